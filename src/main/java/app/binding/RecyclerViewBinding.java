/*
 * Binds a layout whose root, slot 0, is a RecyclerView, and stores a PlatformViewModel2 given
 * under variable id 78. executeBindings only clears the dirty bits, and no view is updated from
 * the view model.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.PlatformViewModel2;

public class RecyclerViewBinding extends RecyclerBinding4 {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray views = null;

    public long dirtyFlags = -1L;

    public RecyclerViewBinding(DataBindingComponent bindingComponent, View view) {
        // One slot, the root RecyclerView, with neither includes nor id-mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, includes, views));
    }

    public RecyclerViewBinding(DataBindingComponent bindingComponent, View view,
            Object[] bindings) {
        super(bindingComponent, view, 0, (RecyclerView) bindings[0]);
        this.recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void setViewModel(PlatformViewModel2 viewModel) {
        // Only the field is assigned; no dirty bit is set and no rebind is requested.
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (78 == variableId) {
            setViewModel((PlatformViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            // Zeroing the bits is the method's whole effect, making hasPendingBindings return
            // false until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding pending; 0x2 is the only bit this class sets.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
