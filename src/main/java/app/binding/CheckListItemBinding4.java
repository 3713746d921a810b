/*
 * Binds one check-list row. It shows the risk factor read from the bound CheckList's
 * personSafetyOutlineContent, and a tap on the root layout hands that CheckList to the bound
 * CheckListListener. Each setter records a dirty bit under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * Bit 0x1 marks the listener, 0x2 the check list and 0x4 a full refresh, which is also the only
 * state that attaches the click listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.callback.CheckListListener;
import app.ui.listener.ClickDispatcher;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.CheckList;
import com.fendalio.gkpttj.entity.PersonSafetyOutlineContent;

public class CheckListItemBinding4 extends CheckListItemBinding3 implements ClickDispatcher.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4, so the
     * first executeBindings does the full setup.
     */
    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;
    public CheckListItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three view slots are mapped: the root at index 0, the risk factor text at 1 and the
        // cb_box check box at 2, the index listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public CheckListItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CheckBox) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.riskFactorText = (TextView) bindings[1];
        this.riskFactorText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickDispatcher(this, 1);
        invalidateAll();
    }
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_box, 2);
    }
    // fields

    public final View.OnClickListener clickListener;

    public final TextView riskFactorText;

    @Override
    public final void onItemClick(int position, View view){
        // localize variables for thread safety
        CheckListListener viewModel = this.item;
        // Both fields are read at tap time, not bind time. A tap uses whatever listener and check
        // list are current, even if no rebind has run since they were set.
        CheckList checkListJavaLangObjectNull = this.checkList;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Without a listener the tap is dropped. A null check list is still passed through when a
        // listener exists.
        if (viewModelJavaLangObjectNull) {

            viewModel.onCheckListSelected(checkListJavaLangObjectNull);
        }
    }
    // variable values
    @Override
    public void setItem(CheckListListener Item) {
        this.item = Item;
        synchronized(this) {
            // No view depends on bit 0x1 alone, so a new listener takes effect only through
            // onItemClick reading this.item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setCheckList(CheckList CheckList) {
        this.checkList = CheckList;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask in executeBindings, so the risk factor text is
            // refreshed on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 60 and 51 are the ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, telling the caller the variable does not belong to this layout.
        boolean variableSet = true;
        switch (variableId) {
            case 60 :
                setItem((CheckListListener) variable);
                break;
            case 51 :
                setCheckList((CheckList) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered and no field change is
        // reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter running during this pass
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckListListener item = this.item;
        CheckList checkList = this.checkList;
        PersonSafetyOutlineContent checkListPersonSafetyOutline = null;
        String checkListPersonSafetyOutlineRiskFactor = null;

        // Taken on a check-list change or a full refresh. Example: after setCheckList the flags
        // are 0x2, and 0x2 & 0x6 = 0x2, so the text is re-read; 0x2 & 0x4 = 0, so the listener is
        // not re-attached.
        if ((dirtyFlags & 0x6L) != 0) {

                if (checkList != null) {
                    // read checkList.personSafetyOutlineContent
                    checkListPersonSafetyOutline = checkList.getPersonSafetyOutlineContent();
                }

                // A null check list or a null outline leaves the value null, and setText then
                // clears the shown text.
                if (checkListPersonSafetyOutline != null) {
                    // read checkList.personSafetyOutlineContent.riskFactor
                    checkListPersonSafetyOutlineRiskFactor = checkListPersonSafetyOutline.getRiskFactor();
                }
        }
        // The listener field is final, so attaching it once on a full refresh is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.riskFactorText, checkListPersonSafetyOutlineRiskFactor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, dropping pending 0x1 and 0x2 bits. Nothing is lost, because
            // 0x4 lies inside the 0x6 mask and rebinds the text too.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
