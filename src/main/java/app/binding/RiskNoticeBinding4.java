/*
 * Binds a RiskPlanNotice from a NoticeViewModel into ten text views of a notice detail screen that
 * includes a title bar. dirtyFlags records what changed: bit 1 for the title bar include, 2 for
 * the observed notice field, 4 for a new view model and 8 for full invalidation. executeBindings
 * takes and clears these bits, reads the notice, splits the comma-separated staff, duty and main
 * department lists, formats three dates and writes the views. setVariable and setViewModel raise
 * bit 4, onFieldChange raises bits 1 and 2, and invalidateAll resets the flags to 8.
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

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.RiskPlanNotice;
import com.fendalio.mvvmlibrary.util.DateFormat;

import java.util.Date;

import app.viewmodel.NoticeViewModel;

public class RiskNoticeBinding4 extends ContentBinding {
    /**
     * There are twelve binding slots, and the static block places the included title bar layout at
     * slot 11 inside the root at slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(12);
    public static final SparseIntArray viewIdMap = null;
    public final TextView beginTimeText;
    public final TextView codeText;
    public final TextView createTimeText;
    public final TextView deptMainText;
    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to 8.
     */
    public long dirtyFlags = -1;
    public final TextView endTimeText;
    public final TextView riskAnalysisText;
    public final TextView riskDutyText;
    public final TextView riskTopicalText;
    public final RelativeLayout rootLayout;
    public final TextView staffPerText;
    public final TextView workRiskNameText;

    static {
        includes.setIncludes(0, new String[]{"title_back"}, new int[]{11}, new int[]{R.layout.title_back});
    }

    public RiskNoticeBinding4(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree and fills a 12-entry array, which the second
        // constructor unpacks by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewIdMap));
    }

    public RiskNoticeBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of locally observed fields: id 0 for the title bar include and id 1 for
        // the notice field, matching the cases in onFieldChange.
        super(bindingComponent, root, 2, (TitleBarBinding2) bindings[11]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.codeText = (TextView) bindings[1];
        this.codeText.setTag(null);
        this.createTimeText = (TextView) bindings[10];
        this.createTimeText.setTag(null);
        this.riskTopicalText = (TextView) bindings[2];
        this.riskTopicalText.setTag(null);
        this.workRiskNameText = (TextView) bindings[3];
        this.workRiskNameText.setTag(null);
        this.beginTimeText = (TextView) bindings[4];
        this.beginTimeText.setTag(null);
        this.endTimeText = (TextView) bindings[5];
        this.endTimeText.setTag(null);
        this.riskDutyText = (TextView) bindings[6];
        this.riskDutyText.setTag(null);
        this.deptMainText = (TextView) bindings[7];
        this.deptMainText.setTag(null);
        this.riskAnalysisText = (TextView) bindings[8];
        this.riskAnalysisText.setTag(null);
        this.staffPerText = (TextView) bindings[9];
        this.staffPerText.setTag(null);
        setRootTag(root);
        // The first pass therefore runs with bit 8, which sets the fixed title and binds every
        // field.
        invalidateAll();
    }

    /**
     * Stores the model, raises bit 4 and schedules a rebind. The model's notice field is
     * subscribed only later, inside executeBindings.
     */
    public void setViewModel(NoticeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        // 78 is the same variable id that setVariable accepts.
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false so the caller knows this layout does not own that variable.
        if (78 != variableId) {
            return false;
        }
        setViewModel((NoticeViewModel) variable);
        return true;
    }

    public final boolean onChangeTitleInclude(TitleBarBinding2 component, int fieldId2) {
        // Only fieldId 0, a whole-object change, marks the binding dirty.
        if (fieldId2 != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 is outside masks 0xe and 0xc, so a title bar change rewrites none of the
            // notice views. The title bar's own pass still runs through executeBindingsOn.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeViewModelNotice(ObservableField<RiskPlanNotice> observableField, int fieldId2) {
        if (fieldId2 != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 lies in mask 0xe, so a new value in the notice field re-reads the notice and
            // rewrites every notice text view.
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int id) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleInclude((TitleBarBinding2) object, id);
            case 1:
                return onChangeViewModelNotice((ObservableField) object, id);
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirty;
        // Flags are copied and cleared under the same lock the setters use. A change that arrives
        // during this pass therefore raises fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NoticeViewModel model = this.viewModel;
        int dutyMultiple = 0;
        // 0xe combines bits 2, 4 and 8: a new notice value, a new view model or a full
        // invalidation all require re-reading the notice.
        long noticeDirty = dirty & 0xeL;
        String staffPer;
        String deptDuty;
        String[] staffPers;
        String createTimeString;
        String[] deptDuties;
        String secondDeptMain;
        int staffMultiple;
        String warnEndString;
        String warnBeginString;
        String workRiskName;
        String warnCode;
        String riskTopical;
        String riskAnalysis;
        if (noticeDirty != 0L) {
            ObservableField<RiskPlanNotice> noticeField;
            if (model != null) {
                noticeField = model.notice;
            } else {
                noticeField = null;
            }
            // Moves local slot 1 to the current model's notice field, or drops the subscription
            // when there is none. Later set calls on that field then arrive in
            // onChangeViewModelNotice.
            updateRegistration(1, noticeField);
            RiskPlanNotice notice;
            if (noticeField != null) {
                notice = noticeField.get();
            } else {
                notice = null;
            }
            String deptMain;
            Date createTime;
            Date warnEnd;
            Dictionary workRisk;
            Date warnBegin;
            if (notice != null) {
                deptMain = notice.getDeptMain();
                staffPer = notice.getStaffPer();
                warnEnd = notice.getWarnEnd();
                workRisk = notice.getWorkRisk();
                riskAnalysis = notice.getRiskAnalysis();
                warnCode = notice.getWarnCode();
                riskTopical = notice.getRiskTopical();
                deptDuty = notice.getDeptDuty();
                warnBegin = notice.getWarnBegin();
                createTime = notice.getCreateTime();
            } else {
                createTime = null;
                deptDuty = null;
                staffPer = null;
                deptMain = null;
                warnBegin = null;
                warnEnd = null;
                workRisk = null;
                riskAnalysis = null;
                warnCode = null;
                riskTopical = null;
            }
            String[] deptMains;
            if (deptMain != null) {
                deptMains = deptMain.split(",");
            } else {
                deptMains = null;
            }
            if (staffPer != null) {
                staffPers = staffPer.split(",");
            } else {
                staffPers = null;
            }
            warnEndString = DateFormat.getFormatByStringDate(warnEnd, "yyyy-MM-dd HH:mm:ss");
            warnBeginString = DateFormat.getFormatByStringDate(warnBegin, "yyyy-MM-dd HH:mm:ss");
            createTimeString = DateFormat.getFormatByStringDate(createTime, "yyyy-MM-dd HH:mm:ss");
            if (workRisk != null) {
                workRiskName = workRisk.getName();
            } else {
                workRiskName = null;
            }
            if (deptDuty != null) {
                deptDuties = deptDuty.split(",");
            } else {
                deptDuties = null;
            }
            // The second main department is taken whatever the count. For "A,B" it is "B"; for
            // "A", getFromArray finds no index 1 and returns null.
            secondDeptMain = deptMains != null ? getFromArray(deptMains, 1) : null;
            int staffCount = staffPers != null ? staffPers.length : 0;
            int dutyCount = deptDuties != null ? deptDuties.length : 0;
            // staffMultiple and dutyMultiple choose between showing the second entry and the whole
            // string. For example, staffPer "X,Y" splits into 2 parts, so staffMultiple is 1.
            if (staffCount > 1) {
                staffMultiple = 1;
            } else {
                staffMultiple = 0;
            }
            if (dutyCount > 1) {
                dutyMultiple = 1;
            }
            if (noticeDirty != 0L) {
                // Bits 0x10/0x20 and 0x40/0x80 only record which branch was chosen in this pass.
                // They live in the local copy and never go back into dirtyFlags.
                if (staffMultiple != 0) {
                    dirty |= 0x20L;
                } else {
                    dirty |= 0x10L;
                }
            }
            if ((dirty & 0xeL) != 0L) {
                if (dutyMultiple != 0) {
                    dirty |= 0x80L;
                } else {
                    dirty |= 0x40L;
                }
            }
            // the title bar only receives the view model when the view model itself changed
            if ((dirty & 0xcL) == 0L || model == null) {
                model = null;
            }
        } else {
            riskAnalysis = null;
            createTimeString = null;
            deptDuty = null;
            secondDeptMain = null;
            staffPers = null;
            staffPer = null;
            warnCode = null;
            riskTopical = null;
            staffMultiple = 0;
            warnBeginString = null;
            model = null;
            deptDuties = null;
            workRiskName = null;
            warnEndString = null;
        }
        // For deptDuty "P,Q", bit 0x80 is set and the text becomes "Q"; otherwise it stays null
        // and is replaced below.
        String dutyText = (dirty & 0x80L) != 0L && deptDuties != null ? getFromArray(deptDuties, 1) : null;
        String staffText = (dirty & 0x20L) != 0L && staffPers != null ? getFromArray(staffPers, 1) : null;
        long bindDirty = dirty & 0xeL;
        if (bindDirty != 0L) {
            // A single entry shows the unsplit string, so "X" stays "X", and a null value stays
            // null.
            if (staffMultiple == 0) {
                staffText = staffPer;
            }
            if (dutyMultiple == 0) {
                dutyText = deptDuty;
            }
        } else {
            staffText = null;
            dutyText = null;
        }
        if ((dirty & 0xcL) != 0L) {
            this.titleBar.setViewModel(model);
        }
        // The fixed title depends on no variable, so it is written only on full invalidation.
        if ((dirty & 8L) != 0L) {
            this.titleBar.setTitle("\u9884\u8b66\u8be6\u60c5");
        }
        // All ten text views are written together from the values gathered above, even when only
        // one notice property changed.
        if (bindDirty != 0L) {
            TextViewBindingAdapter.setText(this.codeText, warnCode);
            TextViewBindingAdapter.setText(this.createTimeText, createTimeString);
            TextViewBindingAdapter.setText(this.riskTopicalText, riskTopical);
            TextViewBindingAdapter.setText(this.workRiskNameText, workRiskName);
            TextViewBindingAdapter.setText(this.beginTimeText, warnBeginString);
            TextViewBindingAdapter.setText(this.endTimeText, warnEndString);
            TextViewBindingAdapter.setText(this.riskDutyText, dutyText);
            TextViewBindingAdapter.setText(this.deptMainText, secondDeptMain);
            TextViewBindingAdapter.setText(this.riskAnalysisText, riskAnalysis);
            TextViewBindingAdapter.setText(this.staffPerText, staffText);
        }
        // Runs the included title bar's pending bindings after this layout's own, so its view
        // model and title take effect in the same pass.
        executeBindingsOn(this.titleBar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: bit 8 already lies in masks 0xe and 0xc, so it covers
            // pending bits 2 and 4.
            this.dirtyFlags = 8;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in this binding or in the included title bar both count as pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
