/*
 * Binds one SysDept and a label string onto a card row, and passes row clicks to a
 * SysDeptListener. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes a snapshot of the flags, clears them, and writes only the views whose
 * bits are set. The listener is never shown on screen; it is read only when the row is clicked.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.SysDept;

import app.callback.SysDeptListener;
import app.ui.listener.ClickDispatcher;

public class DeptInfoBinding2 extends DeptInfoBinding implements ClickDispatcher.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps two ids to slots 6 and 7 of the eight-slot array that mapBindings fills; those slots,
     * with slot 2, go to the parent constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final CardView cardView;
    public final TextView tvAddress;
    public final TextView tvNumber;
    public final TextView tvLabel;
    public final RelativeLayout rootLayout;
    /**
     * Bit 1 is dept, 2 is selectedItem, 4 is text and 8 is a full rebind. The word starts as all
     * ones, but invalidateAll in the constructor replaces it with 8.
     */
    public long mDirtyFlags = -1L;
    public final View.OnClickListener clickListener;

    static {
        sViewsWithIds.put(R.id.tv_lab_pro_state, 6);
        sViewsWithIds.put(R.id.tv_val_pro_state, 7);
    }

    public DeptInfoBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public DeptInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slots 6, 2 and 7 go to the parent, which keeps them as its own view fields; codeView,
        // cleared below, is one of those.
        super(bindingComponent, root, 0, (TextView) objects[6], (TextView) objects[2], (TextView) objects[7]);
        cardView = (CardView) objects[0];
        cardView.setTag(null);
        rootLayout = (RelativeLayout) objects[1];
        rootLayout.setTag(null);
        tvAddress = (TextView) objects[3];
        tvAddress.setTag(null);
        tvLabel = (TextView) objects[4];
        tvLabel.setTag(null);
        tvNumber = (TextView) objects[5];
        tvNumber.setTag(null);
        codeView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickDispatcher(this, 1);
        // Marks the whole layout dirty (bit 8), so the first executeBindings attaches the click
        // listener and fills every text.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        if (100 == variableId) {
            setDept((SysDept) variable);
        } else if (60 == variableId) {
            setSelectedItem((SysDeptListener) variable);
        } else if (6 == variableId) {
            setText((java.lang.String) variable);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public void setDept(SysDept dept) {
        this.dept = dept;
        // The bit is set under the same lock that executeBindings uses to read and clear the word,
        // so a bit set during a rebind lands in that snapshot or in the next one.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public void setSelectedItem(SysDeptListener selectedItem) {
        // Only onItemClick reads this value, at click time, so a new listener takes effect on the
        // next click and no view changes.
        this.selectedItem = selectedItem;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, because bit 8 alone reaches every block: each mask in
            // executeBindings (0x9, 0x8, 0xc) includes it.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, meaning a setter or invalidateAll has run since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a local field count of 0, so no observable is registered and there
        // is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SysDept dept = this.dept;
        java.lang.String deptAddress = null;
        SysDeptListener selectedItem = this.selectedItem;
        String deptName = null;
        String text = this.text;
        java.lang.String deptNumber = null;
        // Mask 0x9 means dept (1) or full rebind (8).
        if ((dirtyFlags & 0x9L) != 0) {
                Integer deptNumberValue = null;
                if (dept != null) {
                    // read dept.address
                    deptAddress = dept.getAddress();
                    // read dept.name
                    deptName = dept.getName();
                    // read dept.number
                    deptNumberValue = dept.getNumber();
                }
            // safeUnbox turns a null number, or a missing dept, into 0, so tvNumber shows "0"
            // rather than nothing; a dept with number 42 gives "42".
            deptNumber = String.valueOf(safeUnbox(deptNumberValue));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only on a full rebind (bit 8); the listener object never changes, so it needs
            // attaching once.
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.tvAddress, deptAddress);
            TextViewBindingAdapter.setText(this.tvNumber, deptNumber);
            // With a null dept, address and name are cleared to null while the number view shows
            // 0.
            TextViewBindingAdapter.setText(this.codeView, deptName);
        }
        // Mask 0xc means text (4) or full rebind (8).
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.tvLabel, text);
        }
    }

    @Override
    public final void onItemClick(int position, View clickable) {
        SysDept dept = this.dept;
        SysDeptListener selectedItem = this.selectedItem;
        boolean selectedItemNotNull = selectedItem != null;
        if (selectedItemNotNull) {
            selectedItem.onSysDeptSelected((dept));
        }
    }
}
