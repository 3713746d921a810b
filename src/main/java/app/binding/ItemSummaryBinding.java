/*
 * Binds a two-column summary row: tvFirst shows the subtitle text and tvSecond the count as a
 * string, while a click on lytRight passes the current label to the StringCallback item. Each
 * setter stores its value, sets one dirty bit and requests a rebind; executeBindings clears the
 * bits and updates only the affected views. There are no observable fields, so only the four
 * setters change the row.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapter.StringCallback;
import app.ui.listener.ClickDispatcher;

public class ItemSummaryBinding extends BaseDataBinding implements ClickDispatcher.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts and no id-only views: all four mapped views are found through their
        // layout tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    public final LinearLayout lytLeft;
    public final LinearLayout lytRight;
    public final TextView tvFirst;
    public final TextView tvSecond;
    public final View.OnClickListener listenerOne;
    // dirty flag
    public long mDirtyFlags = -1L;

    public ItemSummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.lytLeft = (LinearLayout) bindings[0];
        this.lytLeft.setTag(null);
        this.lytRight = (LinearLayout) bindings[1];
        this.lytRight.setTag(null);
        this.tvFirst = (TextView) bindings[2];
        this.tvFirst.setTag(null);
        this.tvSecond = (TextView) bindings[3];
        this.tvSecond.setTag(null);
        setRootTag(root);
        listenerOne = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    /**
     * Reads label and item at click time rather than in executeBindings, so a click uses the
     * latest values even before a rebind; without an item the click does nothing.
     */
    @Override
    public final void onItemClick(int pos, View view) {
        String label = mTitleText;
        StringCallback model = mModel;
        if (model != null) {
            model.onString(label);
        }
    }

    /**
     * 0x10 is the full-setup bit; every mask in executeBindings includes it, so the next pass
     * redraws both texts and attaches the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 73, 10, 77 and 44 go to setCount, setLabel, setSubtitle and setItem; any other id
     * returns false, and a value of the wrong type makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (73 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (10 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (77 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (44 == variableId) {
            setItem((StringCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bits: 0x1 count, 0x2 label, 0x4 subtitle, 0x8 item. The label and item bits trigger no view
     * update, since both values are only read in onItemClick.
     */
    public void setCount(java.lang.Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    public void setLabel(java.lang.String Label) {
        this.mTitleText = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public void setSubtitle(String Subtitle) {
        this.mLabelText = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    public void setItem(StringCallback Item) {
        this.mModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cStrDot = null;
        java.lang.Integer count = mCount;
        java.lang.String label = mTitleText;
        java.lang.String subtitle = mLabelText;

        // String concatenation turns the count into text, so 7 becomes "7" and a null count
        // becomes the text "null".
        if ((dirtyFlags & 0x11L) != 0) {
            cStrDot = count+"";
        }
        // The click listener is attached once, on full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            this.lytRight.setOnClickListener(listenerOne);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.tvFirst, subtitle);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.tvSecond, cStrDot);
        }
    }
}
