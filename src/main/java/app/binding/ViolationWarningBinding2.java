/*
 * Binds a detail screen for one ViolationWarning. The view model's observable warning supplies
 * nine texts, among them names from the inspection unit, inspector and auditor, a status label and
 * a formatted creation time. The included title bar gets the view model and a fixed title.
 * dirtyFlags has one bit each for the warning field, a change reported by the title bar binding, a
 * new view model and a full rebind. executeBindings takes and clears them under lock, refreshes
 * what they cover and then flushes the title bar.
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

import app.util.DictLabels;
import app.viewmodel.ViolationWarningViewModel;

import com.lzy.ninegrid.NineGridView;
import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.SysDept;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.gkpttj.entity.ViolationWarning;
import com.fendalio.mvvmlibrary.util.DateFormat;

import java.util.Date;

public class ViolationWarningBinding2 extends NineGridFormBinding {
    /**
     * 12 binding slots: the included title_back goes to slot 10, and the static block maps the
     * nine-grid view's id to slot 11 so mapBindings finds it by id.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(12);
    public static final SparseIntArray SPARSE_VIEWS;
    public final TextView addressText;
    public final TextView auditOpinionText;
    public final TextView auditorText;
    public final TextView checkingText;
    public final TextView createTimeText;
    public final TextView descriptionText;
    public final TextView inspectorText;
    /**
     * Bits: 1 warning field, 2 title bar change, 4 view model, 8 full rebind; the constructor's
     * invalidateAll replaces the -1 start with 8.
     */
    public long dirtyFlags = -1L;
    public final RelativeLayout rootLayout;
    public final TextView statusText;
    public final TextView unitNameText;

    static {
        INCLUDES.setIncludes(0, new String[]{"title_back"}, new int[]{10}, new int[]{R.layout.title_back});
        SPARSE_VIEWS = new SparseIntArray();
        SPARSE_VIEWS.put(R.id.commu_circle_flower_nine_grid, 11);
    }

    public ViolationWarningBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, SPARSE_VIEWS));
    }

    public ViolationWarningBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 11 (the nine-grid view) and slot 10 (the title bar binding) go to the base class; 2
        // matches local ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2, (NineGridView) bindings[11], (TitleBarBinding2) bindings[10]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.unitNameText = (TextView) bindings[1];
        this.unitNameText.setTag(null);
        this.inspectorText = (TextView) bindings[2];
        this.inspectorText.setTag(null);
        this.checkingText = (TextView) bindings[3];
        this.checkingText.setTag(null);
        this.addressText = (TextView) bindings[4];
        this.addressText.setTag(null);
        this.statusText = (TextView) bindings[5];
        this.statusText.setTag(null);
        this.auditorText = (TextView) bindings[6];
        this.auditorText.setTag(null);
        this.descriptionText = (TextView) bindings[7];
        this.descriptionText.setTag(null);
        this.auditOpinionText = (TextView) bindings[8];
        this.auditOpinionText.setTag(null);
        this.createTimeText = (TextView) bindings[9];
        this.createTimeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(ViolationWarningViewModel viewModel) {
        this.dataModel = viewModel;
        synchronized (this) {
            // Bit 4 is in masks 13 and 12, so a new model re-reads the warning and is handed to
            // the title bar.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (78 != variableId) {
            return false;
        }
        // Only id 78 is accepted; other ids return false, and a value of another type fails at the
        // cast.
        setViewModel((ViolationWarningViewModel) variable);
        return true;
    }

    public final boolean onWarningChange(ObservableField<ViolationWarning> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Local field 1 is the included title bar. Its bit 2 lies outside masks 13, 12 and 8, so a
     * pass it triggers changes none of this layout's views and only flushes the title bar at the
     * end.
     */
    public final boolean onTitleChange(TitleBarBinding2 titleBack, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onWarningChange((ObservableField) object, fieldId);
            case 1:
                return onTitleChange((TitleBarBinding2) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ViolationWarningViewModel viewModel = this.dataModel;
        // bit 0: warning field, bit 2: view model, bit 3: full rebind
        long dirtyFlags2 = dirtyFlags & 13;
        String address;
        String unitName;
        String auditorName;
        String inspectorName;
        String formattedTime;
        String auditOpinion;
        String description;
        String statusLabel;
        String checking;
        if (dirtyFlags2 != 0) {
            // Re-registers local field 0 to the current warning field on each pass, so the
            // observer follows a replaced model.
            ObservableField<ViolationWarning> observableField = viewModel != null ? viewModel.warning : null;
            updateRegistration(0, observableField);
            ViolationWarning warning = observableField != null ? observableField.get() : null;
            String auditStatus;
            SysDept inspectionUnit;
            SysUser auditPer;
            SysUser inspectionPer;
            Date createTime;
            // With no model, field or warning, every derived value becomes null and every text is
            // cleared.
            if (warning != null) {
                auditStatus = warning.getAuditStatus();
                address = warning.getAddress();
                inspectionUnit = warning.getInspectionUnit();
                auditOpinion = warning.getAuditOpinion();
                auditPer = warning.getAuditPer();
                checking = warning.getChecking();
                createTime = warning.getCreateTime();
                description = warning.getDescription();
                inspectionPer = warning.getInspectionPer();
            } else {
                createTime = null;
                auditStatus = null;
                inspectionPer = null;
                inspectionUnit = null;
                address = null;
                auditPer = null;
                auditOpinion = null;
                checking = null;
                description = null;
            }
            // The raw audit status goes through DictLabels.checkResultLabel, and that result, not
            // the raw value, is shown in statusText.
            statusLabel = DictLabels.checkResultLabel(auditStatus);
            // Creation time is shown to the second.
            formattedTime = DateFormat.formatDate(createTime, "yyyy-MM-dd HH:mm:ss");
            // Each unit or person shows only its name; a null object gives null text.
            unitName = inspectionUnit != null ? inspectionUnit.getName() : null;
            auditorName = auditPer != null ? auditPer.getName() : null;
            inspectorName = inspectionPer != null ? inspectionPer.getName() : null;
            // Keeps the model for the title bar only when bit 4 or 8 is set. Example: a warning
            // change alone gives flags 1, so 1 & 12 is 0, the model is dropped here and the title
            // bar is not touched below.
            if ((dirtyFlags & 12) == 0 || viewModel == null) {
                viewModel = null;
            }
        } else {
            viewModel = null;
            unitName = null;
            checking = null;
            statusLabel = null;
            inspectorName = null;
            auditorName = null;
            address = null;
            description = null;
            auditOpinion = null;
            formattedTime = null;
        }
        if ((dirtyFlags & 12) != 0) {
            this.toolbar.setViewModel(viewModel);
        }
        // Bit 8 comes only from invalidateAll, so the fixed title is applied on the first pass and
        // after full invalidations.
        if ((dirtyFlags & 8) != 0) {
            this.toolbar.setTitle("随手拍详情");
        }
        if (dirtyFlags2 != 0) {
            TextViewBindingAdapter.setText(this.unitNameText, unitName);
            TextViewBindingAdapter.setText(this.inspectorText, inspectorName);
            TextViewBindingAdapter.setText(this.checkingText, checking);
            TextViewBindingAdapter.setText(this.addressText, address);
            TextViewBindingAdapter.setText(this.statusText, statusLabel);
            TextViewBindingAdapter.setText(this.auditorText, auditorName);
            TextViewBindingAdapter.setText(this.descriptionText, description);
            TextViewBindingAdapter.setText(this.auditOpinionText, auditOpinion);
            TextViewBindingAdapter.setText(this.createTimeText, formattedTime);
        }
        // Flushes the title bar in the same pass so its model and title changes appear together
        // with this layout's texts.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: bit 8 is inside masks 13 and 12, so the full pass covers
            // any earlier bit, and the title bar is invalidated too.
            this.dirtyFlags = 8;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }
}
