/*
 * Binds a risk warning notice detail form to a RiskPlanViewModel. The notice and measureSummary
 * observable fields fill the edit texts and labels, six click listeners forward taps to the model,
 * and three inverse listeners watch text edits. Setting the model, or a change in either observed
 * field or in the included title bar, sets a bit in mDirtyFlags. executeBindings takes and clears
 * those bits and rewrites only the views they cover. The full-pass bit 16, set by invalidateAll
 * from the constructor, also installs the listeners and the fixed title.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.listener.ClickDispatcher;
import app.viewmodel.RiskPlanViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.RiskPlanNotice;
import com.fendalio.mvvmlibrary.util.DateFormat;

import java.util.Date;

public class RiskNoticeDetailBinding2 extends FormPageBinding implements ClickDispatcher.ClickCallback {

    /**
     * Layout description shared by every instance: 12 slots, with title_back included in the root
     * at slot 10 and the view with id tv_save at slot 11.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    
    public static final SparseIntArray sViewsWithIds;
    /**
     * One listener per ClickDispatcher id, created in the constructor and attached to views only
     * during a full pass.
     */
    public final View.OnClickListener saveClickListener;
    public final View.OnClickListener editClickListener;
    public final View.OnClickListener cancelClickListener;
    public final View.OnClickListener confirmClickListener;
    public final View.OnClickListener sendClickListener;
    public final View.OnClickListener pauseClickListener;
    
    /**
     * Bits: 1 title bar, 2 measureSummary, 4 notice, 8 view model, 16 full pass.
     */
    public long mDirtyFlags;
    public final RelativeLayout layoutRoot;
    public final EditText warnCodeEdit;
    public final EditText riskAnalysisEdit;
    /**
     * Each is passed to setTextWatcher as the text-change listener of its view, so it is notified
     * when that view's text changes.
     */
    public InverseBindingListener warnCodeWatcher;
    public InverseBindingListener deptDutyWatcher;
    public InverseBindingListener workRiskWatcher;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"title_back"}, new int[]{10}, new int[]{R.layout.title_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_save, 11);
    }

    public RiskNoticeDetailBinding2(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public RiskNoticeDetailBinding2(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The casts follow the slot layout produced by mapBindings; a view of another type in a
        // slot fails with ClassCastException.
        super(dataBindingComponent, root, 3, (TitleBarBinding2) bindings[10], (RelativeLayout) bindings[9], (EditText) bindings[2], (TextView) bindings[8], (TextView) bindings[11], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3]);
        // The watchers are created before the views are assigned but are only attached by the
        // first executeBindings, when every view exists.
        this.warnCodeWatcher = new WarnCodeSync(this);
        this.deptDutyWatcher = new DeptDutyTextListener(this);
        this.workRiskWatcher = new WorkRiskNameListener(this);
        // Set to all bits here, then replaced by 16 through invalidateAll at the end of the
        // constructor.
        this.mDirtyFlags = -1L;
        this.layoutRoot = (RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.warnCodeEdit = (EditText) bindings[1];
        this.warnCodeEdit.setTag(null);
        this.riskAnalysisEdit = (EditText) bindings[7];
        this.riskAnalysisEdit.setTag(null);
        this.rootLayout.setTag(null);
        this.codeEdit.setTag(null);
        this.labelFirst.setTag(null);
        this.labelThird.setTag(null);
        this.labelFourth.setTag(null);
        this.labelFifth.setTag(null);
        this.labelSixth.setTag(null);
        setRootTag(root);
        // onItemClick switches on these ids: 6 save, 4 edit, 3 cancel, 1 confirm, 5 send, 2 pause.
        saveClickListener = new ClickDispatcher(this, 6);
        editClickListener = new ClickDispatcher(this, 4);
        cancelClickListener = new ClickDispatcher(this, 3);
        confirmClickListener = new ClickDispatcher(this, 1);
        sendClickListener = new ClickDispatcher(this, 5);
        pauseClickListener = new ClickDispatcher(this, 2);
        invalidateAll();
    }

    /**
     * Returns the warnCodeEdit field of the given binding; a null argument throws
     * NullPointerException.
     */
    public static EditText getWarnCodeEdit(RiskNoticeDetailBinding2 riskNoticeDetailBinding2) {
        return riskNoticeDetailBinding2.warnCodeEdit;
    }

    /**
     * Every id from 1 to 6 does the same thing: if a view model is set, the clicked view goes to
     * its onClick, otherwise the tap is dropped. Any other id is ignored.
     */
    @Override
    public final void onItemClick(int i, View view) {
        boolean z = true;
        RiskPlanViewModel riskNoticeModel;
        switch (i) {
            case 1:
                riskNoticeModel = this.riskNoticeModel;
                if (riskNoticeModel == null) {
                    z = false;
                }
                if (z) {
                    riskNoticeModel.onClick(view);
                    return;
                }
                return;
            case 2:
                riskNoticeModel = this.riskNoticeModel;
                if (riskNoticeModel == null) {
                    z = false;
                }
                if (z) {
                    riskNoticeModel.onClick(view);
                    return;
                }
                return;
            case 3:
                riskNoticeModel = this.riskNoticeModel;
                if (riskNoticeModel == null) {
                    z = false;
                }
                if (z) {
                    riskNoticeModel.onClick(view);
                    return;
                }
                return;
            case 4:
                riskNoticeModel = this.riskNoticeModel;
                if (riskNoticeModel == null) {
                    z = false;
                }
                if (z) {
                    riskNoticeModel.onClick(view);
                    return;
                }
                return;
            case 5:
                riskNoticeModel = this.riskNoticeModel;
                if (riskNoticeModel == null) {
                    z = false;
                }
                if (z) {
                    riskNoticeModel.onClick(view);
                    return;
                }
                return;
            case 6:
                riskNoticeModel = this.riskNoticeModel;
                if (riskNoticeModel == null) {
                    z = false;
                }
                if (z) {
                    riskNoticeModel.onClick(view);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Bit 8 makes the next pass re-register both observed fields of the new model and hand the
     * model to the title bar.
     */
    public void setViewModel(RiskPlanViewModel riskNoticeModel) {
        this.riskNoticeModel = riskNoticeModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    /**
     * Only variable id 78 is accepted: its value goes to setViewModel and true is returned. Other
     * ids return false without any change.
     */
    @Override
    public boolean setVariable(int variableId, Object obj) {
        boolean z = true;
        if (78 != variableId) {
            z = false;
        } else {
            setViewModel((RiskPlanViewModel) obj);
        }
        return z;
    }

    /**
     * Field id 0 means the measureSummary value was replaced, which sets bit 2; other field ids
     * are ignored.
     */
    public final boolean onChangeFieldText(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Field id 0 from the included title bar sets bit 1, which only causes the title bar to be
     * flushed at the end of the next pass.
     */
    public final boolean onChangeTitleBack(TitleBarBinding2 titleBarBinding2, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Local ids match the updateRegistration slots: 0 title bar, 1 measureSummary, 2 notice.
     * Unknown ids report no change.
     */
    @Override
    public boolean onFieldChange(int localId, Object object, int fieldId) {
        boolean onChangeNoticeField;
        switch (localId) {
            case 0:
                onChangeNoticeField = onChangeTitleBack((TitleBarBinding2) object, fieldId);
                break;
            case 1:
                onChangeNoticeField = onChangeFieldText((ObservableField<String>) object, fieldId);
                break;
            case 2:
                onChangeNoticeField = onChangeNoticeField((ObservableField<RiskPlanNotice>) object, fieldId);
                break;
            default:
                onChangeNoticeField = false;
                break;
        }
        return onChangeNoticeField;
    }

    /**
     * Field id 0 means the notice object was replaced, which sets bit 4; other field ids are
     * ignored.
     */
    public final boolean onChangeNoticeField(ObservableField<RiskPlanNotice> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long j;
        // Copied and cleared under the setters' lock, so a bit set concurrently is kept for the
        // next pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RiskPlanViewModel riskNoticeModel = this.riskNoticeModel;
        String summaryText;
        String warnEndText;
        String warnBeginText;
        String warnCode;
        String riskTopical;
        String deptDuty;
        String workRiskName;
        String riskAnalysis;
        // 30 is 2+4+8+16, so any field, model or full-pass change enters here; only a title-bar
        // change (bit 1) skips all data work.
        if ((30 & j) != 0) {
            // 26 is 2+8+16: measureSummary is re-read and re-registered when it changed, when the
            // model changed, or on a full pass.
            if ((j & 26) != 0) {
                ObservableField<String> observableField;
                if (riskNoticeModel != null) {
                    observableField = riskNoticeModel.measureSummary;
                } else {
                    observableField = null;
                }
                updateRegistration(1, observableField);
                summaryText = observableField != null ? observableField.get() : null;
            } else {
                summaryText = null;
            }
            // 28 is 4+8+16. Example: a notice change alone (j = 4) passes 30 and 28 but not 26, so
            // summaryText stays null and the 26 guard below leaves labelFirst untouched.
            if ((j & 28) != 0) {
                ObservableField<RiskPlanNotice> noticeField;
                if (riskNoticeModel != null) {
                    noticeField = riskNoticeModel.notice;
                } else {
                    noticeField = null;
                }
                updateRegistration(2, noticeField);
                RiskPlanNotice riskPlanNotice;
                if (noticeField != null) {
                    riskPlanNotice = noticeField.get();
                } else {
                    riskPlanNotice = null;
                }
                Dictionary workRisk;
                Date warnBegin;
                Date warnEnd;
                // With no notice, every text becomes null and both dates are formatted from null.
                if (riskPlanNotice != null) {
                    warnCode = riskPlanNotice.getWarnCode();
                    riskTopical = riskPlanNotice.getRiskTopical();
                    deptDuty = riskPlanNotice.getDeptDuty();
                    riskAnalysis = riskPlanNotice.getRiskAnalysis();
                    workRisk = riskPlanNotice.getWorkRisk();
                    warnEnd = riskPlanNotice.getWarnEnd();
                    warnBegin = riskPlanNotice.getWarnBegin();
                } else {
                    warnEnd = null;
                    warnBegin = null;
                    warnCode = null;
                    riskTopical = null;
                    deptDuty = null;
                    workRisk = null;
                    riskAnalysis = null;
                }
                workRiskName = workRisk != null ? workRisk.getName() : null;
                warnEndText = DateFormat.getFormatByStringDate(warnEnd, "yyyy-MM-dd HH:mm:ss");
                warnBeginText = DateFormat.getFormatByStringDate(warnBegin, "yyyy-MM-dd HH:mm:ss");
            } else {
                warnEndText = null;
                warnBeginText = null;
                warnCode = null;
                riskTopical = null;
                deptDuty = null;
                workRiskName = null;
                riskAnalysis = null;
            }
            // The model is kept for the title bar only when bit 8 or 16 is set; otherwise null is
            // carried, and the 24 guard below skips the title anyway.
            if ((j & 24) == 0 || riskNoticeModel == null) {
                riskNoticeModel = null;
            }
        } else {
            riskNoticeModel = null;
            warnCode = null;
            riskAnalysis = null;
            riskTopical = null;
            deptDuty = null;
            warnBeginText = null;
            warnEndText = null;
            workRiskName = null;
            summaryText = null;
        }
        // 24 is 8+16: the title bar gets the model only on a model change or a full pass.
        if ((j & 24) != 0) {
            this.titleBar.setViewModel(riskNoticeModel);
        }
        // Only on a full pass: rootLayout gets save, labelFirst send, labelThird edit plus
        // deptDutyWatcher, labelFourth pause, labelFifth cancel, labelSixth confirm plus
        // workRiskWatcher, and warnCodeEdit gets warnCodeWatcher.
        if ((j & 16) != 0) {
            this.titleBar.setTitle("预警详情");
            TextViewBindingAdapter.setTextWatcher(this.warnCodeEdit, null, null, null, this.warnCodeWatcher);
            this.rootLayout.setOnClickListener(this.saveClickListener);
            this.labelFirst.setOnClickListener(this.sendClickListener);
            this.labelThird.setOnClickListener(this.editClickListener);
            TextViewBindingAdapter.setTextWatcher(this.labelThird, null, null, null, this.deptDutyWatcher);
            this.labelFourth.setOnClickListener(this.pauseClickListener);
            this.labelFifth.setOnClickListener(this.cancelClickListener);
            this.labelSixth.setOnClickListener(this.confirmClickListener);
            TextViewBindingAdapter.setTextWatcher(this.labelSixth, null, null, null, this.workRiskWatcher);
        }
        // labelFourth and labelFifth get the formatted warning begin and end times; the other
        // views get the notice's plain strings.
        if ((j & 28) != 0) {
            TextViewBindingAdapter.setText(this.warnCodeEdit, warnCode);
            TextViewBindingAdapter.setText(this.riskAnalysisEdit, riskAnalysis);
            TextViewBindingAdapter.setText(this.codeEdit, riskTopical);
            TextViewBindingAdapter.setText(this.labelThird, deptDuty);
            TextViewBindingAdapter.setText(this.labelFourth, warnBeginText);
            TextViewBindingAdapter.setText(this.labelFifth, warnEndText);
            TextViewBindingAdapter.setText(this.labelSixth, workRiskName);
        }
        if ((j & 26) != 0) {
            TextViewBindingAdapter.setText(this.labelFirst, summaryText);
        }
        // Runs any pending pass of the included title bar within this call, so a model or title
        // set on it above takes effect now.
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }

    /**
     * Reports pending work if this binding still has unprocessed bits or if the included title bar
     * does.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.titleBar.hasPendingBindings();
    }

    /**
     * Replaces all pending bits with 16, which matches every guard in executeBindings, so the next
     * pass redoes all work. The title bar is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }
}
