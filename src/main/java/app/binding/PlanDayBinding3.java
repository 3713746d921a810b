/*
 * Binds one plan day and its detail view model to a 45-view layout. It writes the plan day's text
 * and visibility into the views, fills the person lists, and routes four click targets to the view
 * model. setPlanDay, setViewModel and the observable-change handlers only set bits in mDirtyFlags
 * and request a rebind. executeBindings later snapshots and clears those bits under the object's
 * lock, then updates only the views whose masks meet them. Seven observables are registered under
 * local ids 0 to 6: five user lists and the view model's two string fields. Their changes come
 * back through onFieldChange as further dirty bits.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.callback.SysUserEditListener;
import app.ui.listener.ClickDispatcher;
import app.util.UserItemViewModel;
import app.viewmodel.PlanDayDetailViewModel;

import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.ElnoRel;
import com.fendalio.gkpttj.entity.SysDept;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.mvvmlibrary.util.DateFormat;
import com.fendalio.mvvmlibrary.viewadapter.viewgroup.ViewAdapter;

import java.util.Date;
import java.util.List;

/**
 * Acts as its own ClickDispatcher callback, so the four listeners built in the constructor all end
 * up in onItemClick with the id they were created with.
 */
public class PlanDayBinding3 extends PlanDayItemBinding3 implements ClickDispatcher.ClickCallback {

    /**
     * Both are null, so mapBindings gets no included layouts and no views found by id alone. Every
     * bound view therefore comes from a tagged index read in the constructor.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // 0x400 requests a full rebind, 0x80 marks the plan day, 0x200 the view model,
    // 0x1..0x40 the observed lists and fields.
    public long mDirtyFlags = -1L;
    /**
     * Each view field below is taken from a fixed index of the bindings array in the constructor.
     * executeBindings writes text and visibility into the TextViews and fills the person
     * LinearLayouts through ViewAdapter.addViews.
     */
    public final LinearLayout rootLayout;
    public final TextView stationText;
    public final TextView emergencyRepairLabel;
    public final TextView voltageLevelText;
    public final TextView planTaskTypeText;
    public final TextView switchOperationText;
    public final TextView withPowerText;
    public final TextView powerCutText;
    public final TextView withoutPowerText;
    public final TextView taskTypeLabel;
    public final TextView workRiskText;
    public final LinearLayout arrivePersonsLayout;
    public final TextView deptNameText;
    public final TextView constructionDeptText;
    public final LinearLayout keyPersonsLayout;
    public final LinearLayout checkPersonLayout;
    public final LinearLayout permitPersonLayout;
    public final TextView workerNumberText;
    public final TextView powerCutStateText;
    public final TextView ddgxqNameText;
    public final TextView gridRiskNameText;
    public final TextView powerOnWorkingStateText;
    public final TextView departmentNameText;
    public final TextView workTeamNamesText;
    public final TextView proManagerDeptNameText;
    public final TextView managerDeptNameText;
    public final TextView firstFieldText;
    public final TextView secondFieldText;
    public final TextView superviseDeptNameText;
    public final TextView addressText;
    public final TextView yzDwNumberText;
    public final TextView wbDwNumberText;
    public final TextView dateRangeText;
    public final TextView zsSgNumberText;
    /**
     * sectionLayoutA and sectionLayoutB carry no data of their own; executeBindings only switches
     * their visibility, and sectionLayoutB shares its value with thirdLayout.
     */
    public final LinearLayout sectionLayoutA;
    public final LinearLayout sectionLayoutB;
    public final LinearLayout workMangersLayout;
    public final TextView contentText;
    public final TextView weekPlanLabel;
    public final TextView tempPlanLabel;
    public final TextView repairPlanLabel;
    /**
     * Each listener wraps this binding together with the id that onItemClick switches on. They are
     * final and are attached to their views only during a full rebind.
     */
    public final View.OnClickListener mCallback35;
    public final View.OnClickListener mCallback33;
    public final View.OnClickListener mCallback34;
    public final View.OnClickListener mCallback32;

