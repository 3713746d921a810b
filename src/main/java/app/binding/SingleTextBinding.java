/*
 * Binds a layout made of a single TextView at slot 0, with no variables and no observed fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleTextBinding extends LabelBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray views = null;

    public long dirtyFlags = -1L;

    public SingleTextBinding(DataBindingComponent bindingComponent, View view) {
        // One slot for the root TextView; no includes and no id-mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, includes, views));
    }

    public SingleTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[0]);
        this.textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value, so callers see every variable as
        // accepted.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            // Clearing the bits is the only work done; the TextView's text is never set by this
            // binding.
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
            // 0x1 is the only bit used; it keeps hasPendingBindings true until the next
            // executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
