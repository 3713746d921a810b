/*
 * Binds a warning detail form to a RiskNoticeViewModel4. Five edit boxes show fields of
 * viewModel.notice and write edits back through their inverse listeners. Four text views show the
 * main department, the grid risk name and the formatted start and end times, and five click
 * targets all forward to viewModel.onClick. The notice field is observed, so replacing its value
 * redraws the form. Dirty bits are 0x1 title bar, 0x2 notice changed, 0x4 view model set and 0x8
 * full refresh; executeBindings takes them, updates views by mask, then runs the included title
 * bar.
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

import app.viewmodel.RiskNoticeViewModel4;
import app.ui.listener.ClickDispatcher;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.RiskRunNotice;
import com.fendalio.mvvmlibrary.util.DateFormat;

import java.util.Date;

public class WarningDetailBinding extends TitleBarLayoutBinding implements ClickDispatcher.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are thirteen slots. The root view (index 0) includes title_back, and that binding
        // goes into slot 11.
        sIncludes =
                new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(
                0
                , new String[]{"title_back"}
                , new int[]{11}
                , new int[]{R.layout.title_back});
        // R.id.tv_save is looked up by id alone and stored in slot 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_save, 12);
    }
    // write the edited texts back into viewModel.notice
    public InverseBindingListener warnCodeListener = new RiskWarnCodeListener(this);
    public InverseBindingListener blackoutListener = new RiskNoticeEquipmentListener(this);
    public InverseBindingListener warnMatterListener = new RiskRunNoticeTextSync(this);
    public InverseBindingListener controlMeasuresListener = new ControlMeasuresWatcher(this);
    public InverseBindingListener riskAnalysisListener = new RiskRunNoticeCallback(this);
    // dirty flags of the bindings that still have to be executed
    public long mDirtyFlags = -1;
    public final RelativeLayout root;
    public final EditText riskInput;
    // Views
    public final EditText warnCodeInput;
    public final EditText warnMatterInput;
    public final EditText controlInput;
    // OnClickListeners
    public final View.OnClickListener saveClickListener;
    public final View.OnClickListener deleteClickListener;
    public final View.OnClickListener backClickListener;
    public final View.OnClickListener viewClickListener;
    public final View.OnClickListener blackoutListener1;
    public final EditText blackoutInput;

    public WarningDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    /**
     * The 2 is the number of observed slots: 0 for the title bar callback and 1 for the notice
     * field. The remaining superclass arguments take slot 11 (title bar), slot 10 (a
     * RelativeLayout) and text views from slots 5, 2, 12, 6 and 7.
     */
    public WarningDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (TitleBarBinding2) bindings[11]
                , (RelativeLayout) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[12]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
        );
        // Slots 0, 1, 3, 4, 8 and 9 hold the root and the five edit boxes that this class owns.
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.warnCodeInput = (EditText) bindings[1];
        this.warnCodeInput.setTag(null);
        this.blackoutInput = (EditText) bindings[3];
        this.blackoutInput.setTag(null);
        this.warnMatterInput = (EditText) bindings[4];
        this.warnMatterInput.setTag(null);
        this.controlInput = (EditText) bindings[8];
        this.controlInput.setTag(null);
        this.riskInput = (EditText) bindings[9];
        this.riskInput.setTag(null);
        // The layout's binding tags are cleared on the superclass views as well.
        this.containerLayout.setTag(null);
        this.leftText.setTag(null);
        this.centerText.setTag(null);
        this.actionText.setTag(null);
        this.saveText.setTag(null);
        setRootTag(root);
        // listeners
        this.saveClickListener = new ClickDispatcher(this, 1);
        this.deleteClickListener = new ClickDispatcher(this, 4);
        this.backClickListener = new ClickDispatcher(this, 2);
        this.viewClickListener = new ClickDispatcher(this, 5);
        this.blackoutListener1 = new ClickDispatcher(this, 3);
        // Each dispatcher passes its own id from 1 to 5 to onItemClick. The full refresh set here
        // attaches them to their views on the first pass.
        invalidateAll();
    }

    /**
     * Public static access to each edit box for code outside this class; the five getters share
     * this form.
     */
    public static EditText getWarnCodeInput(WarningDetailBinding binding) {
        return binding.warnCodeInput;
    }

    public static EditText getBlackoutInput(WarningDetailBinding binding) {
        return binding.blackoutInput;
    }

    public static EditText getWarnMatterInput(WarningDetailBinding binding) {
        return binding.warnMatterInput;
    }

    public static EditText getControlInput(WarningDetailBinding binding) {
        return binding.controlInput;
    }

    public static EditText getRiskInput(WarningDetailBinding binding) {
        return binding.riskInput;
    }

    /**
     * All five ids run the same code: the clicked view goes to viewModel.onClick, so only the view
     * tells the sources apart. With no view model, or an id outside 1 to 5, nothing happens. The
     * ids are attached as follows: 1 centerText, 2 leftText, 3 actionText, 4 saveText, 5
     * containerLayout.
     */
    @Override
    public final void onItemClick(int id, View view) {
        // id
        switch (id) {
            case 1: {

                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                RiskNoticeViewModel4 viewModel0 = mViewModel;


                viewModelJavaLangObjectNull = (viewModel0) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel0.onClick(view);
                }
                break;
            }
            case 2: {

                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                RiskNoticeViewModel4 viewModel1 = mViewModel;


                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel1.onClick(view);
                }
                break;
            }
            case 3: {

                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                RiskNoticeViewModel4 viewModel2 = mViewModel;


                viewModelJavaLangObjectNull = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel2.onClick(view);
                }
                break;
            }
            case 4: {

                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                RiskNoticeViewModel4 viewModel3 = mViewModel;


                viewModelJavaLangObjectNull = (viewModel3) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel3.onClick(view);
                }
                break;
            }
            case 5: {

                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                RiskNoticeViewModel4 viewModel4 = mViewModel;


                viewModelJavaLangObjectNull = (viewModel4) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel4.onClick(view);
                }
                break;
            }
        }
    }

    /**
     * Reports pending work if this binding has any bit set or the included title bar has work of
     * its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Resets the flags to the full-refresh bit alone and invalidates the title bar too, so the
     * next pass reloads every value and redoes setup.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        this.titleBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 78, the view model, is accepted; other ids return false.
        if (78 == variableId) {
            setViewModel((RiskNoticeViewModel4) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(RiskNoticeViewModel4 viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {

            // 0x4 lies inside masks 0xe and 0xc, so a new view model reloads the notice and is
            // handed to the title bar.
            mDirtyFlags |= 4L;

        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    /**
     * Callback for observation slot 0. fieldId 0 sets bit 0x1 and reports a change; other ids are
     * ignored.
     */
    public final boolean onChangeTitleBar(TitleBarBinding2 header, int fieldId) {
        if (fieldId == 0) {

            synchronized (this) {
                mDirtyFlags |= 0x1L;

            }
            return true;
        }
        return false;
    }

    /**
     * Callback for observation slot 1. fieldId 0 sets bit 0x2 so the form is refilled from the new
     * notice value.
     */
    public final boolean onChangeViewModelNotice(ObservableField<RiskRunNotice> viewModelNotice, int fieldId) {
        if (fieldId == 0) {

            synchronized (this) {
                mDirtyFlags |= 0x2L;

            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by observation slot; unknown slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((TitleBarBinding2) object, fieldId);
            case 1:
                return onChangeViewModelNotice((ObservableField<RiskRunNotice>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are snapshotted and cleared under the lock, so changes arriving during this
        // pass set fresh bits for another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.notice.get()
        RiskRunNotice viewModelNoticeGet = null;
        // viewModel.notice
        ObservableField<RiskRunNotice> viewModelNotice = null;
        // viewModel
        RiskNoticeViewModel4 viewModel = mViewModel;
        // view model handed to the title bar
        RiskNoticeViewModel4 titleViewModel = null;
        // viewModel.notice.get().getWarnEnd()
        Date viewModelNoticeWarnEnd = null;
        // viewModel.notice.get().getBlackoutEquipment()
        String viewModelNoticeBlackoutEquipment = null;
        // viewModel.notice.get().getWarnCode()
        String viewModelNoticeWarnCode = null;
        // DateFormat.getFormatByStringDate(viewModel.notice.get().getWarnBegin(), "yyyy-MM-dd HH:mm:ss")
        String viewModelNoticeWarnBeginFormatted = null;
        // DateFormat.getFormatByStringDate(viewModel.notice.get().getWarnEnd(), "yyyy-MM-dd HH:mm:ss")
        String viewModelNoticeWarnEndFormatted = null;
        // viewModel.notice.get().getDeptMain()
        String viewModelNoticeDeptMain = null;
        // viewModel.notice.get().getControlMeasures()
        String viewModelNoticeControlMeasures = null;
        // viewModel.notice.get().getGridRisk().getName()
        String viewModelNoticeGridRiskName = null;
        // viewModel.notice.get().getWarnBegin()
        Date viewModelNoticeWarnBegin = null;
        // viewModel.notice.get().getWarnMatter()
        String viewModelNoticeWarnMatter = null;
        // viewModel.notice.get().getGridRisk()
        Dictionary viewModelNoticeGridRisk = null;
        // viewModel.notice.get().getRiskAnalysis()
        String viewModelNoticeRiskAnalysis = null;

        // Mask 0xe is bits 0x2, 0x4 and 0x8. Example: the notice field was set to a new value, so
        // the flags are 0x2. The notice fields are reread and written to the views. Because 0x2 &
        // 0xc is zero, the title bar keeps its view model, and because 0x2 & 0x8 is zero,
        // listeners are not reattached.
        if ((dirtyFlags & 0xeL) != 0) {

                // Only a new view model or a full refresh changes what the title bar gets. The
                // extra check keeps titleViewModel null on a notice-only pass, where it is not
                // used.
                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    titleViewModel = viewModel;
                }

                if (viewModel != null) {
                    // read viewModel.notice
                    viewModelNotice = viewModel.notice;
                }
            // Keeps observation slot 1 on the current notice field, or drops it when there is no
            // view model or no field.
            updateRegistration(1, viewModelNotice);


            if (viewModelNotice != null) {
                // read viewModel.notice.get()
                viewModelNoticeGet = viewModelNotice.get();
            }


            // If the view model, the field or its value is null, every value stays null and the
            // setText calls below clear all nine views.
            if (viewModelNoticeGet != null) {
                // read viewModel.notice.get().getWarnEnd()
                viewModelNoticeWarnEnd = viewModelNoticeGet.getWarnEnd();
                // read viewModel.notice.get().getBlackoutEquipment()
                viewModelNoticeBlackoutEquipment = viewModelNoticeGet.getBlackoutEquipment();
                // read viewModel.notice.get().getWarnCode()
                viewModelNoticeWarnCode = viewModelNoticeGet.getWarnCode();
                // read viewModel.notice.get().getDeptMain()
                viewModelNoticeDeptMain = viewModelNoticeGet.getDeptMain();
                // read viewModel.notice.get().getControlMeasures()
                viewModelNoticeControlMeasures = viewModelNoticeGet.getControlMeasures();
                // read viewModel.notice.get().getGridRisk()
                viewModelNoticeGridRisk = viewModelNoticeGet.getGridRisk();
                // read viewModel.notice.get().getRiskAnalysis()
                viewModelNoticeRiskAnalysis = viewModelNoticeGet.getRiskAnalysis();
                // read viewModel.notice.get().getWarnBegin()
                viewModelNoticeWarnBegin = viewModelNoticeGet.getWarnBegin();
                // read viewModel.notice.get().getWarnMatter()
                viewModelNoticeWarnMatter = viewModelNoticeGet.getWarnMatter();
            }


            // The grid risk name needs its own null check because the grid risk itself may be
            // absent.
            if (viewModelNoticeGridRisk != null) {
                // read viewModel.notice.get().getGridRisk().getName()
                viewModelNoticeGridRiskName = viewModelNoticeGridRisk.getName();
            }

            // Formatting runs even when a date is null; what comes back in that case is up to
            // DateFormat.getFormatByStringDate.
            viewModelNoticeWarnBeginFormatted = DateFormat.getFormatByStringDate(viewModelNoticeWarnBegin, "yyyy-MM-dd HH:mm:ss");
            viewModelNoticeWarnEndFormatted = DateFormat.getFormatByStringDate(viewModelNoticeWarnEnd, "yyyy-MM-dd HH:mm:ss");
        }
        // Hands the view model itself to the title bar, or null when none is set.
        if ((dirtyFlags & 0xcL) != 0) {
            this.titleBack.setViewModel(titleViewModel);
        }
        // One-time setup on a full refresh: a fixed title, text watchers for the five inverse
        // listeners, and the five click listeners.
        if ((dirtyFlags & 0x8L) != 0) {
            this.titleBack.setTitle("\u9884\u8b66\u8be6\u60c5");
            TextViewBindingAdapter.setTextWatcher(this.warnCodeInput, null, null, null, warnCodeListener);
            TextViewBindingAdapter.setTextWatcher(this.blackoutInput, null, null, null, blackoutListener);
            TextViewBindingAdapter.setTextWatcher(this.warnMatterInput, null, null, null, warnMatterListener);
            TextViewBindingAdapter.setTextWatcher(this.controlInput, null, null, null, controlMeasuresListener);
            TextViewBindingAdapter.setTextWatcher(this.riskInput, null, null, null, riskAnalysisListener);
            this.containerLayout.setOnClickListener(viewClickListener);
            this.leftText.setOnClickListener(backClickListener);
            this.centerText.setOnClickListener(saveClickListener);
            this.actionText.setOnClickListener(blackoutListener1);
            this.saveText.setOnClickListener(deleteClickListener);
        }

        if ((dirtyFlags & 0xeL) != 0) {
            // setText skips views whose text already equals the value, so rewriting an unchanged
            // value does not disturb a box that is being edited.
            TextViewBindingAdapter.setText(this.warnCodeInput, viewModelNoticeWarnCode);
            TextViewBindingAdapter.setText(this.blackoutInput, viewModelNoticeBlackoutEquipment);
            TextViewBindingAdapter.setText(this.warnMatterInput, viewModelNoticeWarnMatter);
            TextViewBindingAdapter.setText(this.controlInput, viewModelNoticeControlMeasures);
            TextViewBindingAdapter.setText(this.riskInput, viewModelNoticeRiskAnalysis);
            TextViewBindingAdapter.setText(this.leftText, viewModelNoticeDeptMain);
            TextViewBindingAdapter.setText(this.centerText, viewModelNoticeGridRiskName);
            TextViewBindingAdapter.setText(this.actionText, viewModelNoticeWarnBeginFormatted);
            TextViewBindingAdapter.setText(this.saveText, viewModelNoticeWarnEndFormatted);
        }
        // batch finished
        executeBindingsOn(this.titleBack);
    }
}
