package app.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;

public class TreeCheckListener implements CompoundButton.OnCheckedChangeListener {
    private final TreeAdapter adapter;
    private final TreeAdapter.TreeHolder holder;

    public TreeCheckListener(TreeAdapter adapter, TreeAdapter.TreeHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // With no filter the tree allows a single selection. With a filter, several trees may be
        // selected.
        if (TextUtils.isEmpty(adapter.getFilter())){
            if (isChecked){
                // Unchecking the previous box fires its own listener with false, which clears the
                // previous selection before the new one is stored. The same box is skipped so it is
                // not unchecked right after being checked.
                if(adapter.getSelectedBox() != null && adapter.getSelectedBox() != buttonView){
                    adapter.getSelectedBox().setChecked(false);
                }
                adapter.setSelectedBox((CheckBox) buttonView);
                adapter.setSelectedTree(holder.getBinding().getItem());
            }else if (holder.getBinding().getItem().equals(adapter.getSelectedTree())){
                adapter.setSelectedBox(null);
                adapter.setSelectedTree(null);
            }
        }else {
            if (isChecked){
                if(!adapter.getSelectedTrees().contains(holder.getBinding().getItem())){
                    adapter.getSelectedTrees().add(holder.getBinding().getItem());
                }
            }else {
                adapter.getSelectedTrees().remove(holder.getBinding().getItem());
            }
        }

    }
}
