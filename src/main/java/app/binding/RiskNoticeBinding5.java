/*
 * Fills a risk-warning detail form from a RiskJobNoticeViewModel2 and feeds edits back to it. The
 * notice in the model supplies the code, job, analysis and project name, the grid risk's name and
 * two timestamps formatted as yyyy-MM-dd HH:mm:ss. The measure and department-name strings come
 * from their own fields, and the model is also handed to the included title bar. Changes to
 * observed fields or to the model only set bits in mDirtyFlags; executeBindings() takes them,
 * rewrites the affected views, then runs the title bar's own pending bindings. Six clickable views
 * funnel through ClickDispatcher into onItemClick(), and four inverse listeners are hooked to text
 * changes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.ClickDispatcher;
import app.viewmodel.RiskJobNoticeViewModel2;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.RiskJobNotice;
import com.fendalio.mvvmlibrary.util.DateFormat;

import java.util.Date;

/**
 * 文件说名：预警详情
 */

public class RiskNoticeBinding5 extends EditFormBinding2 implements ClickDispatcher.ClickCallback {
    /**
     * Every id from 1 to 6 does the same thing: it forwards the clicked view to the model's
     * onClick, with the model read at click time, or drops the click when no model is set. In
     * executeBindings() the ids go to these views: 1 grid risk, 2 warn time, 3 remove time, 4
     * department names, 5 measure, 6 the action row.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg) {

        final RiskJobNoticeViewModel2 iViewModel = mViewModel;
    switch( sourceId ) {
        case 1: {
            boolean ivnJavaLangObjectNull = false;

            ivnJavaLangObjectNull = (iViewModel) != (null);
            if (ivnJavaLangObjectNull) {
                iViewModel.onClick(callbackArg);
            }
            break;
        }
        case 5: {
            boolean ivnJavaLangObjectNull = false;

            ivnJavaLangObjectNull = (iViewModel) != (null);
            if (ivnJavaLangObjectNull) {
                iViewModel.onClick(callbackArg);
            }
            break;
        }
        case 2: {
            boolean ivnJavaLangObjectNull = false;

            ivnJavaLangObjectNull = (iViewModel) != (null);
            if (ivnJavaLangObjectNull) {
                iViewModel.onClick(callbackArg);
            }
            break;
        }
        case 6: {
            boolean ivnJavaLangObjectNull = false;

            ivnJavaLangObjectNull = (iViewModel) != (null);
            if (ivnJavaLangObjectNull) {
                iViewModel.onClick(callbackArg);
            }
            break;
        }
        case 4: {
            boolean ivnJavaLangObjectNull = false;

            ivnJavaLangObjectNull = (iViewModel) != (null);
            if (ivnJavaLangObjectNull) {
                iViewModel.onClick(callbackArg);
            }
            break;
        }
        case 3: {
            boolean ivnJavaLangObjectNull = false;

            ivnJavaLangObjectNull = (iViewModel) != (null);
            if (ivnJavaLangObjectNull) {
                iViewModel.onClick(callbackArg);
            }
            break;
        }
    }
    }
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array holds 13 slots. Slot 0, the root, includes the title_back layout,
        // whose binding lands at index 11. tv_save has no expression and is found by id into slot
        // 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"title_back"},new int[]{11},new int[]{R.layout.title_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_save,12);
    }
    /**
     * Dirty bits are 0x1 title binding, 0x2 notice, 0x4 measureText, 0x8 deptNamesText, 0x10 model
     * replaced and 0x20 full bind. Every bit starts set, until the constructor's invalidateAll()
     * narrows the value to 0x20.
     */
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout mRootLayout;
    /**
     * These three edit texts are held by this class rather than the superclass and are exposed
     * through the static getters below.
     */
    public final EditText mEditCode;
    public final EditText mEditJob;
    public final EditText mEditAnalysis;
    // listeners
    public final View.OnClickListener mCallbackFive;
    public final View.OnClickListener mCallbackOne;
    public final View.OnClickListener mCallbackSix;
    public final View.OnClickListener mCallbackTwo;
    public final View.OnClickListener mCallbackThree;
    public final View.OnClickListener mCallbackFour;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener mWatcherWarnCode = new RiskNoticeWarnListener(this);
    public androidx.databinding.InverseBindingListener mWatcherJob = new JobInputListener(this);
    public androidx.databinding.InverseBindingListener mWatcherAnalysis = new RiskAnalysisListener(this);
    public androidx.databinding.InverseBindingListener mWatcherRemove = new TextFieldSync(this);

