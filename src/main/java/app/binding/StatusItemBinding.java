/*
 * Binds a small status row. The count is shown as text in valueText and the subtitle in titleText,
 * and a tap sends the title and hint to a DeptSelectListener. Each setter writes an inherited
 * field, sets its dirty bit, notifies its id and schedules a rebind, and executeBindings copies
 * only the dirty values to the views. The title, hint and listener appear in no view; they are
 * read when the row is tapped.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapter.PlanCountDistributeAdapter;
import app.ui.listener.ClickDispatcher;

public class StatusItemBinding extends TypedBindingBase implements ClickDispatcher.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout rootLayout;
    public final TextView titleText;
    public final TextView valueText;
    // listeners
    public final View.OnClickListener mCallback;
    /**
     * Bits are 0x1 count, 0x2 title, 0x4 subtitle, 0x8 listener, 0x10 hint and 0x20 full rebind.
     */
    public long mDirtyFlags = -1L;

    public StatusItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public StatusItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable fields, so the local field count is 0 and onFieldChange never
        // asks for work.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.valueText = (TextView) bindings[2];
        this.valueText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // The tap is dropped when no listener is set. The title and hint are passed as they are,
        // including null.
        final String title = this.title;
        final PlanCountDistributeAdapter.DeptSelectListener item = this.typeItem;
        final String hint = this.hint;
        final boolean okParameter = item != null;
        if (okParameter) {
            item.onDeptSelected(title, hint);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String stringValueCount = null;
        final Integer count = this.count;
        final String title = this.title;
        final String subtitle = this.subtitle;
        final PlanCountDistributeAdapter.DeptSelectListener item = this.typeItem;
        final String hint = this.hint;
        // 0x21 means the count bit or a full rebind. Example: a count of 7 gives "7", while a null
        // count gives the text "null" through string concatenation.
        if ((dirtyFlags & 0x21L) != 0L) {
            stringValueCount = "" + count;
        }
        // The row listener is attached only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.rootLayout.setOnClickListener(mCallback);
        }
        // titleText is filled from subtitle, not from title. 0x24 means the subtitle bit or a full
        // rebind.
        if ((dirtyFlags & 0x24L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, subtitle);
        }
        if ((dirtyFlags & 0x21L) != 0L) {
            TextViewBindingAdapter.setText(this.valueText, stringValueCount);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x20, which every mask above includes, so the next pass sets
            // every view and the row listener.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 73, 10, 77, 44 and 69 map to count, title, subtitle, listener and hint. Any other id
        // returns false.
        if (73 == variableId) {
            setCount((Integer) variable);
        } else if (10 == variableId) {
            setTitle((String) variable);
        } else if (77 == variableId) {
            setSubtitle((String) variable);
        } else if (44 == variableId) {
            setTypeItem((PlanCountDistributeAdapter.DeptSelectListener) variable);
        } else if (69 == variableId) {
            setHint((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCount(Integer Count) {
        this.count = Count;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    /**
     * Bit 0x2 is checked by no view update, so a new title only changes what the next tap sends.
     */
    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void setTypeItem(PlanCountDistributeAdapter.DeptSelectListener TypeItem) {
        this.typeItem = TypeItem;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * Bit 0x10 is likewise unused by executeBindings; the hint matters only when the row is
     * tapped.
     */
    @Override
    public void setHint(String Hint) {
        this.hint = Hint;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
