/*
 * Binds one plan row card to a PlanDay, a SysUser and two click listeners. Each setter stores its
 * value in an inherited field, sets a dirty bit, notifies the property id and schedules a rebind.
 * executeBindings then writes the user's name and the plan day's department, area name, date
 * range, address, status label, icon, content and station into the views. The station listener,
 * the day-select listener and the PlanArrivingStationModify are never written to views;
 * onItemClick reads them at tap time, so changing them only triggers a pass that updates nothing.
 * No observable fields are registered, so onFieldChange never asks for work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.PlanArrivingStationListener;
import app.callback.PlanDaySelectListener;
import app.ui.listener.ClickDispatcher;
import app.util.DictLabels;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.PlanArrivingStationModify;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.SysDept;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.mvvmlibrary.util.DateFormat;
import com.fendalio.mvvmlibrary.viewadapter.image.ViewAdapter;

import java.util.Date;

public class PlanItemBinding2 extends PlanDataBinding implements ClickDispatcher.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Two views without binding expressions are found by id and placed in slots 13 and 14 of the
     * 15-slot array.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tv_lab_pro_state, 13);
        VIEW_IDS.put(R.id.tv_val_pro_state, 14);
    }

    // views
    public final CardView cardView;
    public final RelativeLayout rootLayout;
    public final ImageView imageView;
    public final TextView nameText;
    public final TextView deptText;
    public final TextView ddgxqText;
    public final TextView dateText2;
    public final TextView addressText;
    public final TextView stateText;
    public final View.OnClickListener modifyClickListener;
    public final View.OnClickListener dayClickListener;
    public final View.OnClickListener stateClickListener;
    /**
     * Bits are 0x1 station listener, 0x2 user, 0x4 plan day, 0x8 arriving-station modify, 0x10
     * day-select listener and 0x20 full rebind.
     */
    public long mDirtyFlags = -1L;

    public PlanItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, INCLUDES, VIEW_IDS));
    }

    public PlanItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing here is an observable field. Slots 13 and 14 hold
        // the id-mapped views from VIEW_IDS.
        super(bindingComponent, root, 0
                , (Button) bindings[11]
                , (Button) bindings[12]
                , (TextView) bindings[8]
                , (TextView) bindings[13]
                , (TextView) bindings[2]
                , (TextView) bindings[14]
        );
        this.buttonLeft.setTag(null);
        this.buttonRight.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[10];
        this.imageView.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.deptText = (TextView) bindings[4];
        this.deptText.setTag(null);
        this.ddgxqText = (TextView) bindings[5];
        this.ddgxqText.setTag(null);
        this.dateText2 = (TextView) bindings[6];
        this.dateText2.setTag(null);
        this.addressText = (TextView) bindings[7];
        this.addressText.setTag(null);
        this.stateText = (TextView) bindings[9];
        this.stateText.setTag(null);
        this.labelDate.setTag(null);
        this.labelStation.setTag(null);
        setRootTag(root);
        // listeners
        this.modifyClickListener = new ClickDispatcher(this, 3);
        this.dayClickListener = new ClickDispatcher(this, 1);
        this.stateClickListener = new ClickDispatcher(this, 2);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                // Passes the current plan day, which may be null, to the day-select listener. The
                // tap is dropped when no listener is set.
                PlanDay planDay = this.mPlanDay;
                PlanDaySelectListener value = this.mPlanStation;
                final boolean okParameter = value != null;
                if (okParameter) {
                    value.onPlanDaySelected(planDay);
                }
                break;
            }
            case 2: {
                // Cases 2 and 3 make the same call. The listener can tell the left and right
                // buttons apart only by the view argument.
                PlanArrivingStationListener value = this.mStation;
                PlanArrivingStationModify planArrivingStationModify = this.mPlanArrivingStationModify;
                final boolean okParameter = value != null;
                if (okParameter) {
                    value.onArrivingStationClick(view, planArrivingStationModify);
                }
                break;
            }
            case 3: {
                PlanArrivingStationListener value = this.mStation;
                PlanArrivingStationModify planArrivingStationModify = this.mPlanArrivingStationModify;
                final boolean okParameter = value != null;
                if (okParameter) {
                    value.onArrivingStationClick(view, planArrivingStationModify);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PlanArrivingStationListener station = this.mStation;
        SysUser user = this.mUser;
        int planIconRes = 0;
        PlanDay planDay = this.mPlanDay;
        PlanArrivingStationModify planArrivingStationModify = this.mPlanArrivingStationModify;
        PlanDaySelectListener callback = this.mPlanStation;
        // 0x22 means the user bit or a full rebind, so the name is read on either. With a null
        // user the name text is set to null.
        long userDirty = 0x22L & dirtyFlags;
        String userName = userDirty != 0L && user != null ? user.getName() : null;
        // 0x24 means the plan-day bit or a full rebind.
        long planDayDirty = 0x24L & dirtyFlags;
        String planDayStation;
        String planDayContent;
        String workStatusLabel;
        String planDayDdgxqName;
        String planDayDeptName;
        String dateRange;
        String planDayAddress;
        if (planDayDirty != 0L) {
            Date planDayEndDate;
            Integer planDayProcessStatus;
            Dictionary planDayDdgxq;
            SysDept planDayDept;
            Date planDayStartDate;
            // A null plan day nulls every source value, yet the date formatting, DictLabels and
            // name lookups below still run, on nulls.
            if (planDay != null) {
                planDayAddress = planDay.getAddress();
                planDayEndDate = planDay.getEndDate();
                planDayStation = planDay.getStation();
                planDayProcessStatus = planDay.getProcessStatus();
                planDayDdgxq = planDay.getDdgxq();
                planDayContent = planDay.getContent();
                planDayDept = planDay.getDept();
                planDayStartDate = planDay.getStartDate();
            } else {
                planDayAddress = null;
                planDayStartDate = null;
                planDayEndDate = null;
                planDayStation = null;
                planDayProcessStatus = null;
                planDayDdgxq = null;
                planDayContent = null;
                planDayDept = null;
            }
            // Both ends use the same pattern, so each half of the range has the shape yyyy-MM-dd
            // HH:mm:ss.
            String endDateText = DateFormat.getFormatByStringDate(planDayEndDate, "yyyy-MM-dd HH:mm:ss");
            // The process status picks both the icon resource and the status text through
            // DictLabels.
            planIconRes = DictLabels.planIconRes(planDayProcessStatus);
            workStatusLabel = DictLabels.workStatusLabel(planDayProcessStatus);
            String startDateText = DateFormat.getFormatByStringDate(planDayStartDate, "yyyy-MM-dd HH:mm:ss");
            planDayDdgxqName = planDayDdgxq != null ? planDayDdgxq.getName() : null;
            planDayDeptName = planDayDept != null ? planDayDept.getName() : null;
            // start date + "至" + end date
            String startDateWithTo = startDateText + "\u81f3";
            // The range reads start text, separator, end text. Java concatenation writes a null
            // formatted date as the text null.
            dateRange = startDateWithTo + endDateText;
        } else {
            dateRange = null;
            planDayDdgxqName = null;
            planDayDeptName = null;
            planDayAddress = null;
            planDayStation = null;
            workStatusLabel = null;
            planDayContent = null;
        }
        // Click listeners are attached only on a full rebind, and the constructor's invalidateAll
        // makes the first pass one.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.buttonLeft.setOnClickListener(stateClickListener);
            this.buttonRight.setOnClickListener(modifyClickListener);
            this.rootLayout.setOnClickListener(dayClickListener);
        }
        if (planDayDirty != 0L) {
            // No URI is given, only the resource id chosen from the process status.
            ViewAdapter.setImageUri(this.imageView, null, planIconRes);
            TextViewBindingAdapter.setText(this.deptText, planDayDeptName);
            TextViewBindingAdapter.setText(this.ddgxqText, planDayDdgxqName);
            TextViewBindingAdapter.setText(this.dateText2, dateRange);
            TextViewBindingAdapter.setText(this.addressText, planDayAddress);
            TextViewBindingAdapter.setText(this.stateText, workStatusLabel);
            // The inherited labelDate view shows the plan content text, and labelStation shows the
            // station.
            TextViewBindingAdapter.setText(this.labelDate, planDayContent);
            TextViewBindingAdapter.setText(this.labelStation, planDayStation);
        }
        // Only the user bit or a full rebind refreshes the name; a plan-day change leaves it as it
        // is.
        if (userDirty != 0L) {
            TextViewBindingAdapter.setText(this.nameText, userName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included layouts, so the flags alone decide.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 29, 38, 25, 48 and 4 map to the five variables. Any other id returns false.
        if (29 == variableId) {
            setStation((PlanArrivingStationListener) variable);
        } else if (38 == variableId) {
            setUser((SysUser) variable);
        } else if (25 == variableId) {
            setPlanDay((PlanDay) variable);
        } else if (48 == variableId) {
            setArrivingStationModify((PlanArrivingStationModify) variable);
        } else if (4 == variableId) {
            setPlanStation((PlanDaySelectListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 is checked by no view update, so the new listener simply takes effect at the next
     * tap.
     */
    @Override
    public void setStation(PlanArrivingStationListener Station) {
        this.mStation = Station;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setUser(SysUser User) {
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setPlanDay(PlanDay PlanDay) {
        this.mPlanDay = PlanDay;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Bit 0x8 is likewise unused by executeBindings; the value is read only by the button taps.
     */
    @Override
    public void setArrivingStationModify(PlanArrivingStationModify ArrivingStationModify) {
        this.mPlanArrivingStationModify = ArrivingStationModify;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * Bit 0x10 is unused by executeBindings; the listener is read only when the row is tapped.
     */
    @Override
    public void setPlanStation(PlanDaySelectListener PlanStation) {
        this.mPlanStation = PlanStation;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x20, which every mask in executeBindings includes, so the
            // next pass rewrites every view and reattaches the listeners.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, since the local field count is 0, so there is never a change to
        // react to.
        return false;
    }
}