    public RiskNoticeBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public RiskNoticeBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, 0 to 3, that onFieldChange() dispatches. The casts
        // follow the slot order: slot 11 is the included title binding and slot 12 the save label.
        super(bindingComponent, root, 4
                , (TitleBarBinding2) bindings[11]
                , (RelativeLayout) bindings[10], (EditText) bindings[2], (TextView) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[12]
                , (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[7]
                );
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mEditCode = (EditText) bindings[1];
        this.mEditCode.setTag(null);
        this.mEditJob = (EditText) bindings[3];
        this.mEditJob.setTag(null);
        this.mEditAnalysis = (EditText) bindings[4];
        this.mEditAnalysis.setTag(null);
        this.rlAction.setTag(null);
        this.etProName.setTag(null);
        this.tvMeasure.setTag(null);
        this.tvGridRisk.setTag(null);
        this.tvDeptNames.setTag(null);
        this.tvWarnTime.setTag(null);
        this.tvRemoveTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackFive = new ClickDispatcher(this, 5);
        mCallbackOne = new ClickDispatcher(this, 1);
        mCallbackSix = new ClickDispatcher(this, 6);
        mCallbackTwo = new ClickDispatcher(this, 2);
        mCallbackThree = new ClickDispatcher(this, 3);
        mCallbackFour = new ClickDispatcher(this, 4);
        invalidateAll();
    }

    /**
     * Returns the given binding's field directly; the job and analysis getters below work the same
     * way.
     */
    public static EditText getWarnCodeEditText(RiskNoticeBinding5 binding) {
        return binding.mEditCode;
    }

    public static EditText getJobEditText(RiskNoticeBinding5 binding) {
        return binding.mEditJob;
    }

