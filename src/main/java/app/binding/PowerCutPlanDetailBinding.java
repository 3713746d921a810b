/*
 * Fills a weekly power-cut plan detail screen from the elnoRel field of a PowerCutPlanViewModel
 * and from an included title bar. Setting the view model, or a change to elnoRel or the title bar,
 * ORs a bit into mDirtyFlags, and requestRebind leads to executeBindings. That method takes and
 * clears the bits under a lock and rewrites only the views those bits cover. Each pass reads the
 * PowerCutElnoRel and turns dictionaries, departments and users into names, dates into formatted
 * strings, and the gzxz code into the visibility of four tag views. invalidateAll, which the
 * constructor runs, forces a full pass that also writes fixed labels.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.PowerCutPlanViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.PowerCutElnoRel;
import com.fendalio.gkpttj.entity.SysDept;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.mvvmlibrary.util.DateFormat;

import java.util.Date;

/**
 * @功能 周停电计划详情
 */
public class PowerCutPlanDetailBinding extends ViewModelBindingBase {

    /**
     * Layout description shared by every instance: which views hold included layouts and which are
     * found by id alone.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 21 binding slots; the root in slot 0 includes the title_back layout, whose binding is
        // placed in slot 20.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, new String[]{"title_back"}, new int[]{20}, new int[]{R.layout.title_back});
        // Null means no view is looked up by id alone, so every slot comes from binding tags or
        // the include.
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 8 before any
     * pass runs.
     */
    public long mDirtyFlags = -1L;

    public final RelativeLayout layoutRoot;

    public final TextView departmentText;
    public final TextView powerCutTypeText;
    public final TextView noPowerCutText;
    public final TextView workRiskText;
    public final TextView gridRiskText;
    public final TextView workManagerText;
    public final TextView followerText;
    public final TextView constructionDeptText;
    public final TextView creatorText;
    public final TextView powerRangeText;
    public final TextView contentText;
    public final TextView unitText;
    public final TextView voltageText;
    public final TextView startTimeText;
    public final TextView endTimeText;
    public final TextView stationText;
    public final TextView taskTypeText;
    public final TextView powerOffTagText;
    public final TextView electrifyTagText;

