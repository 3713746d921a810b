/*
 * Binds a risk-notice detail screen: the fields of the RiskRunNotice held in the view model's
 * observable notice field fill eight TextViews, and an included title bar gets the view model and
 * a fixed title. setClickHandler, the notice observer and invalidateAll each set a bit in
 * dirtyFlags. executeBindings takes and clears those bits under lock, refreshes only the views
 * they cover, and then flushes the title bar's own bindings. Clicks on rootLayout reach the view
 * model through onItemClick.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.listener.ClickDispatcher;
import app.viewmodel.RiskRunNoticeViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.RiskRunNotice;
import com.fendalio.mvvmlibrary.util.DateFormat;

import java.util.Date;

public class RiskNoticeDetailBinding3 extends DetailModelBinding implements ClickDispatcher.ClickCallback {
    /**
     * The layout has 11 binding slots; the static block places the included title_back layout in
     * slot 10 under the root at slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray SPARSE_VIEWS;
    public final View.OnClickListener backClickListener;
    public final TextView controlMeasuresText;
    public final TextView fileText;
    public final TextView gridRiskText;
    public final LinearLayout detailLayout;
    /**
     * Starts with every bit set, but the constructor's closing invalidateAll replaces it with 4,
     * the full-rebind bit.
     */
    public long dirtyFlags = -1L;
    public final TextView riskAnalysisText;
    public final TitleBarBinding2 titleBack;
    public final TextView warnBeginText;
    public final TextView warnCodeText;
    public final TextView warnEndText;
    public final TextView warnMatterText;

    static {
        INCLUDES.setIncludes(0, new String[]{"title_back"}, new int[]{10}, new int[]{R.layout.title_back});
        SPARSE_VIEWS = null;
    }

    public RiskNoticeDetailBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, SPARSE_VIEWS));
    }

    public RiskNoticeDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9 is handed to the base class as rootLayout; the count 1 matches the single local
        // field id 0 that onFieldChange handles.
        super(bindingComponent, root, 1, (RelativeLayout) bindings[9]);
        this.titleBack = (TitleBarBinding2) bindings[10];
        // Links the included title bar to this binding as its parent.
        setContainedBinding(this.titleBack);
        this.detailLayout = (LinearLayout) bindings[0];
        // Clearing the tags that mapBindings used to locate each view leaves them as ordinary
        // views.
        this.detailLayout.setTag(null);
        this.warnCodeText = (TextView) bindings[1];
        this.warnCodeText.setTag(null);
        this.warnMatterText = (TextView) bindings[2];
        this.warnMatterText.setTag(null);
        this.warnBeginText = (TextView) bindings[3];
        this.warnBeginText.setTag(null);
        this.warnEndText = (TextView) bindings[4];
        this.warnEndText.setTag(null);
        this.gridRiskText = (TextView) bindings[5];
        this.gridRiskText.setTag(null);
        this.riskAnalysisText = (TextView) bindings[6];
        this.riskAnalysisText.setTag(null);
        this.controlMeasuresText = (TextView) bindings[7];
        this.controlMeasuresText.setTag(null);
        this.fileText = (TextView) bindings[8];
        this.fileText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // ClickDispatcher gets this binding as its callback, so the click set on rootLayout in
        // executeBindings ends in onItemClick.
        this.backClickListener = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Read once into a local so the null check and the call see the same model; with no model
        // the click is dropped.
        RiskRunNoticeViewModel detailModel = this.detailModel;
        if (detailModel != null) {
            detailModel.onClick(view);
        }
    }

    public void setClickHandler(RiskRunNoticeViewModel clickHandler) {
        this.detailModel = clickHandler;
        synchronized (this) {
            // Bit value 2 marks a new view model; executeBindings then re-reads the notice and
            // passes the model to the title bar.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 78 is accepted; any other id returns false, and a value of the wrong
        // type fails at the cast.
        if (78 != variableId) {
            return false;
        }
        setClickHandler((RiskRunNoticeViewModel) variable);
        return true;
    }

    public final boolean onNoticeChange(ObservableField<RiskRunNotice> observableField, int fieldId) {
        // Field id 0 is the whole-value change an ObservableField reports on set; other ids return
        // false, so no rebind is scheduled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onNoticeChange((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock so a change arriving during this pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RiskRunNoticeViewModel detailModel = this.detailModel;
        // bit 0: notice field, bit 1: view model, bit 2: full rebind
        long noticeFlags = dirtyFlags & 7;
        RiskRunNoticeViewModel titleModel;
        String warnCode;
        String file;
        String warnMatter;
        String controlMeasures;
        String gridRiskName;
        String warnBeginMinutes;
        String warnEndMinutes;
        String riskAnalysis;
        if (noticeFlags != 0) {
            // The title bar only gets the model when bit 2 or 4 is set. Example: a notice change
            // alone gives flags 1, so 1 & 6 is 0, titleModel stays null, and the check below also
            // fails, so the title bar is left as it was.
            titleModel = (dirtyFlags & 6) != 0 && detailModel != null ? detailModel : null;
            ObservableField<RiskRunNotice> detailModelNotice = detailModel != null ? detailModel.notice : null;
            // Re-registering local field 0 on every pass moves the observer to the current notice
            // field when the model has been replaced.
            updateRegistration(0, detailModelNotice);
            RiskRunNotice notice = detailModelNotice != null ? detailModelNotice.get() : null;
            Dictionary gridRisk;
            Date warnBegin;
            Date warnEnd;
            // A missing model, field or notice leaves every value null, so the texts are set to
            // null rather than keeping old values.
            if (notice != null) {
                warnCode = notice.getWarnCode();
                file = notice.get_file();
                warnMatter = notice.getWarnMatter();
                controlMeasures = notice.getControlMeasures();
                gridRisk = notice.getGridRisk();
                riskAnalysis = notice.getRiskAnalysis();
                warnBegin = notice.getWarnBegin();
                warnEnd = notice.getWarnEnd();
            } else {
                warnBegin = null;
                warnCode = null;
                warnEnd = null;
                file = null;
                warnMatter = null;
                controlMeasures = null;
                gridRisk = null;
                riskAnalysis = null;
            }
            gridRiskName = gridRisk != null ? gridRisk.getName() : null;
            // Both dates are shown to the minute, in year-month-day hour:minute order.
            warnBeginMinutes = DateFormat.getFormatByStringDate(warnBegin, "yyyy-MM-dd HH:mm");
            warnEndMinutes = DateFormat.getFormatByStringDate(warnEnd, "yyyy-MM-dd HH:mm");
        } else {
            warnBeginMinutes = null;
            riskAnalysis = null;
            titleModel = null;
            warnCode = null;
            warnEndMinutes = null;
            file = null;
            warnMatter = null;
            controlMeasures = null;
            gridRiskName = null;
        }
        if ((dirtyFlags & 6) != 0) {
            this.titleBack.setViewModel(titleModel);
        }
        // Bit 4 comes only from invalidateAll, so the fixed title and the rootLayout click
        // listener are applied on the first pass and after full invalidations, not on ordinary
        // data changes.
        if ((dirtyFlags & 4) != 0) {
            this.titleBack.setTitle("电网运行详情");
            this.rootLayout.setOnClickListener(this.backClickListener);
        }
        if (noticeFlags != 0) {
            TextViewBindingAdapter.setText(this.warnCodeText, warnCode);
            TextViewBindingAdapter.setText(this.warnMatterText, warnMatter);
            TextViewBindingAdapter.setText(this.warnBeginText, warnBeginMinutes);
            TextViewBindingAdapter.setText(this.warnEndText, warnEndMinutes);
            TextViewBindingAdapter.setText(this.gridRiskText, gridRiskName);
            TextViewBindingAdapter.setText(this.riskAnalysisText, riskAnalysis);
            TextViewBindingAdapter.setText(this.controlMeasuresText, controlMeasures);
            TextViewBindingAdapter.setText(this.fileText, file);
        }
        // Flushes the included title bar in the same pass so the model and title set above appear
        // together with this layout's texts.
        ViewDataBinding.executeBindingsOn(this.titleBack);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending here too.
        if (this.titleBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 4 is inside both masks 7 and 6, so the full pass
            // already covers any earlier bit.
            this.dirtyFlags = 4;
        }
        // The title bar is invalidated as well, so it also rebinds completely.
        this.titleBack.invalidateAll();
        requestRebind();
    }
}
