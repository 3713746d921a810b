/*
 * Fills a plan-day detail card from one PlanDay and routes taps on three of its rows to two
 * listener variables. Each setter records its value, sets its dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the lock. Only when the plan day changed
 * or a full rebind is pending does it read every PlanDay property, format the dates, names and
 * status label, and write them to ten text views. Row click listeners are attached only on a full
 * rebind, and onItemClick reads the current variables at the moment a row is tapped.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.callback.PlanDayListener;
import app.callback.PlanDaySelectListener;
import app.ui.listener.ClickDispatcher;
import app.util.DictLabels;
import app.util.NameJoiner;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.SysDept;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.mvvmlibrary.util.DateFormat;

import java.util.Date;
import java.util.List;

/**
 * Binds one PlanDay to the detail card. Dirty bits: 0x1 workInfo, 0x2 planDay, 0x4 checkInfo, 0x8
 * full rebind requested by invalidateAll(). Only 0x2 and 0x8 drive view updates. The two listener objects are
 * read at click time instead.
 */
public class PlanDayDetailBinding extends PlanDaySummaryBinding implements ClickDispatcher.ClickCallback {

    /**
     * No included layouts, so mapBindings handles only this layout's own views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Views that have an id but no binding expression are registered at slots 14 to 17 of the
     * 18-slot bindings array, so mapBindings can find them by id. The constructor reads them back
     * at those same indices.
     */
    static
    {
        sViewsWithIds.put(R.id.tv_lab_pro_state, 14);
        sViewsWithIds.put(R.id.tv_val_pro_state, 15);
        sViewsWithIds.put(R.id.tv_arrive, 16);
        sViewsWithIds.put(R.id.tv_operation, 17);
    }
    // views
    public final RelativeLayout rowArrive;
    public final TextView tvArrivePersons;
    public final TextView tvDepartment;
    public final TextView tvDept;
    public final RelativeLayout rowRoute;
    public final TextView tvAddress;
    public final TextView tvProcessStatus;
    public final RelativeLayout rowWorkers;
    public final TextView tvWorkers;
    public final CardView cardRoot;
    public final TextView tvDdgxq;
    public final TextView tvStartEnd;
    public final TextView tvRecord;
    // listeners
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;