    /**
     * Collects the 45 tagged views of the inflated root, indices 0 to 44, into an array and hands
     * it to the main constructor.
     */
    public PlanDayBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }

    /**
     * Expects the bindings array to hold at each index a view of the type cast below. A view of
     * another type at an index fails with a ClassCastException while the binding is being built.
     */
    public PlanDayBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 lines up with local field ids 0 to 6, which onFieldChange(int, Object, int) dispatches.
        // Indices 37, 20, 41 and 43 are dayIcon, firstLayout, secondLayout and thirdLayout; those
        // fields live in PlanDayItemBinding3.
        super(bindingComponent, root, 7, (ImageView) bindings[37], (RelativeLayout) bindings[20], (RelativeLayout) bindings[41], (RelativeLayout) bindings[43]);
        // Each view's tag is cleared once mapBindings has used it to find the view.
        this.dayIcon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stationText = (TextView) bindings[1];
        this.stationText.setTag(null);
        this.emergencyRepairLabel = (TextView) bindings[10];
        this.emergencyRepairLabel.setTag(null);
        this.voltageLevelText = (TextView) bindings[11];
        this.voltageLevelText.setTag(null);
        this.planTaskTypeText = (TextView) bindings[12];
        this.planTaskTypeText.setTag(null);
        this.switchOperationText = (TextView) bindings[13];
        this.switchOperationText.setTag(null);
        this.withPowerText = (TextView) bindings[14];
        this.withPowerText.setTag(null);
        this.powerCutText = (TextView) bindings[15];
        this.powerCutText.setTag(null);
        this.withoutPowerText = (TextView) bindings[16];
        this.withoutPowerText.setTag(null);
        this.taskTypeLabel = (TextView) bindings[17];
        this.taskTypeLabel.setTag(null);
        this.workRiskText = (TextView) bindings[18];
        this.workRiskText.setTag(null);
        this.arrivePersonsLayout = (LinearLayout) bindings[19];
        this.arrivePersonsLayout.setTag(null);
        this.deptNameText = (TextView) bindings[2];
        this.deptNameText.setTag(null);
        this.constructionDeptText = (TextView) bindings[21];
        this.constructionDeptText.setTag(null);
        this.keyPersonsLayout = (LinearLayout) bindings[22];
        this.keyPersonsLayout.setTag(null);
        this.checkPersonLayout = (LinearLayout) bindings[23];
        this.checkPersonLayout.setTag(null);
        this.permitPersonLayout = (LinearLayout) bindings[24];
        this.permitPersonLayout.setTag(null);
        this.workerNumberText = (TextView) bindings[25];
        this.workerNumberText.setTag(null);
        this.powerCutStateText = (TextView) bindings[26];
        this.powerCutStateText.setTag(null);
        this.ddgxqNameText = (TextView) bindings[27];
        this.ddgxqNameText.setTag(null);
        this.gridRiskNameText = (TextView) bindings[28];
        this.gridRiskNameText.setTag(null);
        this.powerOnWorkingStateText = (TextView) bindings[29];
        this.powerOnWorkingStateText.setTag(null);
        this.departmentNameText = (TextView) bindings[3];
        this.departmentNameText.setTag(null);
        this.workTeamNamesText = (TextView) bindings[30];
        this.workTeamNamesText.setTag(null);
        this.proManagerDeptNameText = (TextView) bindings[31];
        this.proManagerDeptNameText.setTag(null);
        this.managerDeptNameText = (TextView) bindings[32];
        this.managerDeptNameText.setTag(null);
        this.firstFieldText = (TextView) bindings[33];
        this.firstFieldText.setTag(null);
        this.secondFieldText = (TextView) bindings[34];
        this.secondFieldText.setTag(null);
        this.superviseDeptNameText = (TextView) bindings[35];
        this.superviseDeptNameText.setTag(null);
        this.addressText = (TextView) bindings[36];
        this.addressText.setTag(null);
        this.yzDwNumberText = (TextView) bindings[38];
        this.yzDwNumberText.setTag(null);
        this.wbDwNumberText = (TextView) bindings[39];
        this.wbDwNumberText.setTag(null);
        this.dateRangeText = (TextView) bindings[4];
        this.dateRangeText.setTag(null);
        this.zsSgNumberText = (TextView) bindings[40];
        this.zsSgNumberText.setTag(null);
        this.sectionLayoutA = (LinearLayout) bindings[42];
        this.sectionLayoutA.setTag(null);
        this.sectionLayoutB = (LinearLayout) bindings[44];
        this.sectionLayoutB.setTag(null);
        this.workMangersLayout = (LinearLayout) bindings[5];
        this.workMangersLayout.setTag(null);
        this.contentText = (TextView) bindings[6];
        this.contentText.setTag(null);
        this.weekPlanLabel = (TextView) bindings[7];
        this.weekPlanLabel.setTag(null);
        this.tempPlanLabel = (TextView) bindings[8];
        this.tempPlanLabel.setTag(null);
        this.repairPlanLabel = (TextView) bindings[9];
        this.repairPlanLabel.setTag(null);
        // The three RelativeLayouts and dayIcon are assigned in the superclass constructor, so
        // their tags are cleared here rather than next to a field assignment.
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Ids 1 to 4 are the cases in onItemClick: 1 firstLayout, 2 dayIcon, 3 secondLayout, 4
        // thirdLayout. The listeners are assigned before invalidateAll(), so the full rebind it requests finds
        // them set.
        this.mCallback35 = new ClickDispatcher(this, 4);
        this.mCallback33 = new ClickDispatcher(this, 2);
        this.mCallback34 = new ClickDispatcher(this, 3);
        this.mCallback32 = new ClickDispatcher(this, 1);
        // Replaces the initial -1 in mDirtyFlags with 0x400 and schedules the first
        // executeBindings pass. Until that pass runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void setViewModel(PlanDayDetailViewModel planDayViewModel) {
        this.viewModel = planDayViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        // Uses the same id 78 that setVariable routes to this setter.
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setPlanDay(PlanDay planDay) {
        this.planDay = planDay;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    public void setPlanDayListener(SysUserEditListener planDayListener) {
        this.listener = planDayListener;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the bits in one locked step means a setter running mid-pass sets a
        // fresh bit and requests another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Both fields are read once into locals, so this pass uses one plan day and one model even
        // if a setter replaces them meanwhile.
        PlanDay planDayPlanDay = this.planDay;
        PlanDayDetailViewModel planDayDetailViewModel = this.viewModel;
        int natureValue;
        boolean isRepairPlan;
        boolean isWeekPlan;
        int natureAboveRange;
        String planType;
        boolean planTypeIsWeek;
        List<SysUser> arrivePersons;
        String dateRangeStr;
        String powerCutStr;
        int sectionAVisibility;
        int powerCutVisibility;
        String withoutPowerStr;
        String weekPlanStr;
        String constructionDeptName;
        String powerOnWorkingStr;
        String zsSgNumber;
        String wbDwNumber;
        String workerNumberStr;
        String yzDwNumber;
        String voltageName;
        String superviseDeptName;
        String deptName;
        String address;
        String switchOperationStr;
        String departmentName;
        String station;
        String content;
        String gridRiskName;
        String mangerDeptName;
        String proMangerDepartmentName;
        String ddgxqName;
        String workTeamNames;
        int weekPlanVisibility;
        String tempPlanStr;
        int tempPlanVisibility;
        String repairPlanStr;
        int repairPlanVisibility;
        String powerCutNatureStr;
        boolean isTempPlan;
        String workRiskName;
        String withPowerStr;
        int withPowerVisibility;
        int withoutPowerVisibility;
        SysUser permitUser;
        SysUser checkPerson;
        List<SysUser> keyPersons;
        int switchOperationVisibility;
        List workMangers;
        String planTaskTypeName;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding;
        // 0x6cf covers every bit except planNo (0x10) and planStatus (0x20). When only those two
        // changed, this whole stage is skipped and itemBinding stays null, which is harmless
        // because no person layout is written in that case.
        if ((0x6cfL & dirtyFlags) != 0L) {
            itemBinding = UserItemViewModel.itemBinding;
            // The plan-day stage runs only for a full rebind or a new plan day (0x400 or 0x80). A
            // model change on its own leaves every plan-day text field as it was.
            long planFlags = dirtyFlags & 0x480L;
            if (planFlags != 0L) {
                SysDept constructionDept;
                Integer workerNumber;
                Dictionary voltage;
                SysDept superviseDept;
                SysDept dept;
                Integer nature;
                Dictionary workRisk;
                SysDept department;
                Dictionary gridRisk;
                SysDept mangerDept;
                SysDept proMangerDepartment;
                String planTypeValue;
                Date startDate;
                Date endDate;
                ElnoRel elnoRel;
                Dictionary ddgxq;
                Dictionary planTaskType;
                Integer powerCut;
                Integer isPowOnWorking;
                // A null plan day turns every extracted value into null. The unboxing below then
                // turns the null integers into 0.
                if (planDayPlanDay != null) {
                    address = planDayPlanDay.getAddress();
                    constructionDept = planDayPlanDay.getConstructionDept();
                    isPowOnWorking = planDayPlanDay.getIsPowOnWorking();
                    planTypeValue = planDayPlanDay.getPlanType();
                    powerCut = planDayPlanDay.getPowerCut();
                    planType = planDayPlanDay.getPlanType();
                    planTaskType = planDayPlanDay.getPlanTaskType();
                    ddgxq = planDayPlanDay.getDdgxq();
                    elnoRel = planDayPlanDay.getElnoRel();
                    workerNumber = planDayPlanDay.getWorkerNumber();
                    startDate = planDayPlanDay.getStartDate();
                    voltage = planDayPlanDay.getVoltage();
                    superviseDept = planDayPlanDay.getSuperviseDept();
                    dept = planDayPlanDay.getDept();
                    station = planDayPlanDay.getStation();
                    nature = planDayPlanDay.getNature();
                    workRisk = planDayPlanDay.getWorkRisk();
                    content = planDayPlanDay.getContent();
                    endDate = planDayPlanDay.getEndDate();
                    department = planDayPlanDay.getDepartment();
                    gridRisk = planDayPlanDay.getGridRisk();
                    mangerDept = planDayPlanDay.getMangerDept();
                    proMangerDepartment = planDayPlanDay.getProMangerDepartment();
                    workTeamNames = planDayPlanDay.getWorkTeamNames();
                } else {
                    startDate = null;
                    endDate = null;
                    planType = null;
                    planTypeValue = null;
                    constructionDept = null;
                    isPowOnWorking = null;
                    powerCut = null;
                    planTaskType = null;
                    ddgxq = null;
                    workerNumber = null;
                    elnoRel = null;
                    voltage = null;
                    superviseDept = null;
                    dept = null;
                    address = null;
                    nature = null;
                    workRisk = null;
                    station = null;
                    content = null;
                    department = null;
                    gridRisk = null;
                    mangerDept = null;
                    proMangerDepartment = null;
                    workTeamNames = null;
                }
                if (constructionDept != null) {
                    constructionDeptName = constructionDept.getName();
                } else {
                    constructionDeptName = null;
                }
                // safeUnbox maps a null Integer to 0, so a missing isPowOnWorking, powerCut,
                // workerNumber or nature counts as 0 in every comparison below.
                int powOnWorkingValue = ViewDataBinding.safeUnbox(isPowOnWorking);
                // Plan type codes are compared as strings. Any value other than "1", "2" or "3",
                // including null, leaves all three flags false.
                isWeekPlan = "1".equals(planTypeValue);
                isTempPlan = "2".equals(planTypeValue);
                isRepairPlan = "3".equals(planTypeValue);
                int powerCutValue = ViewDataBinding.safeUnbox(powerCut);
                planTypeIsWeek = "1".equals(planType);
                int workerNumberValue = ViewDataBinding.safeUnbox(workerNumber);
                // Both dates are formatted with the same pattern and later joined into
                // dateRangeStr with the separator string between them.
                String startDateStr = DateFormat.getFormatByStringDate(startDate, "yyyy-MM-dd HH:mm:ss");
                natureValue = ViewDataBinding.safeUnbox(nature);
                String endDateStr = DateFormat.getFormatByStringDate(endDate, "yyyy-MM-dd HH:mm:ss");
                // These blocks OR branch-marker bits into the local copy only; mDirtyFlags is not
                // touched. Two markers are read later. 0x2000000, set when the plan type is not
                // "1", gates the "2" check for sectionLayoutB. 0x200000000, set when nature is 4
                // or less, gates the below-range check for taskTypeLabel.
                if (planFlags != 0L) {
                    long flagsA;
                    long flagsB;
                    if (isWeekPlan) {
                        flagsA = dirtyFlags | 0x100000000L | 0x40000000000L;
                        flagsB = 17592186044416L;
                    } else {
                        flagsA = dirtyFlags | 0x80000000L | 0x20000000000L;
                        flagsB = 8796093022208L;
                    }
                    dirtyFlags = flagsA | flagsB;
                }
                if ((dirtyFlags & 0x480L) != 0L) {
                    long flagsA;
                    long flagsB;
                    if (isTempPlan) {
                        flagsA = dirtyFlags | 0x1000000000000L;
                        flagsB = 72057594037927936L;
                    } else {
                        flagsA = dirtyFlags | 0x800000000000L;
                        flagsB = 36028797018963968L;
                    }
                    dirtyFlags = flagsA | flagsB;
                }
                if ((dirtyFlags & 0x480L) != 0L) {
                    long flagsA;
                    long flagsB;
                    if (isRepairPlan) {
                        flagsA = dirtyFlags | 0x10000L;
                        flagsB = 274877906944L;
                    } else {
                        flagsA = dirtyFlags | 0x8000L;
                        flagsB = 137438953472L;
                    }
                    dirtyFlags = flagsA | flagsB;
                }
                if ((dirtyFlags & 0x480L) != 0L) {
                    long flagsA;
                    long flagsB;
                    if (planTypeIsWeek) {
                        flagsA = dirtyFlags | 0x4000000L;
                        flagsB = 1125899906842624L;
                    } else {
                        flagsA = dirtyFlags | 0x2000000L;
                        flagsB = 562949953421312L;
                    }
                    dirtyFlags = flagsA | flagsB;
                }
                // Each Dictionary or SysDept reference contributes only its name. A null reference
                // gives a null name instead of throwing, and the matching TextView then shows
                // nothing.
                if (planTaskType != null) {
                    planTaskTypeName = planTaskType.getName();
                } else {
                    planTaskTypeName = null;
                }
                if (ddgxq != null) {
                    ddgxqName = ddgxq.getName();
                } else {
                    ddgxqName = null;
                }
                // All three numbers come from the same ElnoRel, so a missing ElnoRel blanks all
                // three TextViews together.
                if (elnoRel != null) {
                    zsSgNumber = elnoRel.getZsSgNumber();
                    wbDwNumber = elnoRel.getWbDwNumber();
                    yzDwNumber = elnoRel.getYzDwNumber();
                } else {
                    zsSgNumber = null;
                    wbDwNumber = null;
                    yzDwNumber = null;
                }
                if (voltage != null) {
                    voltageName = voltage.getName();
                } else {
                    voltageName = null;
                }
                if (superviseDept != null) {
                    superviseDeptName = superviseDept.getName();
                } else {
                    superviseDeptName = null;
                }
                if (dept != null) {
                    deptName = dept.getName();
                } else {
                    deptName = null;
                }
                workRiskName = workRisk != null ? workRisk.getName() : null;
                if (department != null) {
                    departmentName = department.getName();
                } else {
                    departmentName = null;
                }
                if (gridRisk != null) {
                    gridRiskName = gridRisk.getName();
                } else {
                    gridRiskName = null;
                }
                if (mangerDept != null) {
                    mangerDeptName = mangerDept.getName();
                } else {
                    mangerDeptName = null;
                }
                if (proMangerDepartment != null) {
                    proMangerDepartmentName = proMangerDepartment.getName();
                } else {
                    proMangerDepartmentName = null;
                }
                // powOnWorkingFlag becomes 1 only when the raw value is exactly 1. A null value,
                // unboxed to 0, and any other number both give 0.
                int powOnWorkingFlag;
                if (powOnWorkingValue == 1) {
                    powOnWorkingFlag = 1;
                } else {
                    powOnWorkingFlag = 0;
                }
                // The week, temp and repair label strings and visibilities are fixed here, before
                // isTempPlan and isRepairPlan are widened further down. Each label therefore still
                // reflects only its own plan type code.
                if (isWeekPlan) {
                    weekPlanStr = "\u5468\u8ba1\u5212";
                } else {
                    weekPlanStr = "";
                }
                // 0 and 8 are View.VISIBLE and View.GONE, and every visibility in this method uses
                // that pairing.
                if (isWeekPlan) {
                    weekPlanVisibility = 0;
                } else {
                    weekPlanVisibility = 8;
                }
                if (isTempPlan) {
                    tempPlanStr = "\u4e34\u65f6\u8ba1\u5212";
                } else {
                    tempPlanStr = "";
                }
                if (isTempPlan) {
                    tempPlanVisibility = 0;
                } else {
                    tempPlanVisibility = 8;
                }
                if (isRepairPlan) {
                    repairPlanStr = "\u62a2\u4fee\u8ba1\u5212";
                } else {
                    repairPlanStr = "";
                }
                if (isRepairPlan) {
                    repairPlanVisibility = 0;
                } else {
                    repairPlanVisibility = 8;
                }
                int isPowerCutFlag;
                if (powerCutValue == 1) {
                    isPowerCutFlag = 1;
                } else {
                    isPowerCutFlag = 0;
                }
                // A missing worker number shows as "0", because it was unboxed above.
                workerNumberStr = String.valueOf(workerNumberValue);
                String startDatePrefix = startDateStr + "\u81f3";
                int switchOperationFlag;
                // Nature selects at most one of four labels: 1 the switch-operation text, 2
                // with-power, 3 power-cut and 4 without-power. A value above 4 sets
                // natureAboveRange, and a value below 1 is caught after the list stage.
                if (natureValue == 1) {
                    switchOperationFlag = 1;
                } else {
                    switchOperationFlag = 0;
                }
                int withoutPowerFlag;
                if (natureValue == 4) {
                    withoutPowerFlag = 1;
                } else {
                    withoutPowerFlag = 0;
                }
                if (natureValue > 4) {
                    natureAboveRange = 1;
                } else {
                    natureAboveRange = 0;
                }
                int powerCutNatureFlag;
                if (natureValue == 3) {
                    powerCutNatureFlag = 1;
                } else {
                    powerCutNatureFlag = 0;
                }
                int withPowerFlag;
                if (natureValue == 2) {
                    withPowerFlag = 1;
                } else {
                    withPowerFlag = 0;
                }
                if ((dirtyFlags & 0x480L) != 0L) {
                    dirtyFlags |= powOnWorkingFlag != 0 ? 70368744177664L : 35184372088832L;
                }
                if ((dirtyFlags & 0x480L) != 0L) {
                    dirtyFlags |= isPowerCutFlag != 0 ? 16777216L : 8388608L;
                }
                if ((dirtyFlags & 0x480L) != 0L) {
                    long flagsA;
                    long flagsB;
                    if (switchOperationFlag != 0) {
                        flagsA = dirtyFlags | 0x40000000L;
                        flagsB = 4503599627370496L;
                    } else {
                        flagsA = dirtyFlags | 0x20000000L;
                        flagsB = 2251799813685248L;
                    }
                    dirtyFlags = flagsA | flagsB;
                }
                if ((dirtyFlags & 0x480L) != 0L) {
                    long flagsA;
                    long flagsB;
                    if (withoutPowerFlag != 0) {
                        flagsA = dirtyFlags | 0x1000L;
                        flagsB = 68719476736L;
                    } else {
                        flagsA = dirtyFlags | 0x800L;
                        flagsB = 34359738368L;
                    }
                    dirtyFlags = flagsA | flagsB;
                }
                if ((dirtyFlags & 0x480L) != 0L) {
                    if (natureAboveRange != 0) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                if ((dirtyFlags & 0x480L) != 0L) {
                    long flagsA;
                    long flagsB;
                    if (powerCutNatureFlag != 0) {
                        flagsA = dirtyFlags | 0x40000L;
                        flagsB = 1099511627776L;
                    } else {
                        flagsA = dirtyFlags | 0x20000L;
                        flagsB = 549755813888L;
                    }
                    dirtyFlags = flagsA | flagsB;
                }
                if ((dirtyFlags & 0x480L) != 0L) {
                    long flagsA;
                    long flagsB;
                    if (withPowerFlag != 0) {
                        flagsA = dirtyFlags | 0x4000L;
                        flagsB = 18014398509481984L;
                    } else {
                        flagsA = dirtyFlags | 0x2000L;
                        flagsB = 9007199254740992L;
                    }
                    dirtyFlags = flagsA | flagsB;
                }
                // Each of these two fields shows the first string only when its raw value is
                // exactly 1. A null value or any other number gives the second string.
                powerOnWorkingStr = powOnWorkingFlag != 0 ? "\u662f" : "\u5426";
                powerCutStr = isPowerCutFlag != 0 ? "\u662f" : "\u5426";
                dateRangeStr = startDatePrefix + endDateStr;
                switchOperationVisibility = switchOperationFlag != 0 ? 0 : 8;
                // A hidden nature label also gets an empty string, so its text never lingers from
                // an earlier plan day with a different nature.
                switchOperationStr = switchOperationFlag != 0 ? "\u5012\u95f8\u64cd\u4f5c" : "";
                withoutPowerVisibility = withoutPowerFlag != 0 ? 0 : 8;
                withoutPowerStr = withoutPowerFlag != 0 ? "\u4e0d\u5e26\u7535" : "";
                if (powerCutNatureFlag != 0) {
                    powerCutNatureStr = "\u505c\u7535";
                } else {
                    powerCutNatureStr = "";
                }
                if (powerCutNatureFlag != 0) {
                    powerCutVisibility = 0;
                } else {
                    powerCutVisibility = 8;
                }
                if (withPowerFlag != 0) {
                    withPowerVisibility = 0;
                } else {
                    withPowerVisibility = 8;
                }
                withPowerStr = withPowerFlag != 0 ? "\u5e26\u7535" : "";
                // Whenever this stage runs, sectionLayoutA is set to GONE whatever the data. The 0
                // assigned in the other branches never reaches the view, because sectionLayoutA is
                // written only under the same 0x480 mask.
                sectionAVisibility = 8;
            } else {
                // Reached for a model-only or list-only change. None of the views these defaults
                // feed is written, since those writes need 0x480.
                switchOperationVisibility = 0;
                dateRangeStr = null;
                powerCutStr = null;
                sectionAVisibility = 0;
                natureValue = 0;
                natureAboveRange = 0;
                powerCutVisibility = 0;
                planTypeIsWeek = false;
                planType = null;
                withoutPowerStr = null;
                weekPlanStr = null;
                constructionDeptName = null;
                powerOnWorkingStr = null;
                zsSgNumber = null;
                wbDwNumber = null;
                workerNumberStr = null;
                yzDwNumber = null;
                voltageName = null;
                superviseDeptName = null;
                deptName = null;
                address = null;
                switchOperationStr = null;
                departmentName = null;
                station = null;
                content = null;
                gridRiskName = null;
                mangerDeptName = null;
                proMangerDepartmentName = null;
                ddgxqName = null;
                workTeamNames = null;
                weekPlanVisibility = 0;
                tempPlanStr = null;
                tempPlanVisibility = 0;
                repairPlanStr = null;
                repairPlanVisibility = 0;
                isRepairPlan = false;
                isWeekPlan = false;
                powerCutNatureStr = null;
                isTempPlan = false;
                planTaskTypeName = null;
                workRiskName = null;
                withPowerStr = null;
                withPowerVisibility = 0;
                withoutPowerVisibility = 0;
            }
            // Each person source is fetched only when its own bit, the model bit, the plan-day bit
            // or the rebind bit is set. For example, 0x688 is 0x400, 0x200 and 0x80 plus permit's
            // 0x8. The other four masks have the same shape with 0x40, 0x2, 0x4 and 0x1.
            if ((dirtyFlags & 0x688L) != 0L && planDayPlanDay != null) {
                permitUser = planDayPlanDay.getPermitUser();
            } else {
                permitUser = null;
            }
            if ((dirtyFlags & 0x6c0L) != 0L && planDayPlanDay != null) {
                checkPerson = planDayPlanDay.getCheckPerson();
            } else {
                checkPerson = null;
            }
            workMangers = (dirtyFlags & 0x682L) != 0L && planDayPlanDay != null ? planDayPlanDay.getWorkMangers() : null;
            if ((dirtyFlags & 0x684L) != 0L && planDayPlanDay != null) {
                keyPersons = planDayPlanDay.getKeyPersons();
            } else {
                keyPersons = null;
            }
            if ((dirtyFlags & 0x681L) != 0L && planDayPlanDay != null) {
                arrivePersons = planDayPlanDay.getArrivePersons();
            } else {
                arrivePersons = null;
            }
        } else {
            // Only planNo or planStatus changed, so all plan-day values stay null and neither the
            // plan-day views nor the person layouts are written below.
            arrivePersons = null;
            workMangers = null;
            keyPersons = null;
            permitUser = null;
            checkPerson = null;
            natureValue = 0;
            natureAboveRange = 0;
            station = null;
            planTypeIsWeek = false;
            planType = null;
            voltageName = null;
            planTaskTypeName = null;
            isTempPlan = false;
            address = null;
            withPowerVisibility = 0;
            switchOperationVisibility = 0;
            isRepairPlan = false;
            isWeekPlan = false;
            gridRiskName = null;
            repairPlanStr = null;
            powerCutNatureStr = null;
            mangerDeptName = null;
            dateRangeStr = null;
            zsSgNumber = null;
            repairPlanVisibility = 0;
            superviseDeptName = null;
            powerCutVisibility = 0;
            wbDwNumber = null;
            constructionDeptName = null;
            weekPlanVisibility = 0;
            powerCutStr = null;
            sectionAVisibility = 0;
            deptName = null;
            content = null;
            withoutPowerStr = null;
            departmentName = null;
            weekPlanStr = null;
            yzDwNumber = null;
            powerOnWorkingStr = null;
            tempPlanVisibility = 0;
            workerNumberStr = null;
            tempPlanStr = null;
            ddgxqName = null;
            switchOperationStr = null;
            workTeamNames = null;
            proMangerDepartmentName = null;
            itemBinding = null;
            workRiskName = null;
            withPowerStr = null;
            withoutPowerVisibility = 0;
        }
        androidx.databinding.ObservableList keyPersonItems;
        androidx.databinding.ObservableList permitUserItems;
        androidx.databinding.ObservableList checkPersonItems;
        String planNoStr;
        String planStatusStr;
        androidx.databinding.ObservableList arrivePersonItems;
        androidx.databinding.ObservableList workMangerItems;
        // 0x6ff adds the planNo and planStatus bits to the set above. Each list is rebuilt from
        // its raw users and the view model, then registered under its local id, so later changes
        // arrive through onFieldChange with that id. updateRegistration also drops the listener on
        // the observable it replaces.
        if ((dirtyFlags & 0x6ffL) != 0L) {
            if ((dirtyFlags & 0x681L) != 0L) {
                arrivePersonItems = UserItemViewModel.ofUsers(arrivePersons, planDayDetailViewModel);
                updateRegistration(0, arrivePersonItems);
            } else {
                arrivePersonItems = null;
            }
            if ((dirtyFlags & 0x682L) != 0L) {
                workMangerItems = UserItemViewModel.ofUsers(workMangers, planDayDetailViewModel);
                updateRegistration(1, workMangerItems);
            } else {
                workMangerItems = null;
            }
            if ((dirtyFlags & 0x684L) != 0L) {
                keyPersonItems = UserItemViewModel.ofUsers(keyPersons, planDayDetailViewModel);
                updateRegistration(2, keyPersonItems);
            } else {
                keyPersonItems = null;
            }
            if ((dirtyFlags & 0x688L) != 0L) {
                permitUserItems = UserItemViewModel.ofUser(permitUser, planDayDetailViewModel);
                updateRegistration(3, permitUserItems);
            } else {
                permitUserItems = null;
            }
            // With no model, passing null to updateRegistration clears the local id 4 registration
            // and the text becomes null. The planStatus block below follows the same rule for id
            // 5.
            if ((dirtyFlags & 0x610L) != 0L) {
                ObservableField<String> planNoField;
                if (planDayDetailViewModel != null) {
                    planNoField = planDayDetailViewModel.planNo;
                } else {
                    planNoField = null;
                }
                updateRegistration(4, planNoField);
                if (planNoField != null) {
                    planNoStr = planNoField.get();
                } else {
                    planNoStr = null;
                }
            } else {
                planNoStr = null;
            }
            if ((dirtyFlags & 0x620L) != 0L) {
                ObservableField<String> planStatusField;
                if (planDayDetailViewModel != null) {
                    planStatusField = planDayDetailViewModel.planStatus;
                } else {
                    planStatusField = null;
                }
                updateRegistration(5, planStatusField);
                if (planStatusField != null) {
                    planStatusStr = planStatusField.get();
                } else {
                    planStatusStr = null;
                }
            } else {
                planStatusStr = null;
            }
            if ((dirtyFlags & 0x6c0L) != 0L) {
                checkPersonItems = UserItemViewModel.ofUser(checkPerson, planDayDetailViewModel);
                updateRegistration(6, checkPersonItems);
            } else {
                checkPersonItems = null;
            }
        } else {
            arrivePersonItems = null;
            workMangerItems = null;
            keyPersonItems = null;
            planStatusStr = null;
            permitUserItems = null;
            planNoStr = null;
            checkPersonItems = null;
        }
        // Example: nature 0, or a null nature, has no above-range flag, so bit 0x200000000 is set
        // and 0 < 1 gives 1, which shows taskTypeLabel. Nature 3 gives 0 here and stays 0 below,
        // so the label is hidden.
        int natureOutOfRange;
        if ((dirtyFlags & 0x200000000L) != 0L && natureValue < 1) {
            natureOutOfRange = 1;
        } else {
            natureOutOfRange = 0;
        }
        long planTypeFlags = dirtyFlags & 0x480L;
        // isTempPlan is widened here so that the repair check below tests a single flag. The temp
        // label was already decided above and does not change.
        if (planTypeFlags != 0L) {
            // from here on also true for a week plan
            if (isWeekPlan) {
                isTempPlan = true;
            }
            if (planTypeFlags != 0L) {
                dirtyFlags |= isTempPlan ? 1048576L : 524288L;
            }
        } else {
            isTempPlan = false;
        }
        boolean planTypeIsTemp;
        // Example: for plan type "2", planTypeIsWeek is false, so 0x2000000 was set and this check
        // gives true. Type "3" gives false. Type "1" skips this check and is set true below.
        if ((dirtyFlags & 0x2000000L) != 0L) {
            planTypeIsTemp = "2".equals(planType);
        } else {
            planTypeIsTemp = false;
        }
        long weekFlags = dirtyFlags & 0x480L;
        int sectionBVisibility;
        int natureOutOfRangeVisibility;
        // sectionLayoutB and thirdLayout share sectionBVisibility. They are visible for plan types
        // "1" and "2" and GONE for any other or missing type.
        if (weekFlags != 0L) {
            if (planTypeIsWeek) {
                planTypeIsTemp = true;
            }
            // Merges the above-4 case, so taskTypeLabel is shown for any nature outside 1 to 4 and
            // hidden for 1 to 4.
            if (natureAboveRange != 0) {
                natureOutOfRange = 1;
            }
            if (weekFlags != 0L) {
                dirtyFlags |= planTypeIsTemp ? 4194304L : 2097152L;
            }
            if ((dirtyFlags & 0x480L) != 0L) {
                dirtyFlags |= natureOutOfRange != 0 ? 288230376151711744L : 144115188075855872L;
            }
            if (planTypeIsTemp) {
                sectionBVisibility = 0;
            } else {
                sectionBVisibility = 8;
            }
            natureOutOfRangeVisibility = natureOutOfRange != 0 ? 0 : 8;
        } else {
            natureOutOfRangeVisibility = 0;
            sectionBVisibility = 0;
        }
        long repairFlags = dirtyFlags & 0x480L;
        int defaultPlanTypeVisibility;
        // After the two widenings, emergencyRepairLabel is GONE for plan types "1", "2" and "3".
        // It is visible for any other code or a missing plan type.
        if (repairFlags != 0L) {
            // from here on true for a week, temporary or repair plan
            if (isTempPlan) {
                isRepairPlan = true;
            }
            if (repairFlags != 0L) {
                dirtyFlags |= isRepairPlan ? 268435456L : 134217728L;
            }
            defaultPlanTypeVisibility = isRepairPlan ? 8 : 0;
        } else {
            defaultPlanTypeVisibility = 0;
        }
        // Click listeners are set only on a full rebind (0x400), which the constructor requests
        // through invalidateAll(). Later plan day or view model changes leave them in place.
        if ((dirtyFlags & 0x400L) != 0L) {
            this.dayIcon.setOnClickListener(this.mCallback33);
            this.firstLayout.setOnClickListener(this.mCallback32);
            this.secondLayout.setOnClickListener(this.mCallback34);
            this.thirdLayout.setOnClickListener(this.mCallback35);
        }
        // Every plan-day view is written together under 0x480, using the values from the first
        // stage. A change of model alone (0x200) does not reach this block.
        if ((dirtyFlags & 0x480L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stationText, station);
            this.emergencyRepairLabel.setVisibility(defaultPlanTypeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voltageLevelText, voltageName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planTaskTypeText, planTaskTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.switchOperationText, switchOperationStr);
            this.switchOperationText.setVisibility(switchOperationVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.withPowerText, withPowerStr);
            this.withPowerText.setVisibility(withPowerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.powerCutText, powerCutNatureStr);
            this.powerCutText.setVisibility(powerCutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.withoutPowerText, withoutPowerStr);
            this.withoutPowerText.setVisibility(withoutPowerVisibility);
            this.taskTypeLabel.setVisibility(natureOutOfRangeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workRiskText, workRiskName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deptNameText, deptName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.constructionDeptText, constructionDeptName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workerNumberText, workerNumberStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.powerCutStateText, powerCutStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ddgxqNameText, ddgxqName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gridRiskNameText, gridRiskName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.powerOnWorkingStateText, powerOnWorkingStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departmentNameText, departmentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workTeamNamesText, workTeamNames);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.proManagerDeptNameText, proMangerDepartmentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.managerDeptNameText, mangerDeptName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.superviseDeptNameText, superviseDeptName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, address);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yzDwNumberText, yzDwNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wbDwNumberText, wbDwNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateRangeText, dateRangeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zsSgNumberText, zsSgNumber);
            this.sectionLayoutA.setVisibility(sectionAVisibility);
            this.sectionLayoutB.setVisibility(sectionBVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weekPlanLabel, weekPlanStr);
            this.weekPlanLabel.setVisibility(weekPlanVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tempPlanLabel, tempPlanStr);
            this.tempPlanLabel.setVisibility(tempPlanVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repairPlanLabel, repairPlanStr);
            this.repairPlanLabel.setVisibility(repairPlanVisibility);
            // thirdLayout follows sectionLayoutB's visibility, so while it is GONE its click
            // listener cannot fire.
            this.thirdLayout.setVisibility(sectionBVisibility);
        }
        // Each person layout is refilled from the shared UserItemViewModel.itemBinding only when
        // its own list mask is hit. The item views themselves come from ViewAdapter.addViews.
        if ((dirtyFlags & 0x681L) != 0L) {
            ViewAdapter.addViews(this.arrivePersonsLayout, itemBinding, arrivePersonItems);
        }
        if ((0x684L & dirtyFlags) != 0L) {
            ViewAdapter.addViews(this.keyPersonsLayout, itemBinding, keyPersonItems);
        }
        if ((dirtyFlags & 0x6c0L) != 0L) {
            ViewAdapter.addViews(this.checkPersonLayout, itemBinding, checkPersonItems);
        }
        if ((dirtyFlags & 0x688L) != 0L) {
            ViewAdapter.addViews(this.permitPersonLayout, itemBinding, permitUserItems);
        }
        // firstFieldText shows the model's planNo and secondFieldText its planStatus. Each updates
        // on its own bit, 0x10 or 0x20, without touching anything else.
        if ((0x610L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstFieldText, planNoStr);
        }
        if ((0x620L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondFieldText, planStatusStr);
        }
        if ((dirtyFlags & 0x682L) != 0L) {
            ViewAdapter.addViews(this.workMangersLayout, itemBinding, workMangerItems);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1024;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 25: {
                setPlanDay((PlanDay) variable);
                return true;
            }
            case 97: {
                setPlanDayListener((SysUserEditListener) variable);
                return true;
            }
            case 78: {
                setViewModel((PlanDayDetailViewModel) variable);
                return true;
            }
        }
        return false;
    }

    /**
     * Called through onFieldChange for local id 0. Only field id 0 sets bit 0x1. Returning true
     * makes the framework request a rebind, which rebuilds arrivePersonsLayout under mask 0x681.
     */
    public final boolean onChangeArrivePersons(androidx.databinding.ObservableList arrivePersonItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule for local id 1. Bit 0x2 causes workMangersLayout to be rebuilt under mask 0x682.
     */
    public final boolean onChangeWorkMangers(androidx.databinding.ObservableList workMangerItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule for local id 2. Bit 0x4 causes keyPersonsLayout to be rebuilt under mask 0x684.
     */
    public final boolean onChangeKeyPersons(androidx.databinding.ObservableList keyPersonItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule for local id 3. Bit 0x8 causes permitPersonLayout to be rebuilt under mask 0x688.
     */
    public final boolean onChangePermitUser(androidx.databinding.ObservableList permitUserItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 4. Bit 0x10 is outside 0x6cf, so the rebind skips the plan-day stage and rewrites
     * only firstFieldText under 0x610.
     */
    public final boolean onChangePlanNo(ObservableField<String> planNoFieldId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 5. Bit 0x20 likewise rewrites only secondFieldText under 0x620.
     */
    public final boolean onChangePlanStatus(ObservableField<String> planStatusFieldId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 6. Bit 0x40 is inside 0x6cf, so the check person is fetched again from the plan day
     * and checkPersonLayout is rebuilt under 0x6c0.
     */
    public final boolean onChangeCheckPerson(androidx.databinding.ObservableList checkPersonItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeArrivePersons((androidx.databinding.ObservableList) object, fieldId);
        case 1 :
            return onChangeWorkMangers((androidx.databinding.ObservableList) object, fieldId);
        case 2 :
            return onChangeKeyPersons((androidx.databinding.ObservableList) object, fieldId);
        case 3 :
            return onChangePermitUser((androidx.databinding.ObservableList) object, fieldId);
        case 4 :
            return onChangePlanNo((ObservableField<String>) object, fieldId);
        case 5 :
            return onChangePlanStatus((ObservableField<String>) object, fieldId);
        case 6 :
            return onChangeCheckPerson((androidx.databinding.ObservableList) object, fieldId);
        }
        // An unregistered local id produces no dirty bit and no rebind.
        return false;
    }

    @Override
    public final void onItemClick(int btnID, View view) {
        boolean planDayViewModelHasChoose = false;
        PlanDayDetailViewModel viewModel;
        switch (btnID) {
        case 4 : {
            viewModel = this.viewModel;
            planDayViewModelHasChoose = (viewModel != null);
            if (!planDayViewModelHasChoose) {
                return;
            }
            break;
        }
        case 2 : {
            viewModel = this.viewModel;
            planDayViewModelHasChoose = (viewModel != null);
            if (!planDayViewModelHasChoose) {
                return;
            }
            break;
        }
        case 3 : {
            viewModel = this.viewModel;
            planDayViewModelHasChoose = (viewModel != null);
            if (!planDayViewModelHasChoose) {
                return;
            }
            break;
        }
        case 1 : {
            viewModel = this.viewModel;
            planDayViewModelHasChoose = (viewModel != null);
            if (!planDayViewModelHasChoose) {
                return;
            }
            break;
        }
        default: 
            return;
        }
        viewModel.onClick(view);
    }
}
