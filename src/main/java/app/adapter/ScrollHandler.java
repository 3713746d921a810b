/*
 * Rebinds the RiskFactorAdapter row whose item equals the message object; DictCheckListener sets
 * that object to a group name, so the group's header count refreshes after the checkbox callback
 * has returned.
 */
package app.adapter;

import android.os.Handler;
import android.os.Message;

public class ScrollHandler extends Handler {
    public final RiskFactorAdapter adapter;

    public ScrollHandler(RiskFactorAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        adapter.notifyItemChanged(adapter.items.indexOf(msg.obj));
    }
}