    public PlanDayDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings scans the root once and returns an array of 18 views indexed the way the
        // layout numbers them. The second constructor casts each slot to its view type, so a
        // changed layout needs these indices changed with it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public PlanDayDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: none of the variables is an observable, so no registration exists
        // for onFieldChange to report.
        super(bindingComponent, root, 0
            , (TextView) bindings[16]
            , (TextView) bindings[14]
            , (TextView) bindings[17]
            , (TextView) bindings[2]
            , (TextView) bindings[15]
            );
        this.rowArrive = (RelativeLayout) bindings[13];
        // Clearing the tag right after capture removes the layout tag that mapBindings used to
        // find the view; each view this binding writes to gets the same treatment.
        this.rowArrive.setTag(null);
        this.tvArrivePersons = (TextView) bindings[7];
        this.tvArrivePersons.setTag(null);
        this.tvDepartment = (TextView) bindings[4];
        this.tvDepartment.setTag(null);
        this.tvDept = (TextView) bindings[3];
        this.tvDept.setTag(null);
        this.rowRoute = (RelativeLayout) bindings[1];
        this.rowRoute.setTag(null);
        this.tvAddress = (TextView) bindings[10];
        this.tvAddress.setTag(null);
        this.tvProcessStatus = (TextView) bindings[11];
        this.tvProcessStatus.setTag(null);
        this.rowWorkers = (RelativeLayout) bindings[12];
        this.rowWorkers.setTag(null);
        this.tvWorkers = (TextView) bindings[6];
        this.tvWorkers.setTag(null);
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.tvDdgxq = (TextView) bindings[9];
        this.tvDdgxq.setTag(null);
        this.statusView.setTag(null);
        this.tvStartEnd = (TextView) bindings[5];
        this.tvStartEnd.setTag(null);
        this.tvRecord = (TextView) bindings[8];
        this.tvRecord.setTag(null);
        // Tags the root with this binding, so a later lookup on the root view finds this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 2);
        mCallback2 = new ClickDispatcher(this, 3);
        mCallback3 = new ClickDispatcher(this, 1);
        // Sets the full-rebind bit, so the first executeBindings fills every view and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: bits 0x1 to 0x4 left by earlier setters are dropped. Nothing
                // is lost, because 0x8 alone makes executeBindings refresh everything it handles.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including 0x1 and 0x4, which executeBindings never tests. A lone
            // setWorkInfo therefore still reports pending work until the next pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids must match those each setter passes to notifyPropertyChanged. An unknown id returns
        // false and leaves state untouched; a value of the wrong type fails the cast with
        // ClassCastException.
        if (60 == variableId) {
            setWorkInfo((PlanDaySelectListener) variable);
        }
        else if (25 == variableId) {
            setPlanDay((PlanDay) variable);
        }
        else if (47 == variableId) {
            setCheckInfo((PlanDayListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWorkInfo(PlanDaySelectListener workInfo) {
        this.mWorkInfo = workInfo;
        synchronized(this) {
            // Only this bit changes, and executeBindings never tests 0x1, so a new workInfo
            // refreshes no view and takes effect at the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setPlanDay(PlanDay planDay) {
        this.mPlanDay = planDay;
        synchronized(this) {
            // Bit 0x2 is what the 0xa test in executeBindings looks for, so a new PlanDay, or
            // null, rewrites all ten text views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setCheckInfo(PlanDayListener checkInfo) {
        this.mCheckInfo = checkInfo;
        synchronized(this) {
            // Same as workInfo: 0x4 drives no view, and the new listener is used from the next tap
            // on.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the same lock the setters use. A setter that runs
        // during this pass therefore sets a fresh bit and triggers another pass, instead of being
        // wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlanDaySelectListener workInfo = mWorkInfo;
        PlanDay planDay = mPlanDay;
        PlanDayListener checkInfo = mCheckInfo;
        String planDayAddress = null;
        String planDayStation = null;
        String planDayContent = null;
        String workersText = null;
        String processStatusText = null;
        String arrivePersonsText = null;
        String departmentName = null;
        String ddgxqName = null;
        String deptName = null;
        String startEndText = null;

        // 0xa is planDay (0x2) or full rebind (0x8). Example: after setPlanDay alone, dirtyFlags
        // is 0x2 and 0x2 & 0xa is 0x2, so the texts are rebuilt, while the 0x8 block below is
        // skipped and the click listeners stay as they were.
        if ((dirtyFlags & 0xaL) != 0) {
                Date planDayEndDate = null;
                SysDept planDayDepartment = null;
                List<SysUser> planDayWorkMangers = null;
                Integer planDayProcessStatus = null;
                Dictionary planDayDdgxq = null;
                List<SysUser> planDayArrivePersons = null;
                SysDept planDayDept = null;
                Date planDayStartDate = null;
                // With a null PlanDay every property stays null, and the views below receive
                // whatever the formatter, joiner and label helper return for null input.
                if (planDay != null) {
                    // read planDay.address
                    planDayAddress = planDay.getAddress();
                    // read planDay.endDate
                    planDayEndDate = planDay.getEndDate();
                    // read planDay.station
                    planDayStation = planDay.getStation();
                    // read planDay.department
                    planDayDepartment = planDay.getDepartment();
                    // read planDay.workMangers
                    planDayWorkMangers = planDay.getWorkMangers();
                    // read planDay.processStatus
                    planDayProcessStatus = planDay.getProcessStatus();
                    // read planDay.ddgxq
                    planDayDdgxq = planDay.getDdgxq();
                    // read planDay.content
                    planDayContent = planDay.getContent();
                    // read planDay.arrivePersons
                    planDayArrivePersons = planDay.getArrivePersons();
                    // read planDay.dept
                    planDayDept = planDay.getDept();
                    // read planDay.startDate
                    planDayStartDate = planDay.getStartDate();
                }

                // Start and end dates are formatted with the same pattern, down to minutes.
                String endDateText = DateFormat.getFormatByStringDate(planDayEndDate, "yyyy-MM-dd HH:mm");
                workersText = NameJoiner.joinUserNames(planDayWorkMangers);
                processStatusText = DictLabels.workProgressLabel(planDayProcessStatus);
                arrivePersonsText = NameJoiner.joinUserNames(planDayArrivePersons);
                String startDateText = DateFormat.getFormatByStringDate(planDayStartDate, "yyyy-MM-dd HH:mm");
                // Nested entities are unwrapped only when present. A missing department, dept or
                // dictionary entry gives a null name, which setText shows as empty.
                departmentName = ((planDayDepartment) != null) ? (planDayDepartment.getName()) : (null);
                ddgxqName = ((planDayDdgxq) != null) ? (planDayDdgxq.getName()) : (null);
                deptName = ((planDayDept) != null) ? (planDayDept.getName()) : (null);
                // start date + "至" + end date
                startEndText = startDateText + "至";
                startEndText = startEndText + endDateText;
        }
        // Listeners are attached only on a full rebind, as requested by the constructor's
        // invalidateAll call or any later one. They read the variables when tapped, so changing a
        // variable needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rowRoute.setOnClickListener(mCallback3);
            this.rowWorkers.setOnClickListener(mCallback1);
            this.rowArrive.setOnClickListener(mCallback2);
        }
        // Same mask as the computation block, so the values written here are the ones just
        // derived. statusView, which comes from the parent binding, receives the station string.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, planDayAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProcessStatus, processStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDept, deptName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepartment, departmentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartEnd, startEndText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkers, workersText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArrivePersons, arrivePersonsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecord, planDayContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDdgxq, ddgxqName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, planDayStation);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Variables are read at tap time, so the latest values set are used even if no rebind has
        // run since they changed.
        PlanDaySelectListener workInfo = mWorkInfo;
        PlanDay planDay = mPlanDay;
        PlanDayListener checkInfo = mCheckInfo;

        switch(sourceId) {

            // Route row: a null workInfo makes the tap do nothing, and planDay is passed on as is,
            // even when null.
            case 1:
                if (workInfo != null) {
                    workInfo.onPlanDaySelected(planDay);
                }
            break;

            // Workers row, id 2: reports a delete of the current plan day to checkInfo.
            case 2:
                if (checkInfo != null) {
                    checkInfo.onPlanDayDelete(planDay);
                }
            break;

            // Arrive row, id 3: reports an edit to the same checkInfo listener, so both of these
            // rows go silent while checkInfo is null.
            case 3:
                if (checkInfo != null) {
                    checkInfo.onPlanDayEdit(planDay);
                }
            break;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

}
