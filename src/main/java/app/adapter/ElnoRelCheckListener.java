/*
 * Mirrors one row's checkbox into ElnoRelSelectAdapter's selected list. Checking adds the ElnoRel
 * bound to the holder if it is absent, which keeps entries unique, and unchecking removes it. The
 * item is read from the binding when the event fires.
 */
package app.adapter;

import android.widget.CompoundButton;

public class ElnoRelCheckListener implements CompoundButton.OnCheckedChangeListener {
    private final ElnoRelSelectAdapter adapter;
    private final ElnoRelSelectAdapter.ElnoRelSelectHolder holder;

    public ElnoRelCheckListener(ElnoRelSelectAdapter adapter, ElnoRelSelectAdapter.ElnoRelSelectHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
     if (isChecked){
         if(!adapter.getSelectedItems().contains(holder.getBinding().getElnoRel())){
             adapter.getSelectedItems().add(holder.getBinding().getElnoRel());
         }
     }else {
         adapter.getSelectedItems().remove(holder.getBinding().getElnoRel());
     }
    }
}
