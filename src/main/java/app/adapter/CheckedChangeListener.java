/*
 * Stores a dictionary row's checkbox changes on the owning DictionaryTreeAdapter, and the owner's
 * searchText picks the mode. With no search text only the latest checked box and its dictionary
 * are kept, and any earlier box is unchecked. With search text a list of checked dictionaries is
 * kept instead.
 */
package app.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;

public class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final DictionaryTreeAdapter owner;


    public final DictionaryTreeAdapter.SelectItemHolder holder;

    public CheckedChangeListener(DictionaryTreeAdapter owner, DictionaryTreeAdapter.SelectItemHolder holder) {
        this.owner = owner;

        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // without a search text only one box may be checked; with one, several items are collected
        if (TextUtils.isEmpty(this.owner.searchText)) {

            if (isChecked) {
                // The identity test keeps a re-checked box from unchecking itself. Unchecking the
                // old box reports isChecked false, and in this mode that changes nothing.
                if (DictionaryTreeAdapter.getCheckBox(this.owner) != null && DictionaryTreeAdapter.getCheckBox(this.owner) != buttonView)
                    DictionaryTreeAdapter.getCheckBox(this.owner).setChecked(false);
                DictionaryTreeAdapter.setCheckBox(this.owner, (CheckBox) buttonView);
                DictionaryTreeAdapter.setSelectedItem(this.owner, holder.getBinding().getDictionary());
            }
        } else {
            if (isChecked) {
                if (!DictionaryTreeAdapter.checkedItemsOf(this.owner).contains(holder.getBinding().getDictionary()))
                    DictionaryTreeAdapter.checkedItemsOf(this.owner).add(holder.getBinding().getDictionary());
            } else {
                DictionaryTreeAdapter.checkedItemsOf(this.owner).remove(holder.getBinding().getDictionary());
            }
        }
    }
}
