/*
 * Callbacks that pass an Illegal record on either selection or edit.
 */
package app.callback;

import com.fendalio.gkpttj.entity.Illegal;

public interface IllegalListener {
    void onIllegalSelected(Illegal Illegal);
    void onIllegalEdit(Illegal Illegal);
}
