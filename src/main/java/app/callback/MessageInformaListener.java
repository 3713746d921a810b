/*
 * Single callback that receives the MessageInforma item that was selected.
 */
package app.callback;

import com.fendalio.gkpttj.entity.MessageInforma;

public interface MessageInformaListener {
    void onMessageSelected(MessageInforma messageInforma);
}
