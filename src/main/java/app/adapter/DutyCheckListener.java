/*
 * Keeps a DutyListSelectAdapter's selected list in step with one row's checkbox. Checking adds the
 * duty bound to the holder unless it is already there, so there are no duplicates, and unchecking
 * removes it. The duty is read from the binding when the event fires.
 */
package app.adapter;

import android.widget.CompoundButton;

public class DutyCheckListener implements CompoundButton.OnCheckedChangeListener {
    private final DutyListSelectAdapter adapter;
    private final DutyListSelectAdapter.DutyHolder holder;

    public DutyCheckListener(DutyListSelectAdapter adapter, DutyListSelectAdapter.DutyHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
     if (isChecked){
         if(!adapter.getSelectedItems().contains(holder.getBinding().getDuty())){
             adapter.getSelectedItems().add(holder.getBinding().getDuty());
         }
     }else {
         adapter.getSelectedItems().remove(holder.getBinding().getDuty());
     }
    }
}
