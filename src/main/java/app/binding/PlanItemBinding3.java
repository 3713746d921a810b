/*
 * Binds a plan-day card for one person. Setters store the plan day, the plan person or either
 * listener, mark a dirty bit and request a rebind. executeBindings then writes the plan day's
 * station, contacts, content, departments, start and end times and check-status icon, plus the
 * person's before and after managers, into the views. Three ClickDispatcher objects route clicks
 * from the two buttons and the detail area into onItemClick. That method calls the plan-day
 * listener for the detail area and the person listener for either button. Dirty bits are shared
 * between the setters and the binding pass under this object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.callback.PlanDaySelectListener;
import app.callback.PlanPersonListener;
import app.ui.listener.ClickDispatcher;
import app.util.DictLabels;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.PlanPerson;
import com.fendalio.gkpttj.entity.SysDept;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.mvvmlibrary.util.DateFormat;
import com.fendalio.mvvmlibrary.viewadapter.image.ViewAdapter;

import java.util.Date;

public class PlanItemBinding3 extends PlanDetailBinding implements ClickDispatcher.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray sViewsWithIds;
    public final View.OnClickListener containerClick;
    public final View.OnClickListener detailClick;
    public final View.OnClickListener avatarClick;
    private final Button btnFirst;
    private final Button btnSecond;
    public final CardView cardView;
    public final RelativeLayout detailLayout;
    public final TextView arriveNameView;
    public final TextView arrivePhoneView;
    public final TextView contentView;
    public final ImageView avatarView;
    public final TextView beforeManagerView;
    public final TextView afterManagerView;
    public final TextView deptView;
    public final TextView departmentView;
    public final TextView timeRangeView;
    public final TextView managersView;
    public final TextView managerPhoneView;
    private final TextView tvDate;
    /**
     * Bit 1 marks the plan person, 2 the plan day, 4 the person listener, 8 the plan-day listener
     * and 16 a full rebind.
     */
    public long dirtyFlags = -1;

    static {
        INCLUDES = null;
        sViewsWithIds = new SparseIntArray();
        // Two views are looked up by id, into slots 16 and 17. Both are passed to the superclass
        // along with the two buttons and the slot-2 text view.
        sViewsWithIds.put(R.id.tv_lab_pro_state, 16);
        sViewsWithIds.put(R.id.tv_val_pro_state, 17);
    }

    public PlanItemBinding3(DataBindingComponent bindingComponent, View root) {
        // Eighteen slots cover indexes 0 to 17, the highest two being the views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, INCLUDES, sViewsWithIds));
    }

    public PlanItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[14], (Button) bindings[15], (TextView) bindings[16], (TextView) bindings[2], (TextView) bindings[17]);
        this.btnFirst = (Button) bindings[14];
        this.btnFirst.setTag(null);
        this.btnSecond = (Button) bindings[15];
        this.btnSecond.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.detailLayout = (RelativeLayout) bindings[1];
        this.detailLayout.setTag(null);
        this.arriveNameView = (TextView) bindings[10];
        this.arriveNameView.setTag(null);
        this.arrivePhoneView = (TextView) bindings[11];
        this.arrivePhoneView.setTag(null);
        this.contentView = (TextView) bindings[12];
        this.contentView.setTag(null);
        this.avatarView = (ImageView) bindings[13];
        this.avatarView.setTag(null);
        this.beforeManagerView = (TextView) bindings[3];
        this.beforeManagerView.setTag(null);
        this.afterManagerView = (TextView) bindings[4];
        this.afterManagerView.setTag(null);
        this.deptView = (TextView) bindings[5];
        this.deptView.setTag(null);
        this.departmentView = (TextView) bindings[6];
        this.departmentView.setTag(null);
        this.timeRangeView = (TextView) bindings[7];
        this.timeRangeView.setTag(null);
        this.managersView = (TextView) bindings[8];
        this.managersView.setTag(null);
        this.managerPhoneView = (TextView) bindings[9];
        this.managerPhoneView.setTag(null);
        this.tvDate = (TextView) bindings[2];
        this.tvDate.setTag(null);
        setRootTag(root);
        // Each dispatcher id selects an onItemClick case: 1 for the detail area, and 2 and 3 for
        // the two buttons that executeBindings wires up.
        containerClick = new ClickDispatcher(this, 3);
        detailClick = new ClickDispatcher(this, 1);
        avatarClick = new ClickDispatcher(this, 2);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int num, View selectView) {
        boolean listViewModelNotNull;
        PlanPersonListener listViewModel;
        PlanPerson planPerson;
        switch (num) {
            case 1: {
                PlanDay planDay = this.planDay;
                PlanDaySelectListener viewModel = this.viewModel;
                boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.onPlanDaySelected(planDay);
                }
                break;
            }
            case 2:
                planPerson = this.planPerson;
                listViewModel = this.listViewModel;
                listViewModelNotNull = (listViewModel != null);
                if (listViewModelNotNull) {
                    listViewModel.onPersonClick(selectView, planPerson);
                }
                break;
            case 3:
                planPerson = this.planPerson;
                listViewModel = this.listViewModel;
                listViewModelNotNull = (listViewModel != null);
                if (listViewModelNotNull) {
                    listViewModel.onPersonClick(selectView, planPerson);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setDayViewModel(PlanPersonListener listViewModel) {
        this.listViewModel = listViewModel;
        synchronized (this) {
            // Bits 4 and 8 are never tested in executeBindings, because the listeners are only
            // looked up when a click arrives.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setPersonViewModel(PlanDaySelectListener viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setPlanDay(PlanDay planDay) {
        this.planDay = planDay;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setPlanPerson(PlanPerson planPerson) {
        this.planPerson = planPerson;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (103 == variableId) {
            setPlanPerson((PlanPerson) variable);
        } else if (25 == variableId) {
            setPlanDay((PlanDay) variable);
        } else if (74 == variableId) {
            setDayViewModel((PlanPersonListener) variable);
        } else if (4 == variableId) {
            setPersonViewModel((PlanDaySelectListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed through registrations, so field changes never dirty this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter racing with this pass marks
        // a bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String afterManager = null;
        String beforeManager = null;
        PlanPerson planPerson = this.planPerson;
        String arrivePersonName = null;
        String arrivePersonPhone = null;
        SysDept dept = null;
        String deptName = null;
        SysUser afterManagerUser = null;
        String content = null;
        String workManger = null;
        String workMangerPhone = null;
        String timeRange = null;
        String station = null;
        Date endDate = null;
        SysDept department = null;
        String departmentName = null;
        Integer checkStatus = null;
        PlanDay planDay = this.planDay;
        int iconCheckable = 0;
        PlanPersonListener listViewModel = this.listViewModel;
        SysUser beforeManagerUser = null;
        Date date = null;
        PlanDaySelectListener viewModel = this.viewModel;
        // Mask 17 is bit 1 or bit 16, so manager names are re-read after setPlanPerson or a full
        // rebind. A missing person or a missing manager leaves the name null.
        if ((17 & dirtyFlags) != 0) {
            if (planPerson != null) {
                beforeManagerUser = planPerson.getWorkMangerBef();
                afterManagerUser = planPerson.getWorkMangerAft();
            }
            if (beforeManagerUser != null) {
                beforeManager = beforeManagerUser.getName();
            }
            if (afterManagerUser != null) {
                afterManager = afterManagerUser.getName();
            }
        }
        // Mask 18 is bit 2 or bit 16, so every plan-day value, the time range and status icon
        // included, is recomputed after setPlanDay or a full rebind. With a null plan day, all of
        // them start from null.
        if ((18 & dirtyFlags) != 0) {
            if (planDay != null) {
                workManger = planDay.getWorkMangerNames();
                workMangerPhone = planDay.getWorkMangerPhone();
                endDate = planDay.getEndDate();
                station = planDay.getStation();
                arrivePersonName = planDay.getArrivePersonName();
                department = planDay.getDepartment();
                checkStatus = planDay.getCheckStatus();
                content = planDay.getContent();
                arrivePersonPhone = planDay.getArrivePersonPhone();
                dept = planDay.getDept();
                date = planDay.getStartDate();
            }
            String dateTime2 = DateFormat.getFormatByStringDate(endDate, "yyyy-MM-dd HH:mm");
            // The check status, which is null when there is no plan day, is mapped to the int that
            // is later passed to setImageUri.
            iconCheckable = DictLabels.statusIconRes(checkStatus);
            String dateTime1 = DateFormat.getFormatByStringDate(date, "yyyy-MM-dd HH:mm");
            if (department != null) {
                departmentName = department.getName();
            }
            if (dept != null) {
                deptName = dept.getName();
            }
            // The range is the formatted start, then the 至 separator, then the formatted end, both
            // in year-month-day hour:minute form. For a start S and an end E, the view shows S至E.
            timeRange = dateTime1 + "至";
            timeRange = timeRange + dateTime2;
        }
        if ((16 & dirtyFlags) != 0) {
            // The slot-14 button gets dispatcher id 2 and the slot-15 button gets id 3, so both
            // reach the person listener, while the detail area gets id 1. These are set only on a
            // full rebind, because the dispatchers never change.
            this.btnFirst.setOnClickListener(this.avatarClick);
            this.btnSecond.setOnClickListener(this.containerClick);
            this.detailLayout.setOnClickListener(this.detailClick);
        }
        if ((18 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.arriveNameView, arrivePersonName);
            TextViewBindingAdapter.setText(this.arrivePhoneView, arrivePersonPhone);
            TextViewBindingAdapter.setText(this.contentView, content);
            // A null URI is passed, with the status-derived int as the third argument.
            ViewAdapter.setImageUri(this.avatarView, null, iconCheckable);
            TextViewBindingAdapter.setText(this.deptView, deptName);
            TextViewBindingAdapter.setText(this.departmentView, departmentName);
            TextViewBindingAdapter.setText(this.timeRangeView, timeRange);
            TextViewBindingAdapter.setText(this.managersView, workManger);
            TextViewBindingAdapter.setText(this.managerPhoneView, workMangerPhone);
            // The station string goes into the slot-2 text view.
            TextViewBindingAdapter.setText(this.tvDate, station);
        }
        // Person-derived names are written after the plan-day views, each guarded by the same mask
        // that was used to compute them.
        if ((17 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.beforeManagerView, beforeManager);
            TextViewBindingAdapter.setText(this.afterManagerView, afterManager);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 16 discards pending single bits, which costs nothing because masks 17 and
            // 18 both include 16.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }
}
