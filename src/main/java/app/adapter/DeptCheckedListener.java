/*
 * Reacts to a department row's checkbox in one of two modes, chosen by the adapter's keyword. With
 * no keyword it is single choice: ticking unticks the previously remembered box and makes this box
 * and its department the selection, while unticking changes nothing. With a keyword it is multiple
 * choice, adding or removing the row's department in the adapter's selected list without
 * duplicates.
 */
package app.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;

public class DeptCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final DeptTreeAdapter adapter;
    public final DeptTreeAdapter.DeptViewHolder holder;

    public DeptCheckedListener(DeptTreeAdapter adapter, DeptTreeAdapter.DeptViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (TextUtils.isEmpty(adapter.getKeyword())) {
            if (isChecked) {
                // Unticking the old box fires that box's own listener with isChecked false, and in
                // this mode that call changes nothing.
                if (DeptTreeAdapter.getSelectedBox(adapter) != null && DeptTreeAdapter.getSelectedBox(adapter) != buttonView) {
                    DeptTreeAdapter.getSelectedBox(adapter).setChecked(false);
                }
                DeptTreeAdapter.setSelectedBox(adapter, (CheckBox) buttonView);
                DeptTreeAdapter.setSelectedDept(adapter, holder.getBindingOf().getDept());
            }
        } else {
            if (isChecked) {
                if (!DeptTreeAdapter.getSelectedDeptsOf(adapter).contains(holder.getBindingOf().getDept())) {
                    DeptTreeAdapter.getSelectedDeptsOf(adapter).add(holder.getBindingOf().getDept());
                }
            } else {
                DeptTreeAdapter.getSelectedDeptsOf(adapter).remove(holder.getBindingOf().getDept());
            }
        }
    }
}
