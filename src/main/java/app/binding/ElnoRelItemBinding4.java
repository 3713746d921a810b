/*
 * Binds a card for one ElnoRel record: its station, plan level label, department name, ddgxq
 * dictionary name, start-to-end time range, address and content go into seven TextViews, and two
 * clickable layouts forward the record to ElnoRelSelectListener callbacks. Each setter stores its
 * value, sets its dirty bit, notifies its variable id and requests a rebind. executeBindings then
 * takes and clears the bits and redraws only what they cover.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.ElnoRel;
import com.fendalio.gkpttj.entity.SysDept;
import com.fendalio.mvvmlibrary.util.DateFormat;

import app.callback.ElnoRelSelectListener;
import app.ui.listener.ClickDispatcher;
import app.util.DictLabels;

/**
 * Week plan card. Dirty bits: 0x1 startDay, 0x2 endDay, 0x4 elnoRel, 0x8 full invalidate. Only
 * elnoRel and full invalidate redraw text; both listeners are read at click time.
 */
public class ElnoRelItemBinding4 extends ElnoRelItemBinding3 implements ClickDispatcher.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // tv_arrive has no binding expressions, so it is reached by id as index 10 and handed to
        // the parent class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_arrive, 10);
    }

    // views
    @NonNull
    public final CardView cardView;
    @Nullable
    public final View.OnClickListener cardClickListener;
    @Nullable
    public final View.OnClickListener rootClickListener;
    @NonNull
    public final LinearLayout rootLayout3;
    @NonNull
    public final TextView stationView;
    @NonNull
    public final TextView startTimeView;
    @NonNull
    public final TextView deptView;
    @NonNull
    public final TextView ddgxqView;
    @NonNull
    public final TextView timeRangeView;
    @NonNull
    public final TextView addressView;
    @NonNull
    public final TextView contentView;
    // binding
    public long mDirtyFlags = -1L;

    public ElnoRelItemBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven bindings: 0 is the CardView root, 1 an inner LinearLayout, 2 to 8 the seven text
        // views, 9 a RelativeLayout and 10 the tv_arrive view; the last two go to the parent.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ElnoRelItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[9]
                , (TextView) bindings[10]);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        rootLayout3 = (LinearLayout) bindings[1];
        rootLayout3.setTag(null);
        this.stationView = (TextView) bindings[2];
        this.stationView.setTag(null);
        this.startTimeView = (TextView) bindings[3];
        this.startTimeView.setTag(null);
        this.deptView = (TextView) bindings[4];
        this.deptView.setTag(null);
        this.ddgxqView = (TextView) bindings[5];
        this.ddgxqView.setTag(null);
        this.timeRangeView = (TextView) bindings[6];
        this.timeRangeView.setTag(null);
        this.addressView = (TextView) bindings[7];
        this.addressView.setTag(null);
        this.contentView = (TextView) bindings[8];
        this.contentView.setTag(null);
        rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        rootClickListener = new ClickDispatcher(this, 1);
        cardClickListener = new ClickDispatcher(this, 2);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int source, View view) {
        ElnoRel elnoRel;
        ElnoRelSelectListener listener;
        // A null listener drops the click. elnoRel is passed even when null.
        switch (source) {
            default:
                break;
            // Worked case: a tap on rootLayout3 arrives as source 1 and calls
            // startDay.onWeekSelected with the current record, while a tap on rootLayout arrives
            // as source 2 and goes to endDay.
            case 1:
                elnoRel = this.elnoRel;
                listener = this.startDay;
                boolean startDayJavaLangObjectNull = listener != null;
                if (startDayJavaLangObjectNull) {
                    listener.onWeekSelected((elnoRel));
                }
                break;
            case 2:
                elnoRel = this.elnoRel;
                listener = this.endDay;
                boolean endDayJavaLangObjectNull = listener != null;
                if (endDayJavaLangObjectNull) {
                    listener.onWeekSelected((elnoRel));
                }
                break;
        }
    }

    /**
     * Sets bit 0x1, which passes no test in executeBindings but keeps hasPendingBindings true
     * until the next pass clears it.
     */
    @Override
    public void setStartDay(@Nullable ElnoRelSelectListener startDay) {
        this.startDay = startDay;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setElnoRel(@Nullable ElnoRel elnoRel) {
        // Bit 0x4 falls inside the 0xc mask, so the next pass re-reads every field of the record
        // and rewrites all seven text views.
        this.elnoRel = elnoRel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Ids 60, 54 and 91 map to startDay, endDay and elnoRel. Any other id returns false,
        // meaning the variable was not taken.
        if (60 == variableId) {
            setStartDay((ElnoRelSelectListener) value);
        } else if (54 == variableId) {
            setEndDay((ElnoRelSelectListener) value);
        } else if (91 == variableId) {
            setElnoRel((ElnoRel) value);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Like startDay, bit 0x2 reaches no view branch; the listener is used only when a click
     * arrives.
     */
    @Override
    public void setEndDay(@Nullable ElnoRelSelectListener endDay) {
        this.endDay = endDay;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ElnoRelSelectListener startDay = this.startDay;
        ElnoRelSelectListener endDay = this.endDay;
        ElnoRel elnoRel = this.elnoRel;
        java.util.Date startDateDate = null;
        java.lang.String formatDateStringStartDate = null;
        java.util.Date endDateDate = null;
        java.lang.String formatStringDept = null;
        java.lang.String planLevelLabelIntegerPlanTypeValue = null;
        java.lang.String contentDept = null;
        java.lang.String formatDateStringEndDate = null;
        java.lang.String formatDateStringEndDateL2Join3 = null;
        java.lang.String formatStringDdgxqDept = null;
        Dictionary dictPwDdgxq = null;
        java.lang.Integer planLevelValue = null;
        java.lang.String addrDept = null;
        SysDept dept = null;
        java.lang.String station = null;
        // Text views are rebound on a elnoRel change (0x4) or full invalidate (0x8). Bits 0x1 and
        // 0x2 alone change no view.
        long dirtyFlagMask = 0xcL & dirtyFlags;
        // Worked case: setElnoRel leaves dirtyFlags at 0x4, 0xc & 0x4 is 0x4 and the text branch
        // runs; setStartDay alone leaves 0x1, which masks to 0, so the pass only clears the bit.
        if (dirtyFlagMask != 0L) {
            // With no elnoRel, every read stays null and is still passed on to formatting and the
            // text views.
            if (elnoRel != null) {
                // read elnoRel.endDate
                endDateDate = elnoRel.getEndDate();
                // read elnoRel.content
                contentDept = elnoRel.getContent();
                // read elnoRel.planType
                planLevelValue = elnoRel.getPlanType();
                // read elnoRel.ddgxq
                dictPwDdgxq = elnoRel.getDdgxq();
                // read elnoRel.address
                addrDept = elnoRel.getAddress();
                // read elnoRel.dept
                dept = elnoRel.getDept();
                // read elnoRel.station
                station = elnoRel.getStation();
                // read elnoRel.startDate
                startDateDate = elnoRel.getStartDate();
            }


            // read DateFormat.formatDate(endDateDate,"yyyy-MM-dd  HH:mm:ss")
            formatDateStringEndDate = DateFormat.formatDate(endDateDate, "yyyy-MM-dd  HH:mm:ss");

            // Receives null when there is no elnoRel or no plan type.
            planLevelLabelIntegerPlanTypeValue = DictLabels.planLevelLabel(planLevelValue);

            // read DateFormat.formatDate(startDateDate,"yyyy-MM-dd HH:mm:ss")
            formatDateStringStartDate = DateFormat.formatDate(startDateDate, "yyyy-MM-dd HH:mm:ss");
            // A missing ddgxq entry or dept leaves its name null even when the record itself is
            // present.
            if (dictPwDdgxq != null) {
                // read dictPwDdgxq.name
                formatStringDdgxqDept = dictPwDdgxq.getName();
            }
            if (dept != null) {
                // read dept.name
                formatStringDept = dept.getName();
            }

            // The start date is formatted with one space before the time and the end date with
            // two, so the joined range text differs in spacing between its halves.
            formatDateStringEndDateL2Join3 = formatDateStringStartDate + "至";


            // start + "至" + end
            formatDateStringEndDateL2Join3 = formatDateStringEndDateL2Join3 + formatDateStringEndDate;
            // From here the locals are reused as the final view texts: this one now holds the
            // ddgxq name, and the next three hold the plan level label, the dept name and the
            // station, so their names no longer describe their contents.
            formatDateStringStartDate = formatStringDdgxqDept;
            formatDateStringEndDate = planLevelLabelIntegerPlanTypeValue;
            planLevelLabelIntegerPlanTypeValue = formatStringDept;
            formatStringDept = station;
        }
        // Click listeners are attached only on the 0x8 full refresh, so a record change does not
        // attach them again.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout3.setOnClickListener(rootClickListener);
            this.rootLayout.setOnClickListener(cardClickListener);
        }
        if (dirtyFlagMask != 0) {
            // Resulting mapping: stationView gets the station, startTimeView the plan level label,
            // deptView the dept name, ddgxqView the ddgxq name and timeRangeView the joined range;
            // address and content go in unchanged.
            TextViewBindingAdapter.setText(this.stationView, formatStringDept);
            TextViewBindingAdapter.setText(this.startTimeView, formatDateStringEndDate);
            TextViewBindingAdapter.setText(this.deptView, planLevelLabelIntegerPlanTypeValue);
            TextViewBindingAdapter.setText(this.ddgxqView, formatDateStringStartDate);
            TextViewBindingAdapter.setText(this.timeRangeView, formatDateStringEndDateL2Join3);
            TextViewBindingAdapter.setText(this.addressView, addrDept);
            TextViewBindingAdapter.setText(this.contentView, contentDept);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so only this binding's own bits count as pending.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, dropping pending bits; 0x8 alone passes the 0xc mask, so all
        // text and both listeners are rebound.
        synchronized (this) {
            // The full-invalidate bit here is 0x8, since 0x4 belongs to elnoRel.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
