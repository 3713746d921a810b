/*
 * Binds one check-list row: the risk-factor text of the bound CheckList's
 * PersonSafetyOutlineContent goes into countText, and a tap on the root layout reaches
 * onItemClick, which passes the CheckList to the bound CheckListListener. The two setters OR their
 * own bit into mDirtyFlags and request a rebind. executeBindings then takes the flags and clears
 * them under the lock, and updates only the views whose mask overlaps those flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.CheckListListener;
import app.ui.listener.ClickDispatcher;
import com.lzy.ninegrid.NineGridView;
import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.CheckList;
import com.fendalio.gkpttj.entity.PersonSafetyOutlineContent;

public class CheckListItemBinding2 extends NineGridBinding implements ClickDispatcher.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps the nine-grid view id to slot 2, so mapBindings places that view at objArr[2]; slots 0
     * and 1 hold the tagged root layout and text view.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final View.OnClickListener clickListener;
    /**
     * Bit 1 marks the listener, bit 2 the check list and bit 4 a full rebind; the value starts at
     * -1 until invalidateAll narrows it to 4.
     */
    public long mDirtyFlags;
    public final RelativeLayout rootLayout;

    static {
        VIEW_IDS.put(R.id.commu_circle_flower_nine_grid, 2);
    }

    @Override
    public final void onItemClick(int position, View view) {
        CheckListListener listener = nineGridData;
        CheckList checkList = nineGridModel;
        boolean hasListener = listener != null;
        if (hasListener) {
            listener.onCheckListSelected(checkList);
        }
    }

    public CheckListItemBinding2(DataBindingComponent bindingComponent, View view) {
        // 3 is the number of view slots, indexes 0 to 2 of objArr.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, INCLUDES, VIEW_IDS));
    }

    public CheckListItemBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (NineGridView) objArr[2], (TextView) objArr[1]);
        this.mDirtyFlags = -1;
        this.rootLayout = (RelativeLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.countText.setTag(null);
        setRootTag(view);
        // The dispatcher is created once; only a full pass (bit 4) attaches it to the root layout.
        this.clickListener = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set, but both masks in executeBindings include 4, so
            // this one bit redraws the text and reattaches the click listener.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String riskText;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CheckListListener nineGridData = this.nineGridData;
        CheckList nineGridModel = this.nineGridModel;
        // Mask 6 is the model bit 2 plus the full bit 4. After setCheckList the flags are 2, so
        // the text is recomputed, while 2 & 4 is 0 and the click listener is not touched. A
        // listener-only change (flags 1) skips both.
        if ((6 & dirtyFlags) != 0) {
            // A null model or a null content yields null text, which is written to countText as it
            // is.
            PersonSafetyOutlineContent safetyOutlineContent = nineGridModel != null ? nineGridModel.getPersonSafetyOutlineContent() : null;
            riskText = safetyOutlineContent != null ? safetyOutlineContent.getRiskFactor() : null;
        } else {
            riskText = null;
        }
        if ((dirtyFlags & 4) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.countText, riskText);
        }
    }

    @Override
    public void setNineGridData(CheckListListener checkListListener) {
        this.nineGridData = checkListListener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 60 and 51 are the same variable ids that setVariable dispatches on.
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setCheckList(CheckList list) {
        this.nineGridModel = list;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 60 or 51 returns false, telling the caller this layout has no such
        // variable.
        if (60 == variableId) {
            setNineGridData((CheckListListener) variable);
        } else if (51 != variableId) {
            return false;
        } else {
            setCheckList((CheckList) variable);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }
}
