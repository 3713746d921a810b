/*
 * Turns one PlanDay into the text of a list row and forwards row clicks to a select listener. The
 * two setters record dirty bits under the lock and request a rebind. executeBindings then takes
 * and clears the bits, and the views change only when the plan or a full invalidation is pending.
 * The listener is read only when a click arrives, so swapping it leaves the views alone.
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

import app.callback.PlanDaySelectListener;
import app.ui.listener.ClickDispatcher;

import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.mvvmlibrary.util.DateFormat;

/**
 * Binds one PlanDay row of item_day_plan: the plan's name, its start and end time and its memo. A
 * click on the row hands the plan to planCallback. Dirty bits: 0x1 planCallback, 0x2 planDay, 0x4
 * full rebind set by invalidateAll(); the callback is read at click time, so only 0x2 and 0x4
 * change views.
 */
public class PlanDayItemBinding12 extends PlanDayBinding8 implements ClickDispatcher.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final CardView cardView;
    public final RelativeLayout rowLayout;
    public final View.OnClickListener rowClick;
    /**
     * Starts at -1L, but the constructor's invalidateAll() overwrites it with 0x4 before any pass
     * runs.
     */
    public long mDirtyFlags = -1L;

    public PlanDayItemBinding12(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 the card, 1 the row, 2 to 5 the four texts of the base.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public PlanDayItemBinding12(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing observable is registered, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.rowLayout = (RelativeLayout) bindings[1];
        this.rowLayout.setTag(null);
        this.textName.setTag(null);
        this.textStart.setTag(null);
        this.textEnd.setTag(null);
        this.textRemark.setTag(null);
        setRootTag(root);
        // Id 1 is passed to onItemClick, which ignores it because this row has a single click
        // source.
        this.rowClick = new ClickDispatcher(this, 1);
        // Sets 0x4, so the first pass attaches rowClick and fills all four texts.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Reading the field once keeps the null check and the call on the same object. A null
        // listener drops the click, and a null planDay is passed on unchanged.
        PlanDaySelectListener planCallback = this.planCallback;
        if (planCallback != null) {
            planCallback.onPlanDaySelected(this.planDay);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops other pending bits, because 0x4 alone passes every mask in
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 60 or 25 returns false and changes nothing.
        if (60 == variableId) {
            setPlanCallback((PlanDaySelectListener) variable);
        } else if (25 == variableId) {
            setPlanDay((PlanDay) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPlanCallback(PlanDaySelectListener planCallback) {
        this.planCallback = planCallback;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setPlanDay(PlanDay planDay) {
        this.planDay = planDay;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing together means a setter call during the pass sets a fresh bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlanDay planDay = this.planDay;
        String name = null;
        String start = null;
        String end = null;
        String memo = null;
        // For example, after only setPlanCallback the flags are 0x1, and 0x1 & 0x6 = 0, so no text
        // is read or written.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null planDay all four strings stay null, so the row's texts are set to null.
            if (planDay != null) {
                name = planDay.getName();
                start = DateFormat.getFormatByStringDate(planDay.getStartDate(), "yyyy-MM-dd HH:mm");
                end = DateFormat.getFormatByStringDate(planDay.getEndDate(), "yyyy-MM-dd HH:mm");
                memo = planDay.getMemo();
            }
        }
        // The listener is attached only on a full invalidation, since rowClick never changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rowLayout.setOnClickListener(rowClick);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.textName, name);
            TextViewBindingAdapter.setText(this.textStart, start);
            TextViewBindingAdapter.setText(this.textEnd, end);
            TextViewBindingAdapter.setText(this.textRemark, memo);
        }
    }
}
