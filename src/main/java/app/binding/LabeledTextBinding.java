/*
 * Binds a title string and a content string to a label TextView and a value TextView inside a
 * LinearLayout. Each setter stores its value, sets a dirty bit under the object lock, notifies its
 * property id and requests a rebind. executeBindings later takes and clears the bits and updates
 * only the views those bits cover. The label gets a colon appended unless the title already ends
 * with one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LabeledTextBinding extends EditableTextBinding {
    public final TextView labelView;

    public final LinearLayout rootLayout;

    public final TextView valueView;

    /**
     * Dirty bits: 1 is content, 2 is title and 4 is full invalidation. Bits 8 and 16 are set only
     * inside executeBindings, to record which form of the title was chosen.
     */
    public long dirtyFlags;

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean flag = true;
        if (92 == variableId) {
            setContent((String) value);
        } else if (36 == variableId) {
            setTitle((String) value);
        } else {
            flag = false;
        }
        return flag;
    }

    @Override
    public void setContent(String content) {
        this.content = content;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String concatenatedTitle = null;
        String contentValue = content;
        boolean titleEndsWithColon = false;
        String titleValue = this.title;
        String bindTitle = null;
        // Mask 6 means the title changed or everything was invalidated. For example, title "Name"
        // sets bit 8 and binds "Name:", while title "Name:" sets bit 16 and is bound unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            if (titleValue != null) {
                titleEndsWithColon = titleValue.endsWith(":");
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (titleEndsWithColon) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            concatenatedTitle = titleValue + ":";
        }
        if ((dirtyFlags & 0x6L) != 0) {
            bindTitle = titleEndsWithColon ? titleValue : concatenatedTitle;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(labelView, bindTitle);
        }
        // Mask 5 means the content changed or there was a full invalidation, so a change to the
        // title alone leaves the value view untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(valueView, contentValue);
        }
    }

    /**
     * @return true if a binding has been invalidated but has not been executed.
     * The binding is invalid if there is a pending binding update.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Invalidates all binding expressions. This is called when all bindings must be rebuilt.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bits are assigned here, not OR-ed in, because bit 4 alone lies inside both mask
            // 6 and mask 5 and so already redraws both views.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    public static final SparseIntArray includedViewIds = null;

    public LabeledTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, includedViewIds));
    }

    public LabeledTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        dirtyFlags = -1L;
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        labelView = (TextView) bindings[1];
        labelView.setTag(null);
        valueView = (TextView) bindings[2];
        valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
