/*
 * Binds a layout that holds a container and a RecyclerView and has no variables. Its only work is
 * to give the RecyclerView a linear layout manager on a full pass. invalidateAll sets the single
 * bit 0x1, and executeBindings applies it and clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerBinding2 extends RecyclerBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout container;
    public long dirtyFlags = -1L;
    public RecyclerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public RecyclerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is handed to RecyclerBinding's constructor, and this.recyclerView is then used as
        // that view. Slot 0 is the container.
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[1]);
        this.recyclerView.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // invalidate all to ensure onDirty callbacks are processed.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything, so callers are told each variable
        // was taken.
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (localFieldCount is 0).
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
    }
}
