/*
 * Keeps RiskFactorAdapter's selected list in step with one row's checkbox. It then asks the
 * adapter's handler to refresh the group header named by the dictionary's getTempParent(). The
 * dictionary is read from the holder's binding when the event fires, so it follows whatever item
 * the holder is currently bound to.
 */
package app.adapter;

import android.os.Message;
import android.widget.CompoundButton;

/**
 * 选择项被点击的事情
 */
public class DictCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final RiskFactorAdapter adapter;
    public final RiskFactorAdapter.DictHolder holder;

    public DictCheckListener(RiskFactorAdapter adapter, RiskFactorAdapter.DictHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // The contains check stops a repeated checked event from adding the same dictionary
            // twice.
            if (!RiskFactorAdapter.getSelected(adapter).contains(RiskFactorAdapter.DictHolder.getBindingOf(holder).getDictionary())) {
                RiskFactorAdapter.getSelected(adapter).add(RiskFactorAdapter.DictHolder.getBindingOf(holder).getDictionary());
            }
        } else {
            RiskFactorAdapter.getSelected(adapter).remove(RiskFactorAdapter.DictHolder.getBindingOf(holder).getDictionary());
        }
        // Posting through the handler moves the header refresh out of this callback, which can
        // fire while a row is being bound.
        Message message = adapter.handler.obtainMessage();
        message.obj = RiskFactorAdapter.DictHolder.getBindingOf(holder).getDictionary().getTempParent().getName();
        message.sendToTarget();
    }
}
