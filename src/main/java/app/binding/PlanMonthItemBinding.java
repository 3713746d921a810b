/*
 * Fills one card of a monthly plan list from a PlanMonth and forwards taps on the card's item
 * layout to a PlanMonthListener. Each setter stores a variable, sets a dirty bit (1 plan month, 2
 * handler, 4 first pass) and requests a rebind. executeBindings() derives the display strings and
 * the status icon from the plan month and writes them when bit 1 or bit 4 is set. The handler is
 * read only at tap time in onItemClick, so it needs no view update. No observable fields are
 * tracked, so changes inside a PlanMonth show only after setPlanMonth is called again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.PlanMonth;
import com.fendalio.gkpttj.entity.SysDept;
import com.fendalio.mvvmlibrary.util.DateFormat;
import com.fendalio.mvvmlibrary.viewadapter.image.ViewAdapter;

import java.util.Date;

import app.callback.PlanMonthListener;
import app.ui.listener.ClickDispatcher;
import app.util.DictLabels;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PlanMonthItemBinding
        extends PlanMonthBinding
        implements ClickDispatcher.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with these two ids carry no binding tag; mapBindings places them in slots 9 and 10 of
     * its eleven-slot array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_lab_pro_state, 9);
        sViewsWithIds.put(R.id.tv_val_pro_state, 10);
    }

    public final CardView cardView;

    public final RelativeLayout itemLayout;

    public final TextView unitView;

    public final TextView ddgxqView;

    public final TextView dateRangeView;

    public final TextView addressView;

    public final TextView contentView;

    public final ImageView imageView;


    public final View.OnClickListener clickListener;

    public PlanMonthItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public PlanMonthItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked. Slots 9, 2 and 10 go to the superclass's views, and
        // the remaining slots are assigned below.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.itemLayout = (RelativeLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.unitView = (TextView) bindings[3];
        this.unitView.setTag(null);
        this.ddgxqView = (TextView) bindings[4];
        this.ddgxqView.setTag(null);
        this.dateRangeView = (TextView) bindings[5];
        this.dateRangeView.setTag(null);
        this.addressView = (TextView) bindings[6];
        this.addressView.setTag(null);
        this.contentView = (TextView) bindings[7];
        this.contentView.setTag(null);
        this.imageView = (ImageView) bindings[8];
        this.imageView.setTag(null);
        // labelView comes from the superclass and later shows the station.
        this.labelView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickDispatcher(this, 1);
        // Leaves only bit 4 set, which runs the first pass: the click listener is attached and,
        // since 5 & 4 is non-zero, every text is filled even if no plan month has been set yet.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int index, View v) {
        PlanMonthListener planMonthHandler = mPlanMonthHandler;
        PlanMonth planMonth = mPlanMonth;
        boolean planMonthHandlerJavaLangObjectNull = (planMonthHandler) != (null);
        if (planMonthHandlerJavaLangObjectNull) {
            planMonthHandler.onPlanMonthSelected(planMonth);
        }
    }

    @Override
    public void setPlanMonthHandler(PlanMonthListener PlanMonthHandler) {
        this.mPlanMonthHandler = PlanMonthHandler;
        synchronized(this) {
            // Bit 2 feeds no view in executeBindings(). The new handler only takes effect through onItemClick.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setPlanMonth(PlanMonth PlanMonth) {
        this.mPlanMonth = PlanMonth;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (59 == variableId) {
            setPlanMonth((PlanMonth) variable);
        } else {
            if (60 != variableId) {
                return false;
            }
            setPlanMonthHandler((PlanMonthListener) variable);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a setter called during this pass marks
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // planMonth
        PlanMonth planMonth = mPlanMonth;
        // planMonthHandler
        PlanMonthListener planMonthHandler = mPlanMonthHandler;
        // Mask 5 is bit 1 or bit 4. Example: setPlanMonth after the first pass gives dirty 1, so 5
        // & 1 recomputes every text, while 4 & 1 is zero and the click listener is not attached
        // again.
        long planMonthDirty = 5L & dirtyFlags;
        String planMonthStation;
        String planMonthContent;
        String planMonthAddress;
        String planMonthUnitName;
        int planMonthCheckStatusIcon;
        String planMonthDdgxqName;
        String planMonthDateRange;
        if (planMonthDirty != 0L) {
            SysDept planMonthUnit;
            Date planMonthStartDate;
            Date planMonthEndDate;
            Integer planMonthCheckStatus;
            Dictionary planMonthDdgxq;
            // A null plan month leaves every source value null, so each view below is set from
            // null values.
            if (planMonth != null) {
                planMonthUnit = planMonth.getUnit();
                planMonthStation = planMonth.getStation();
                planMonthStartDate = planMonth.getStartDate();
                planMonthContent = planMonth.getContent();
                planMonthEndDate = planMonth.getEndDate();
                planMonthCheckStatus = planMonth.getCheckStatus();
                planMonthDdgxq = planMonth.getDdgxq();
                planMonthAddress = planMonth.getAddress();
            } else {
                planMonthAddress = null;
                planMonthUnit = null;
                planMonthStation = null;
                planMonthStartDate = null;
                planMonthContent = null;
                planMonthEndDate = null;
                planMonthCheckStatus = null;
                planMonthDdgxq = null;
            }
            // Nested objects are null-checked on their own, so a plan month without a unit still
            // shows its other fields.
            planMonthUnitName = planMonthUnit != null ? planMonthUnit.getName() : null;
            String planMonthStartDateYyyyMmDdHhMm = DateFormat.getFormatByStringDate(planMonthStartDate, "yyyy-MM-dd HH:mm");
            String planMonthEndDateYyyyMmDdHhMm = DateFormat.getFormatByStringDate(planMonthEndDate, "yyyy-MM-dd HH:mm");
            // The status integer, which may be null, becomes an icon value that is handed to
            // setImageUri below.
            planMonthCheckStatusIcon = DictLabels.statusIconRes(planMonthCheckStatus);
            planMonthDdgxqName = planMonthDdgxq != null ? planMonthDdgxq.getName() : null;
            // The date range is the formatted start, a fixed separator character and the formatted
            // end, with both dates in the yyyy-MM-dd HH:mm pattern.
            String planMonthStartDateTo = planMonthStartDateYyyyMmDdHhMm + "\u81f3";
            planMonthDateRange = planMonthStartDateTo + planMonthEndDateYyyyMmDdHhMm;
        } else {
            // These defaults are never written to a view, because the block that writes the views
            // checks the same mask.
            planMonthAddress = null;
            planMonthUnitName = null;
            planMonthStation = null;
            planMonthDateRange = null;
            planMonthContent = null;
            planMonthDdgxqName = null;
            planMonthCheckStatusIcon = 0;
        }
        // Only the first pass attaches the listener, and later passes leave it in place.
        if ((dirtyFlags & 4L) != 0L) {
            this.itemLayout.setOnClickListener(clickListener);
        }
        if (planMonthDirty != 0L) {
            TextViewBindingAdapter.setText(this.unitView, planMonthUnitName);
            TextViewBindingAdapter.setText(this.ddgxqView, planMonthDdgxqName);
            TextViewBindingAdapter.setText(this.dateRangeView, planMonthDateRange);
            TextViewBindingAdapter.setText(this.addressView, planMonthAddress);
            TextViewBindingAdapter.setText(this.contentView, planMonthContent);
            // No URI is given, so the image comes from the status icon value alone.
            ViewAdapter.setImageUri(this.imageView, null, planMonthCheckStatusIcon);
            TextViewBindingAdapter.setText(this.labelView, planMonthStation);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

}
