/*
 * Binds a detail screen for one PlanTimely record, held in the view model's observable planTimely
 * field, together with an included title bar. setModel stores the view model in the inherited
 * titleBack field and marks bit 2. executeBindings registers the ObservableField as local field 0,
 * so a change to its value marks bit 1 through onFieldChange and the next pass refreshes all
 * fourteen text views. Bit 4 is the full-rebind bit set by invalidateAll, which also sets the
 * title text. The title bar receives the view model only when bit 2 or 4 is set, and its own
 * bindings run at the end of every pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.PlanTimelyViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.PlanTimely;
import com.fendalio.gkpttj.entity.SysDept;
import com.fendalio.mvvmlibrary.util.DateFormat;

import java.util.Date;

public class PlanTimelyDetailBinding extends ToolbarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 4.
     */
    public long mDirtyFlags = -1L;
    public final TitleBarBinding2 titleInclude;
    public final LinearLayout layoutRoot;
    public final TextView tvStation;
    public final TextView tvTaskType;
    public final TextView tvContent;
    public final TextView tvAddress;
    public final TextView tvGridRisk;
    public final TextView tvWorkRisk;
    public final TextView tvDept;
    public final TextView tvStation2;
    public final TextView tvVoltage;
    public final TextView tvDdgxq;
    public final TextView tvPowerCut;
    public final TextView tvTime;
    public final TextView tvProManager;
    public final TextView tvWorkTeam;

    static {
        // The includes table has 16 slots. The root view at index 0 contains the title_back
        // layout, whose binding lands in slot 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"title_back"}, new int[]{15}, new int[]{R.layout.title_back});
        sViewsWithIds = null;
    }

    public PlanTimelyDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 16 slots match indexes 0 through 15, which the next constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public PlanTimelyDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field: the view model's planTimely, registered as field 0 in
        // executeBindings.
        super(bindingComponent, root, 1);
        this.titleInclude = (TitleBarBinding2) bindings[15];
        // Registers the title bar as a child binding of this one.
        setContainedBinding(this.titleInclude);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvStation = (TextView) bindings[1];
        this.tvStation.setTag(null);
        this.tvTaskType = (TextView) bindings[10];
        this.tvTaskType.setTag(null);
        this.tvContent = (TextView) bindings[11];
        this.tvContent.setTag(null);
        this.tvAddress = (TextView) bindings[12];
        this.tvAddress.setTag(null);
        this.tvGridRisk = (TextView) bindings[13];
        this.tvGridRisk.setTag(null);
        this.tvWorkRisk = (TextView) bindings[14];
        this.tvWorkRisk.setTag(null);
        this.tvDept = (TextView) bindings[2];
        this.tvDept.setTag(null);
        this.tvStation2 = (TextView) bindings[3];
        this.tvStation2.setTag(null);
        this.tvVoltage = (TextView) bindings[4];
        this.tvVoltage.setTag(null);
        this.tvDdgxq = (TextView) bindings[5];
        this.tvDdgxq.setTag(null);
        this.tvPowerCut = (TextView) bindings[6];
        this.tvPowerCut.setTag(null);
        this.tvTime = (TextView) bindings[7];
        this.tvTime.setTag(null);
        this.tvProManager = (TextView) bindings[8];
        this.tvProManager.setTag(null);
        this.tvWorkTeam = (TextView) bindings[9];
        this.tvWorkTeam.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setModel(PlanTimelyViewModel model) {
        // The model is kept in the inherited titleBack field, and 78 matches the only id that
        // setVariable accepts.
        this.titleBack = model;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so bits set by a concurrent setter or field
        // change survive for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PlanTimelyViewModel viewModel = this.titleBack;

        long tempDirtyFlags;
        String powerCutText;
        String timeRange;
        String proManagerName;
        String workRiskName;
        String content;
        String station;
        String taskTypeName;
        String ddgxqName;
        String gridRiskName;
        String address;
        String workTeamIds;
        String voltageName;
        String deptName;
        // Mask 7 covers bit 1 (planTimely value changed), bit 2 (new model) and bit 4 (full
        // rebind). Any of them recomputes all fourteen texts.
        if ((dirtyFlags & 7L) != 0) {
            ObservableField<PlanTimely> planTimelyField;
            if (viewModel != null) {
                planTimelyField = viewModel.planTimely;
            } else {
                planTimelyField = null;
            }
            // Re-points local field 0 at the current model's field, or clears it when there is
            // none, so only the field being shown triggers onTimelyChanged.
            updateRegistration(0, planTimelyField);

            PlanTimely timely;
            if (planTimelyField != null) {
                timely = planTimelyField.get();
            } else {
                timely = null;
            }

            Dictionary voltage;
            SysDept proMangerDepartment;
            Dictionary taskType;
            SysDept dept;
            Dictionary ddgxq;
            Dictionary gridRisk;
            Integer powerCut;
            Date startDate;
            Dictionary workRisk;
            Date endDate;
            // A null model, null field or null value leaves every derived text null.
            if (timely != null) {
                voltage = timely.getVoltage();
                proMangerDepartment = timely.getProMangerDepartment();
                startDate = timely.getStartDate();
                endDate = timely.getEndDate();
                content = timely.getContent();
                station = timely.getStation();
                taskType = timely.getTaskType();
                dept = timely.getDept();
                ddgxq = timely.getDdgxq();
                gridRisk = timely.getGridRisk();
                address = timely.getAddress();
                workTeamIds = timely.getWorkTeamIds();
                powerCut = timely.getPowerCut();
                workRisk = timely.getWorkRisk();
            } else {
                endDate = null;
                startDate = null;
                voltage = null;
                proMangerDepartment = null;
                workRisk = null;
                content = null;
                station = null;
                taskType = null;
                dept = null;
                ddgxq = null;
                gridRisk = null;
                address = null;
                workTeamIds = null;
                powerCut = null;
            }

            voltageName = voltage != null ? voltage.getName() : null;
            if (proMangerDepartment != null) {
                proManagerName = proMangerDepartment.getName();
            } else {
                proManagerName = null;
            }

            // Both dates use a minute-precision pattern and are joined as start, separator
            // character, end.
            String startTimeText = DateFormat.getFormatByStringDate(startDate, "yyyy-MM-dd HH:mm");
            String endTimeText = DateFormat.getFormatByStringDate(endDate, "yyyy-MM-dd HH:mm");
            // safeUnbox turns a null powerCut into 0. For example, powerCut 1 shows the first
            // literal below, while 0, 2 or null show the second.
            int powerCutValue = ViewDataBinding.safeUnbox(powerCut);

            if (taskType != null) {
                taskTypeName = taskType.getName();
            } else {
                taskTypeName = null;
            }
            deptName = dept != null ? dept.getName() : null;
            if (ddgxq != null) {
                ddgxqName = ddgxq.getName();
            } else {
                ddgxqName = null;
            }
            if (gridRisk != null) {
                gridRiskName = gridRisk.getName();
            } else {
                gridRiskName = null;
            }
            if (workRisk != null) {
                workRiskName = workRisk.getName();
            } else {
                workRiskName = null;
            }
            String startWithSeparator = startTimeText + "至";
            boolean monitorDy = (powerCutValue == 1);
            if ((dirtyFlags & 7L) != 0) {
                if (monitorDy) {
                    tempDirtyFlags = 16L;
                } else {
                    tempDirtyFlags = 8L;
                }
                dirtyFlags |= tempDirtyFlags;
            }
            timeRange = startWithSeparator + endTimeText;

            if (monitorDy) {
                powerCutText = "是";
            } else {
                powerCutText = "否";
            }
            // The title bar only takes the view model when it changed
            if ((dirtyFlags & 6L) == 0 || viewModel == null) {
                viewModel = null;
            }
        } else {
            // These are placeholders only. No view is written when mask 7 is clear, and mask 6
            // lies inside mask 7.
            viewModel = null;
            station = null;
            taskTypeName = null;
            content = null;
            address = null;
            gridRiskName = null;
            workRiskName = null;
            deptName = null;
            voltageName = null;
            ddgxqName = null;
            powerCutText = null;
            timeRange = null;
            proManagerName = null;
            workTeamIds = null;
        }

        if ((dirtyFlags & 6L) != 0) {
            // The model is passed only on bit 2 or 4. On a change to the field alone, the check
            // above has already nulled viewModel and this block is skipped.
            this.titleInclude.setViewModel(viewModel);
        }
        // The title text is constant, so it is set only on a full rebind.
        if ((dirtyFlags & 4L) != 0) {
            this.titleInclude.setTitle("临时抢修");
        }
        if ((7L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvStation, station);
            TextViewBindingAdapter.setText(this.tvTaskType, taskTypeName);
            TextViewBindingAdapter.setText(this.tvContent, content);
            TextViewBindingAdapter.setText(this.tvAddress, address);
            TextViewBindingAdapter.setText(this.tvGridRisk, gridRiskName);
            TextViewBindingAdapter.setText(this.tvWorkRisk, workRiskName);
            TextViewBindingAdapter.setText(this.tvDept, deptName);
            // The same station value fills both tvStation and tvStation2.
            TextViewBindingAdapter.setText(this.tvStation2, station);
            TextViewBindingAdapter.setText(this.tvVoltage, voltageName);
            TextViewBindingAdapter.setText(this.tvDdgxq, ddgxqName);
            TextViewBindingAdapter.setText(this.tvPowerCut, powerCutText);
            TextViewBindingAdapter.setText(this.tvTime, timeRange);
            TextViewBindingAdapter.setText(this.tvProManager, proManagerName);
            TextViewBindingAdapter.setText(this.tvWorkTeam, workTeamIds);
        }
        // Runs the title bar's own pending bindings on every pass, even when this binding changed
        // nothing.
        ViewDataBinding.executeBindingsOn(this.titleInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleInclude.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets full-rebind bit 4, and invalidates the title bar too so that it redraws in the
            // same pass.
            mDirtyFlags = 4L;
        }
        this.titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 78 is accepted; any other id returns false.
        boolean isAssam = true;
        if (78 == variableId) {
            setModel((PlanTimelyViewModel) variable);
        } else {
            isAssam = false;
        }
        return isAssam;
    }

    public final boolean onTimelyChanged(ObservableField<PlanTimely> elnoRel, int fieldId) {
        // ObservableField.set notifies with id 0, the whole-value id, which marks bit 1. Any other
        // id returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registration, and it is made in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onTimelyChanged((ObservableField<PlanTimely>) object, fieldId);
        }
        return false;
    }
}