    public PowerCutPlanDetailBinding(DataBindingComponent dataBindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the 21 objects that the other
        // constructor casts by index.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    public PowerCutPlanDetailBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is the title bar and 1 is elnoRel, matching onFieldChange.
        super(dataBindingComponent, root, 2, (TitleBarBinding2) bindings[20]);

        layoutRoot = (RelativeLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view; every other mapped view
        // gets the same treatment below.
        layoutRoot.setTag(null);

        departmentText = (TextView) bindings[1];
        departmentText.setTag(null);
        powerCutTypeText = (TextView) bindings[10];
        powerCutTypeText.setTag(null);
        noPowerCutText = (TextView) bindings[11];
        noPowerCutText.setTag(null);
        workRiskText = (TextView) bindings[12];
        workRiskText.setTag(null);
        gridRiskText = (TextView) bindings[13];
        gridRiskText.setTag(null);
        workManagerText = (TextView) bindings[14];
        workManagerText.setTag(null);
        followerText = (TextView) bindings[15];
        followerText.setTag(null);
        constructionDeptText = (TextView) bindings[16];
        constructionDeptText.setTag(null);
        creatorText = (TextView) bindings[17];
        creatorText.setTag(null);
        powerRangeText = (TextView) bindings[18];
        powerRangeText.setTag(null);
        contentText = (TextView) bindings[19];
        contentText.setTag(null);
        unitText = (TextView) bindings[2];
        unitText.setTag(null);
        voltageText = (TextView) bindings[3];
        voltageText.setTag(null);
        startTimeText = (TextView) bindings[4];
        startTimeText.setTag(null);
        endTimeText = (TextView) bindings[5];
        endTimeText.setTag(null);
        stationText = (TextView) bindings[6];
        stationText.setTag(null);
        taskTypeText = (TextView) bindings[7];
        taskTypeText.setTag(null);
        powerOffTagText = (TextView) bindings[8];
        powerOffTagText.setTag(null);
        electrifyTagText = (TextView) bindings[9];
        electrifyTagText.setTag(null);

        // Stores this binding on the root view's tag so the binding can be looked up from the
        // view.
        setRootTag(root);
        // Queues the first full pass, so the title and fixed labels are written even if no view
        // model is ever set.
        invalidateAll();

    }

    /**
     * Dirty bits: 1 is the title bar, 2 is elnoRel, 4 is the view model, and 8 is the full pass
     * from invalidateAll.
     */
    public void setViewModel(PowerCutPlanViewModel viewModel) {
        // The model is stored before the bit is set, so the pass that follows reads the new model.
        // The flag update is locked because executeBindings reads and clears the same field.
        this.viewModel = viewModel;
        // 更新数据触发器
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // 通知属性更新
        notifyPropertyChanged(78);
        // 刷新UI
        super.requestRebind();
    }

    /**
     * Variable id 78 is the only id accepted: its value is cast and handed to setViewModel. Any
     * other id changes nothing and returns false, and a value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean b = true;
        if (78 != variableId) {
            b = false;
        } else {
            setViewModel((PowerCutPlanViewModel) variable);
        }
        return b;
    }

    /**
     * Field id 0 means the observed elnoRel value changed as a whole. Any other field id is
     * ignored and returns false, so that change schedules no rebind.
     */
    public final boolean onChangeTimeField(ObservableField<PowerCutElnoRel> weekField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Same rule for the included title bar, setting bit 1; that bit alone only leads to the title
     * bar being flushed at the end of executeBindings.
     */
    public final boolean onChangeTitleBack(TitleBarBinding2 titleBack, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * A local id other than the two registered slots falls through the switch and reports no
     * change.
     */
    @Override
    public boolean onFieldChange(int localId, Object object, int fieldId) {
        boolean b = false;
        switch (localId) {
            case 0:
                b = onChangeTitleBack((TitleBarBinding2) object, fieldId);
                break;
            case 1:
                b = onChangeTimeField((ObservableField<PowerCutElnoRel>) object, fieldId);
                break;

        }
        return b;
    }

    @Override
    public void executeBindings() {
        long flag;
        // The bits are copied and cleared under the same lock the setters use. A change that
        // arrives during this pass therefore sets fresh bits and gets its own later pass instead
        // of being lost.
        synchronized (this) {
            flag = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Read once into a local, so the whole pass works on one model even if setViewModel runs
        // meanwhile.
        PowerCutPlanViewModel powerCutPlanViewModel = viewModel;
        PowerCutPlanViewModel titleViewModel;
        String workRiskName;
        String departmentName;
        String gridRiskName;
        int cnVisible;
        int tdVisible;
        String workTime;
        String powerCutTime;
        String voltageName;
        int clkVisible;
        int tdtgVisible;
        String taskTypeName;
        String createrName;
        String constructionDeptName;
        String follower;
        String content;
        String workMangerName;
        String powerpRange;
        String station;
        String unitName;

        // 0xe covers bits 2, 4 and 8 (elnoRel, view model, full pass); in each of those cases all
        // data-driven views are recomputed together.
        if ((flag & 0xeL) != 0L) {

            // The title bar gets the model only when the model itself changed or on a full pass;
            // with no model it gets null.
            titleViewModel = (flag & 0xcL) != 0L && powerCutPlanViewModel != null ? powerCutPlanViewModel : null;

            ObservableField<PowerCutElnoRel> powerCutPlanViewModelField;
            if (powerCutPlanViewModel != null) {
                powerCutPlanViewModelField = powerCutPlanViewModel.elnoRel;
            } else {
                powerCutPlanViewModelField = null;
            }
            // Moves the listener to the elnoRel field of the current view model. A null field
            // drops the old registration.
            updateRegistration(1, powerCutPlanViewModelField);

            PowerCutElnoRel powerCutElnoRel;
            if (powerCutPlanViewModelField != null) {
                powerCutElnoRel = powerCutPlanViewModelField.get();
            } else {
                powerCutElnoRel = null;
            }

            Dictionary voltageDic;
            SysUser creater;
            SysDept constructionDept;
            Dictionary taskTypeDic;
            String gzxz;
            Date startDate;
            Dictionary workRiskDic;
            Date powerCutStartDate;
            Date powerCutEndtDate;
            Date endDate;
            SysDept dept;
            SysDept unit;
            Dictionary gridRiskDic;

            // With no PowerCutElnoRel every source value becomes null. The texts are then cleared,
            // and because gzxz is null, all four tag views are hidden.
            if (powerCutElnoRel != null) {
                voltageDic = powerCutElnoRel.getVoltage();
                startDate = powerCutElnoRel.getStartDate();
                content = powerCutElnoRel.getContent();
                workRiskDic = powerCutElnoRel.getWorkRisk();
                dept = powerCutElnoRel.getDept();
                gridRiskDic = powerCutElnoRel.getGridRisk();
                powerCutStartDate = powerCutElnoRel.getPowerCutStartDate();
                unit = powerCutElnoRel.getUnit();
                powerpRange = powerCutElnoRel.getPowerpRange();
                creater = powerCutElnoRel.getCreater();
                follower = powerCutElnoRel.getFollower();
                powerCutEndtDate = powerCutElnoRel.getPowerCutEndtDate();
                workMangerName = powerCutElnoRel.getWorkMangerName();
                constructionDept = powerCutElnoRel.getConstructionDept();
                endDate = powerCutElnoRel.getEndDate();
                station = powerCutElnoRel.getStation();
                taskTypeDic = powerCutElnoRel.getTaskType();
                gzxz = powerCutElnoRel.getGzxz();
            } else {
                gzxz = null;
                voltageDic = null;
                startDate = null;
                workRiskDic = null;
                powerCutStartDate = null;
                endDate = null;
                powerCutEndtDate = null;
                dept = null;
                gridRiskDic = null;
                unit = null;
                creater = null;
                follower = null;
                content = null;
                workMangerName = null;
                constructionDept = null;
                powerpRange = null;
                station = null;
                taskTypeDic = null;
            }
            if(voltageDic!= null){
                voltageName=voltageDic.getName();
            }
            else{
                voltageName=null;
            }
            // All four dates use one pattern; the start and end dates form the work time, and the
            // two power-cut dates form the power-cut time.
            String start = DateFormat.formatDate(startDate, "yyyy-MM-dd HH:mm:ss");
            String powerCutStart = DateFormat.formatDate(powerCutStartDate, "yyyy-MM-dd HH:mm:ss");
            String powerCutEnd = DateFormat.formatDate(powerCutEndtDate, "yyyy-MM-dd HH:mm:ss");
            String end = DateFormat.formatDate(endDate, "yyyy-MM-dd HH:mm:ss");
            // Putting the constant first keeps a null gzxz from throwing. Because gzxz is a single
            // string, at most one of the four flags can be true.
            boolean isDd = "2".equals(gzxz);
            boolean isDddz = "1".equals(gzxz);
            boolean isQtd = "4".equals(gzxz);
            boolean isTd = "3".equals(gzxz);

            // These inner checks repeat the outer 0xe test, so they always pass here. Each one
            // adds exactly one of its two bits, and only to the local copy flag, not to
            // mDirtyFlags.
            if ((flag & 0xeL) != 0L) {
                if (isDd) {
                    flag |= 0x800L;
                } else {
                    flag |= 0x400L;
                }
            }

            if ((flag & 0xeL) != 0L) {
                if (isDddz) {
                    flag |= 0x200L;
                } else {
                    flag |= 0x100L;
                }
            }

            if ((flag & 0xeL) != 0L) {
                if (isQtd) {
                    flag |= 0x80L;
                } else {
                    flag |= 0x40L;
                }
            }

            if ((flag & 0xeL) != 0L) {
                if (isTd) {
                    flag |= 0x20L;
                } else {
                    flag |= 0x10L;
                }
            }
            if(workRiskDic!= null){
                workRiskName=workRiskDic.getName();
            }
            else{
                workRiskName=null;
            }
            departmentName = dept != null ? dept.getName() : null;
            if(gridRiskDic!= null){
                gridRiskName=gridRiskDic.getName();
            }
            else{
                gridRiskName=null;
            }
            unitName = unit != null ? unit.getName() : null;
            createrName = creater != null ? creater.getName() : null;
            constructionDeptName = constructionDept != null ? constructionDept.getName() : null;
            if(taskTypeDic!= null){
                taskTypeName=taskTypeDic.getName();
            }
            else{
                taskTypeName=null;
            }
            // Example: gzxz "3" makes isTd true, so only electrifyTagText is shown and the other
            // three are hidden; a value outside "1" to "4" hides all four.
            cnVisible = isDd ? View.VISIBLE : View.GONE;
            clkVisible = isDddz ? View.VISIBLE : View.GONE;
            tdVisible=isQtd?View.VISIBLE:View.GONE;
            tdtgVisible=isTd?View.VISIBLE:View.GONE;
            // Start and end are joined with "至". The work time goes into startTimeText, while the
            // power-cut time goes into endTimeText.
            workTime = start + "至" + end;
            powerCutTime = powerCutStart + "至" + powerCutEnd;

        } else {
            // Defaults for a pass with only bit 1 set. None of these reach a view, because every
            // write below is guarded by 0xe or 0xc, so the visibility value 0 is never applied.
            workMangerName = null;
            follower = null;
            cnVisible = 0;
            tdVisible = 0;
            workRiskName = null;
            titleViewModel = null;
            constructionDeptName = null;
            createrName = null;
            departmentName = null;
            powerpRange = null;
            content = null;
            gridRiskName = null;
            unitName = null;
            voltageName = null;
            workTime = null;
            powerCutTime = null;
            station = null;
            taskTypeName = null;
            clkVisible = 0;
            tdtgVisible = 0;
        }

        // 0xc covers the view model and full-pass bits, so title updates are skipped when only
        // elnoRel or the title bar changed.
        if ((flag & 0xcL) != 0L) {
            titleBinding.setViewModel(titleViewModel);
        }
        // Bit 8 comes only from invalidateAll, so the title and the four fixed tag labels are
        // written at construction and again on each later invalidateAll.
        if ((flag & 0x8L) != 0L) {
            titleBinding.setTitle("周停电计划详情");
            TextViewBindingAdapter.setText(powerCutTypeText,"带电");
            TextViewBindingAdapter.setText(noPowerCutText, "不带电");
            TextViewBindingAdapter.setText(powerOffTagText, "倒闸操作");
            TextViewBindingAdapter.setText(electrifyTagText,"停电");
        }

        if ((flag & 0xeL) != 0L) {

            TextViewBindingAdapter.setText(departmentText, departmentName);
            powerCutTypeText.setVisibility(cnVisible);
            noPowerCutText.setVisibility(tdVisible);
            TextViewBindingAdapter.setText(workRiskText, workRiskName);
            TextViewBindingAdapter.setText(gridRiskText, gridRiskName);
            TextViewBindingAdapter.setText(workManagerText, workMangerName);
            TextViewBindingAdapter.setText(followerText, follower);
            TextViewBindingAdapter.setText(constructionDeptText, constructionDeptName);
            TextViewBindingAdapter.setText(creatorText, createrName);
            TextViewBindingAdapter.setText(powerRangeText, powerpRange);
            TextViewBindingAdapter.setText(contentText, content);
            TextViewBindingAdapter.setText(unitText, unitName);
            TextViewBindingAdapter.setText(voltageText, voltageName);
            TextViewBindingAdapter.setText(startTimeText, workTime);
            TextViewBindingAdapter.setText(endTimeText, powerCutTime);
            TextViewBindingAdapter.setText(stationText, station);
            TextViewBindingAdapter.setText(taskTypeText, taskTypeName);
            powerOffTagText.setVisibility(clkVisible);
            electrifyTagText.setVisibility(tdtgVisible);

        }
        // Runs any pending pass of the included title bar within this call, so a model or title
        // set on it above takes effect now.
        ViewDataBinding.executeBindingsOn(titleBinding);
    }

    /**
     * Reports pending work if this binding still has unprocessed bits or if the included title bar
     * does.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return titleBinding.hasPendingBindings();
    }

    /**
     * Replaces the pending bits with 8 rather than adding to them. Both the 0xe and 0xc tests
     * match 8, so the next pass rewrites everything, and the title bar is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }
}
