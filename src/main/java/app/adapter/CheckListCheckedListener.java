/*
 * Keeps a CheckListAdapter's selected list in step with one row's checkbox. Ticking adds the row's
 * current item if it is not already there, and unticking removes it. The item is read from the
 * holder's binding when the event fires, so it follows the holder through recycling.
 */
package app.adapter;

import android.widget.CompoundButton;

public class CheckListCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckListAdapter adapter;
    public final CheckListAdapter.CheckListViewHolder holder;

    public CheckListCheckedListener(CheckListAdapter adapter, CheckListAdapter.CheckListViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            if (!CheckListAdapter.getSelected(adapter).contains(holder.getBindingOf().getCheckList())) {
                CheckListAdapter.getSelected(adapter).add(holder.getBindingOf().getCheckList());
            }
        } else {
            CheckListAdapter.getSelected(adapter).remove(holder.getBindingOf().getCheckList());
        }
    }
}
