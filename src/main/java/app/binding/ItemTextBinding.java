/*
 * Binds a two-line row of a name and a value to the title and content strings. Each setter stores
 * its value, sets one dirty bit and requests a rebind. executeBindings later takes and clears all
 * bits under the lock and writes only the text views whose bits are set. The layout has no
 * observable fields, so only the setters or invalidateAll start an update.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemTextBinding extends TitleContentBinding {

    public static final ViewDataBinding.IncludedLayouts VIEW_IDS;
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEW_IDS = null;
        VIEWS_WITH_IDS = null;
    }

    public final LinearLayout mboundView0;
    public final TextView nameText;
    public final TextView valueText;
    /**
     * Dirty bits are 0x1 for content, 0x2 for title and 0x4 for everything; the -1 start value is
     * replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    public ItemTextBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings finds the 3 views of the layout, which land at indexes 0 to 2 of the array
        // the next constructor reads.
        this(bindingComponent, root,  mapBindings(bindingComponent, root, 3, VIEW_IDS, VIEWS_WITH_IDS));
    }
    public ItemTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.valueText = (TextView) bindings[2];
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, so the caller learns this layout has no such variable.
        if (92 == variableId) {
            setContent((String) variable);
        }
        else if (36 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setContent(String Content) {
        this.content = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x4 alone reaches every text view through the 0x6
                // and 0x5 masks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = this.content;
        java.lang.String title = this.title;
        // 0x6 means title or everything. For example, if only setTitle was called, dirtyFlags is
        // 0x2, so nameText is updated and valueText is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, title);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, content);
        }
    }
}
