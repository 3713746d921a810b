/*
 * Shows the details of one RiskJobNotice held by a RiskJobNoticeViewModel. Twelve TextViews under
 * an included title bar receive the notice's codes, names, analysis and editor, plus three dates
 * formatted as "yyyy-MM-dd HH:mm:ss". The notice is an observable field registered as local field
 * 1, so replacing it rebinds every text view without a setter call. Bits in mDirtyFlags are 0x1
 * for the title bar, 0x2 for the notice, 0x4 for the view model and 0x8 for a full refresh.
 * executeBindings derives all texts in one pass and ends by flushing the title bar.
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

import app.viewmodel.RiskJobNoticeViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.RiskJobNotice;
import com.fendalio.mvvmlibrary.util.DateFormat;

public class RiskNoticeDetailBinding extends TitleBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The title_back layout is included at the root; its binding takes slot 13 of the fourteen
        // mapped bindings and is passed to the superclass as titleBar.
        sIncludes.setIncludes(0, new String[]{"title_back"}, new int[]{13}, new int[]{R.layout.title_back});
        sViewsWithIds = null;
    }

    // views
    public final TextView analysisText;
    public final TextView constructionUnitText;
    public final TextView createDateText;
    public final TextView editorText;
    public final TextView warnCodeText;
    public final TextView proNameText;
    public final RelativeLayout rootLayout;
    public final TextView warnTimeText;
    public final TextView removeTimeText;
    public final TextView unitText;
    public final TextView jobText;
    public final TextView gridText;
    public final TextView submittedText;
    public long mDirtyFlags = -1L;

    public RiskNoticeDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public RiskNoticeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed local fields: 0 for the title bar and 1 for the notice.
        super(bindingComponent, root, 2,
                (TitleBarBinding2) bindings[13]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.warnCodeText = (TextView) bindings[1];
        this.warnCodeText.setTag(null);
        this.unitText = (TextView) bindings[10];
        this.unitText.setTag(null);
        this.editorText = (TextView) bindings[11];
        this.editorText.setTag(null);
        this.createDateText = (TextView) bindings[12];
        this.createDateText.setTag(null);
        this.proNameText = (TextView) bindings[2];
        this.proNameText.setTag(null);
        this.jobText = (TextView) bindings[3];
        this.jobText.setTag(null);
        this.analysisText = (TextView) bindings[4];
        this.analysisText.setTag(null);
        this.gridText = (TextView) bindings[5];
        this.gridText.setTag(null);
        this.warnTimeText = (TextView) bindings[6];
        this.warnTimeText.setTag(null);
        this.removeTimeText = (TextView) bindings[7];
        this.removeTimeText.setTag(null);
        this.constructionUnitText = (TextView) bindings[8];
        this.constructionUnitText.setTag(null);
        this.submittedText = (TextView) bindings[9];
        this.submittedText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        // A full refresh also invalidates the title bar, so its title and view model are rebound.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending changes in the included title bar also count as pending for this binding.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (78 == variableId) {
            setViewModel((RiskJobNoticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the registration slots: 0 reaches onTitleChanged and 1 reaches
        // onNoticeChanged; any other id is reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((TitleBarBinding2) object, fieldId);
            case 1 :
                return onNoticeChanged((ObservableField<RiskJobNotice>) object, fieldId);
        }
        return false;
    }

    public final boolean onTitleChanged(TitleBarBinding2 TitleBarBinding, int fieldId) {
        // Bit 0x1 is not part of any mask in executeBindings, so a title-bar change reaches the
        // screen through the final executeBindingsOn(titleBar) call.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onNoticeChanged(ObservableField<RiskJobNotice> notice, int fieldId) {
        // Field id 0 signals a new notice value; setting 0x2 makes the next pass reread every
        // notice field.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(RiskJobNoticeViewModel viewModel) {
        // Bit 0x4 rebinds both the title bar's view model and every notice text, because a new
        // view model can hold a different notice field.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String warnCode = null;
        String jobJava = null;
        String riskRemoveTimeSimpleDateReturn = null;
        String warnTimeSimpleDateReturn = null;
        String editor = null;
        String constructionUnitConstructionUnitSplit0 = null;
        String mViewModelNoticeRiskAnalysis = null;
        RiskJobNoticeViewModel viewModel = mViewModel;
        String createDateSimpleDateReturn = null;
        Dictionary gridRisk = null;
        String gridRiskName = null;
        ObservableField<RiskJobNotice> mViewModelNotice = null;
        String constructionUnit = null;
        String proName = null;
        String[] constructionUnitSplit = null;
        String mViewModelNoticeSubmitted = null;
        java.util.Date warnTime = null;
        java.util.Date mViewModelNoticeJavaUtilDate = null;
        java.util.Date mViewModelNoticeJavaUtilDate1 = null;
        RiskJobNotice mViewModelNotice1 = null;
        RiskJobNoticeViewModel viewModel1 = null;

        // 0xe covers the notice, the view model and a full refresh; the inner 0xc check leaves out
        // a bare notice change, so the title bar's view model is only re-read when the view model
        // changed or on a full refresh.
        if ((dirtyFlags & 0xeL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel
                    viewModel1 = viewModel;
                }
            }
            if (viewModel != null) {
                // read viewModel.notice
                mViewModelNotice = viewModel.notice;
            }
            // Observes the current notice field in slot 1, replacing any earlier registration, or
            // drops it when the field is null.
            updateRegistration(1, mViewModelNotice);

            if ((mViewModelNotice) != null) {
                // read viewModel.notice.get()
                mViewModelNotice1 = mViewModelNotice.get();
            }

            // With no notice every value stays null, so the text views below are set to null.
            if ((mViewModelNotice1) != null) {
                // read viewModel.notice.warnCode
                warnCode = mViewModelNotice1.getWarnCode();
                // read viewModel.notice.gridRisk
                gridRisk = mViewModelNotice1.getGridRisk();
                // read viewModel.notice.riskAnalysis
                mViewModelNoticeRiskAnalysis = mViewModelNotice1.getRiskAnalysis();
                // read viewModel.notice.constructionUnit
                constructionUnit = mViewModelNotice1.getConstructionUnit();
                // read viewModel.notice.createDate
                mViewModelNoticeJavaUtilDate = mViewModelNotice1.getCreateDate();
                // read viewModel.notice.submitted
                mViewModelNoticeSubmitted = mViewModelNotice1.getSubmitted();
                // read viewModel.notice.editor
                editor = mViewModelNotice1.getEditor();
                // read viewModel.notice.riskRemoveTime
                mViewModelNoticeJavaUtilDate1 = mViewModelNotice1.getRiskRemoveTime();
                // read viewModel.notice.warnTime
                warnTime = mViewModelNotice1.getWarnTime();
                // read viewModel.notice.proName
                proName = mViewModelNotice1.getProName();
                // read viewModel.notice.job
                jobJava = mViewModelNotice1.getJob();
            }
            if ((gridRisk) != null) {
                // read viewModel.notice.gridRisk.name
                gridRiskName = gridRisk.getName();
            }

            // Only the first comma-separated part is shown: "A,B" splits to ["A", "B"] and
            // getFromArray returns "A"; a value without commas is shown whole. getFromArray gives
            // null for an index out of range.
            if ((constructionUnit) != null) {
                // read viewModel.notice.constructionUnit.split(",")
                constructionUnitSplit = constructionUnit.split(",");
            }
            // read DateFormat.getFormatByStringDate(viewModel.notice.createDate, "yyyy-MM-dd HH:mm:ss")
            createDateSimpleDateReturn = DateFormat.getFormatByStringDate(mViewModelNoticeJavaUtilDate , "yyyy-MM-dd HH:mm:ss");
            // read DateFormat.getFormatByStringDate(viewModel.notice.riskRemoveTime, "yyyy-MM-dd HH:mm:ss")
            riskRemoveTimeSimpleDateReturn = DateFormat.getFormatByStringDate(mViewModelNoticeJavaUtilDate1 , "yyyy-MM-dd HH:mm:ss");
            // read DateFormat.getFormatByStringDate(viewModel.notice.warnTime, "yyyy-MM-dd HH:mm:ss")
            warnTimeSimpleDateReturn = DateFormat.getFormatByStringDate(warnTime , "yyyy-MM-dd HH:mm:ss");
            if ((constructionUnitSplit) != null) {
                // read viewModel.notice.constructionUnit.split(",")[0]
                constructionUnitConstructionUnitSplit0 = getFromArray(constructionUnitSplit, 0);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.titleBar.setViewModel(viewModel1);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The fixed title is set only on a full refresh.
            this.titleBar.setTitle("预警详情");
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The same first construction-unit part is written to both constructionUnitText and
            // unitText.
            TextViewBindingAdapter.setText(this.constructionUnitText, constructionUnitConstructionUnitSplit0);
            TextViewBindingAdapter.setText(this.editorText, editor);
            TextViewBindingAdapter.setText(this.gridText, gridRiskName);
            TextViewBindingAdapter.setText(this.warnTimeText, warnTimeSimpleDateReturn);
            TextViewBindingAdapter.setText(this.unitText, constructionUnitConstructionUnitSplit0);
            TextViewBindingAdapter.setText(this.warnCodeText, warnCode);
            TextViewBindingAdapter.setText(this.createDateText, createDateSimpleDateReturn);
            TextViewBindingAdapter.setText(this.analysisText, mViewModelNoticeRiskAnalysis);
            TextViewBindingAdapter.setText(this.submittedText, mViewModelNoticeSubmitted);
            TextViewBindingAdapter.setText(this.jobText, jobJava);
            TextViewBindingAdapter.setText(this.removeTimeText, riskRemoveTimeSimpleDateReturn);
            TextViewBindingAdapter.setText(this.proNameText, proName);
        }
        // Runs on every pass, so pending title-bar changes are applied even when no local bit was
        // set.
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }
}
