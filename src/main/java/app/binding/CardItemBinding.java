/*
 * Binds one SysDept into a card row and sends clicks on the row layout to a SysDeptListener. The
 * setters for dept, selected item and keyword each store a value, set one bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and writes
 * only the views whose bits are set. The click path reads the current dept and listener when the
 * click happens, so it needs no rebinding.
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

public class CardItemBinding extends BaseDeptUserBinding implements ClickDispatcher.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * These two ids are given binding slots 7 and 8 so that mapBindings can find them by id; the
     * other views in the nine slots are found by their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_lab_pro_state,7);
        sViewsWithIds.put(R.id.tv_val_pro_state,8);
    }
    public final CardView cardView;
    public final RelativeLayout rootLayout;

    public final TextView deptNameView;

    public final TextView addressView;

    public final TextView keywordView;

    public final TextView timeView;

    public final View.OnClickListener mClickCallback;

    public CardItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a nine-entry array in which each view sits at its slot index; the
        // second constructor then casts each entry by that index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public CardItemBinding(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // Three of the slots go to the parent constructor, and the inherited deptView is
        // tag-cleared further down. Local field count 0 means no observable fields are watched.
        super(bindingComponent, root, 0
                , (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[8]);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.deptNameView = (TextView) bindings[3];
        this.deptNameView.setTag(null);
        this.addressView = (TextView) bindings[4];
        this.addressView.setTag(null);
        this.keywordView = (TextView) bindings[5];
        this.keywordView.setTag(null);
        this.timeView = (TextView) bindings[6];
        this.timeView.setTag(null);
        this.deptView.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new ClickDispatcher(this, 1);
        // The dispatcher with id 1 calls back into onItemClick, and invalidateAll sets the init
        // bit so the first executeBindings attaches it and fills every text.
        invalidateAll();
    }
    /**
     * Reads mDept and mSelectedItem when the click happens, so a dept set later is the one
     * reported; with no listener the click does nothing, and a null dept is passed on as is.
     */
    @Override
    public final void onItemClick(int position, View view) {
        SysDept dept = mDept;
        SysDeptListener viewModel = mSelectedItem;
        if (viewModel != null) {
            viewModel.onSysDeptSelected(dept);
        }
    }
    /**
     * Bits: 0x1 dept, 0x2 selected item, 0x4 keyword, 0x8 init pass. The starting value of -1 is
     * replaced by 0x8 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    /**
     * The 0x2 bit is in neither mask in executeBindings, so changing the listener only makes
     * hasPendingBindings true; the new listener is picked up at the next click.
     */
    @Override
    public void setSelectedItem(SysDeptListener selectedItem) {
        this.mSelectedItem = selectedItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Each setter notifies with the same numeric id that setVariable maps to it: 60 selected
        // item, 100 dept, 6 keyword.
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setDept(SysDept dept) {
        this.mDept = dept;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setKeyword(String keyword) {
        this.mKeyword = keyword;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Returns false for any id other than 100, 60 or 6; a value of the wrong type for a known id
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (100 == variableId) {
            setDept((SysDept) variable);
        }
        else if (60 == variableId) {
            setSelectedItem((SysDeptListener) variable);
        }
        else {
            if (6 != variableId) {
                return false;
            }
            setKeyword((String) variable);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as an observable here, so there is never a field change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SysDept dept = mDept;
        SysDeptListener selectedItem = mSelectedItem;
        String keyword = mKeyword;
        // dept.parentDept.name
        String deptParentDeptName = null;
        // 0x9 is the dept bit or the init bit. For flags 0x5, deptDirty is 0x1 and keywordDirty is
        // 0x4, so both text groups refresh but the listener is not set again.
        long deptDirty = 0x9L & dirtyFlags;
        // dept.address
        String deptAddress;
        // dept.name
        String deptName;
        // String.valueOf(dept.number)
        String deptNumberJavaLangStringValueOfDeptNumber;
        if (deptDirty != 0L) {
                SysDept deptParentDept;
                Integer deptNumber;
                // A null dept gives null for every text, and setText then empties those views.
                if (dept != null) {
                    deptAddress = dept.getAddress();
                    deptName = dept.getName();
                    deptParentDept = dept.getParentDept();
                    deptNumber = dept.getNumber();
                } else {
                    deptNumber = null;
                    deptAddress = null;
                    deptName = null;
                    deptParentDept = null;
                }
                if (deptParentDept != null) {
                    deptParentDeptName = deptParentDept.getName();
                }
                // safeUnbox turns a null number into 0, so timeView shows "0" rather than "null".
                deptNumberJavaLangStringValueOfDeptNumber = String.valueOf(ViewDataBinding.safeUnbox(deptNumber));
        } else {
            deptNumberJavaLangStringValueOfDeptNumber = null;
            deptAddress = null;
            deptName = null;
        }
        long keywordDirty = 0xcL & dirtyFlags;
        // The click listener is attached only on the init pass.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.rootLayout.setOnClickListener(mClickCallback);
        }
        if (deptDirty != 0L) {
            // deptNameView shows the parent department's name and deptView shows the dept's own
            // name; a dept with no parent leaves deptNameView empty.
            TextViewBindingAdapter.setText(this.deptNameView, deptParentDeptName);
            TextViewBindingAdapter.setText(this.addressView, deptAddress);
            TextViewBindingAdapter.setText(this.timeView, deptNumberJavaLangStringValueOfDeptNumber);
            TextViewBindingAdapter.setText(this.deptView, deptName);
        }
        if (keywordDirty != 0L) {
            TextViewBindingAdapter.setText(this.keywordView, keyword);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the otherwise unused 0x2, counts as pending work.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 already falls inside both the 0x9 and 0xc masks, so
                // every view is rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
