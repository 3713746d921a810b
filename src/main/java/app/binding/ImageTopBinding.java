/*
 * Binds a root LinearLayout and an iv_top ImageView, with no variables and no observed fields. Its
 * dirty-flag cycle only tracks whether a binding pass is still due. invalidateAll sets bit 0x1 and
 * requests a rebind, and executeBindings clears the flags without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.fendalio.gkpttj.R;

public class ImageTopBinding extends AbstractImageBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public ImageTopBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots are mapped: the root at index 0 and the iv_top image at index 1, the index
        // listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ImageTopBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top, 1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Nothing is bound, so clearing the flags is the whole pass; after it,
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed, since 0x1 is the only bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
