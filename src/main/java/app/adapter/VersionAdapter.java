/*
 * Binds VersionSpic items into item_versions rows on top of BindingListAdapter, running the base
 * onBindItem first.
 */
package app.adapter;

import app.binding.VersionSpicBinding;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.VersionSpic;

public class VersionAdapter extends BindingListAdapter<VersionSpic, VersionSpicBinding> {

    @Override
    public void onBindItem(Object item, VersionSpicBinding binding, int position) {
        super.onBindItem(item, binding, position);
        // A null item is still passed on, which clears the row's VersionSpic; items of other types
        // leave the binding untouched.
        if (binding != null && (item == null || item instanceof VersionSpic)) {
            binding.setVersionSpic((VersionSpic) item);
        }
    }

    @Override
    public Integer getLayoutId() {
        return R.layout.item_versions;
    }
}