    public static EditText getAnalysisEditText(RiskNoticeBinding5 binding) {
        return binding.mEditAnalysis;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Bits are taken and cleared under the lock, so changes flagged during this pass wait
            // for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String riskJobNoticeProName = null;
        java.lang.String riskJobNoticeGetWarnCode = null;
        java.lang.String textFieldGet = null;
        java.lang.String riskJobNoticeGetJob = null;
        String riskJobNoticeRiskRemoveTimeGetTimestamp1 = null;
        String riskJobNoticeWarnTimeGetTimestamp = null;
        java.lang.String riskJobNoticeGridRiskGetName = null;
        java.lang.String measureTextField = null;
        java.lang.String riskJobNoticeRiskAnalysis = null;
        // The model is read once per pass. titleViewModel stays null when there is no model, so
        // the title is then given null whenever 0x10 or 0x20 is set.
        RiskJobNoticeViewModel2 iViewModel = mViewModel;
        RiskJobNoticeViewModel2 titleViewModel = null;
        // Worked mask: a new measureText alone sets 0x4, which hits only the 0x34 tests. So
        // tvMeasure is rewritten and the notice, department and title values are left alone.
        if ((dirtyFlags & 0x3eL) != 0) {


            // With no model or no notice, every notice string stays null and the form's fields are
            // emptied; the two dates reach DateFormat as null.
            if ((dirtyFlags & 0x32L) != 0) {
                    ObservableField<RiskJobNotice> riskJobNoticeField = null;
                    if (iViewModel != null) {
                        // read iViewModel.riskJobNotice
                        riskJobNoticeField = iViewModel.riskJobNotice;
                    }
                    updateRegistration(1, riskJobNoticeField);

                    RiskJobNotice riskJobNoticeFieldGet1 = null;
                    if (riskJobNoticeField != null) {
                        // read iViewModel.riskJobNotice.get()
                        riskJobNoticeFieldGet1 = riskJobNoticeField.get();
                    }

                Date riskJobNoticeRiskRemoveTime = null;
                Dictionary riskJobNoticeGridRisk = null;
                Date riskJobNoticeWarnTime = null;
                if (riskJobNoticeFieldGet1 != null) {
                    riskJobNoticeRiskRemoveTime = riskJobNoticeFieldGet1.getRiskRemoveTime();
                    riskJobNoticeGridRisk = riskJobNoticeFieldGet1.getGridRisk();
                    riskJobNoticeRiskAnalysis = riskJobNoticeFieldGet1.getRiskAnalysis();
                    riskJobNoticeGetWarnCode = riskJobNoticeFieldGet1.getWarnCode();
                    riskJobNoticeProName = riskJobNoticeFieldGet1.getProName();
                    riskJobNoticeGetJob = riskJobNoticeFieldGet1.getJob();
                    riskJobNoticeWarnTime = riskJobNoticeFieldGet1.getWarnTime();
                }

                    // read DateFormat.getFormatByStringDate(iViewModel.riskJobNotice.get().getRiskRemoveTime(), "yyyy-MM-dd HH:mm:ss")
                    riskJobNoticeRiskRemoveTimeGetTimestamp1 = DateFormat.getFormatByStringDate(riskJobNoticeRiskRemoveTime, "yyyy-MM-dd HH:mm:ss");

                    // read DateFormat.getFormatByStringDate(iViewModel.riskJobNotice.get().getWarnTime(), "yyyy-MM-dd HH:mm:ss")
                    riskJobNoticeWarnTimeGetTimestamp = DateFormat.getFormatByStringDate(riskJobNoticeWarnTime, "yyyy-MM-dd HH:mm:ss");

                    // The grid risk is a Dictionary; its name is read only when one is present,
                    // otherwise tvGridRisk gets null.
                    if (riskJobNoticeGridRisk != null) {
                        // read iViewModel.riskJobNotice.get().getGridRisk().getName()
                        riskJobNoticeGridRiskGetName = riskJobNoticeGridRisk.getName();
                    }
            }
            if ((dirtyFlags & 0x30L) != 0 && iViewModel != null) {
                titleViewModel = iViewModel;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    ObservableField<String> measureField = null;
                    if (iViewModel != null) {
                        // read iViewModel.measureText
                        measureField = iViewModel.measureText;
                    }
                    // As with the other slots, a null field still goes through updateRegistration,
                    // which drops the listener on an earlier model's field.
                    updateRegistration(2, measureField);

                    if (measureField != null) {
                        // read iViewModel.measureText.get()
                        measureTextField = measureField.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    ObservableField<String> deptNamesTextField = null;
                    if (iViewModel != null) {
                        // read iViewModel.deptNamesText
                        deptNamesTextField = iViewModel.deptNamesText;
                    }
                    updateRegistration(3, deptNamesTextField);

                    if (deptNamesTextField != null) {
                        // read iViewModel.deptNamesText.get()
                        textFieldGet = deptNamesTextField.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {
            includeTitle.setViewModel(titleViewModel);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The fixed title text and every listener are set only on a full bind. Only the
            // inverse listener is passed to setTextWatcher, so nothing else is hooked into the
            // text change. tvDeptNames gets both a click listener and a watcher.
            includeTitle.setTitle("预警详情");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mEditCode, null, null, null, mWatcherWarnCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mEditJob, null, null, null, mWatcherJob);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mEditAnalysis, null, null, null, mWatcherAnalysis);
            this.rlAction.setOnClickListener(mCallbackSix);
            this.tvMeasure.setOnClickListener(mCallbackFive);
            this.tvGridRisk.setOnClickListener(mCallbackOne);
            this.tvDeptNames.setOnClickListener(mCallbackFour);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvDeptNames, null, null, null, mWatcherRemove);
            this.tvWarnTime.setOnClickListener(mCallbackTwo);
            this.tvRemoveTime.setOnClickListener(mCallbackThree);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // setText skips a view whose text already matches, so rebinding a value the user just
            // typed neither resets the view nor fires its watcher again. On a full bind the
            // watchers above are attached first, so any text this block changes reaches the
            // inverse listeners.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mEditCode, riskJobNoticeGetWarnCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mEditJob, riskJobNoticeGetJob);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mEditAnalysis, riskJobNoticeRiskAnalysis);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etProName, riskJobNoticeProName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGridRisk, riskJobNoticeGridRiskGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWarnTime, riskJobNoticeWarnTimeGetTimestamp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemoveTime, riskJobNoticeRiskRemoveTimeGetTimestamp1);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeasure, measureTextField);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeptNames, textFieldGet);
        }
        // Runs the included title's pending bindings on every pass, whatever bits were set, so the
        // title's own changes are applied right after this binding's.
        ViewDataBinding.executeBindingsOn(this.includeTitle);
    }

    @Override
    public void invalidateAll() {
        // Pending bits are overwritten with 0x20, which every block mask in executeBindings() contains. The
        // included title receives the same call before requestRebind().
        synchronized (this) {
            this.mDirtyFlags = 0x20L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work counts when either this binding has dirty bits or includeTitle.hasPendingBindings() is true.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Only field id 0 marks dirty. Bit 0x1 is set here but tested by no block in executeBindings(). The other
     * three handlers set 0x2, 0x4 and 0x8.
     */
    public final boolean onChangeTitleBinding(TitleBarBinding2 titleBinding, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only fieldId 0, sent when the whole field is set, marks the notice dirty, and returning true
     * makes the library schedule a rebind. Setting a new notice therefore re-reads all seven
     * notice values in one pass.
     */
    public final boolean onChangeNoticeField(ObservableField<RiskJobNotice> riskJobNoticeField, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2 holds measureText; bit 0x4 reruns only the block that reads it and rewrites
     * tvMeasure.
     */
    public final boolean onChangeGridField(ObservableField<java.lang.String> measureTextField, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3 holds deptNamesText. Bit 0x8 rewrites tvDeptNames, and any change to its text also
     * reaches mWatcherRemove through that view's watcher.
     */
    public final boolean onChangeTextField(ObservableField<java.lang.String> deptNamesTextField, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration(): 1 notice, 2 measureText, 3
        // deptNamesText. Slot 0 is cast to the title binding. Unknown slots return false, and an
        // object of the wrong type fails its cast.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding((TitleBarBinding2) object, fieldId);
            case 1 :
                return onChangeNoticeField((ObservableField<RiskJobNotice>) object, fieldId);
            case 2 :
                return onChangeGridField((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTextField((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 78 is the only variable id accepted; other ids return false and change nothing.
        if (78 == variableId) {
            setViewModel((app.viewmodel.RiskJobNoticeViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(app.viewmodel.RiskJobNoticeViewModel2 viewModel) {
        // Assigned before bit 0x10 is set, so the next pass reads the new model. Bit 0x10 reruns
        // the notice, measure, department and title blocks, but not the full-bind listeners.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of variable 78, then requests the rebind.
        notifyPropertyChanged(78);
        super.requestRebind();
    }
}
