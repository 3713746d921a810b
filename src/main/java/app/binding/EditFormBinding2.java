package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.RiskJobNoticeViewModel2;

/**
 * Base for the job-risk edit form: an included title bar, the action row, the project name input
 * and the measure, grid risk, save, dept names, warn time and remove time views. Subclasses handle
 * mViewModel.
 */
public abstract class EditFormBinding2 extends ViewDataBinding {

    // views
    public final TitleBarBinding2 includeTitle;
    public final RelativeLayout rlAction;
    public final EditText etProName;
    public final TextView tvMeasure;
    public final TextView tvGridRisk;
    public final TextView tvSave;
    public final TextView tvDeptNames;
    public final TextView tvWarnTime;
    public final TextView tvRemoveTime;
    // variables
    public RiskJobNoticeViewModel2 mViewModel;


    public EditFormBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , TitleBarBinding2 includeTitle
            , RelativeLayout rlAction
            , EditText etProName
            , TextView tvMeasure
            , TextView tvGridRisk
            , TextView tvSave
            , TextView tvDeptNames
            , TextView tvWarnTime
            , TextView tvRemoveTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        // Ties the included title bar to this binding, so the bar is managed together with its
        // parent.
        setContainedBinding(this.includeTitle);
        this.rlAction = rlAction;
        this.etProName = etProName;
        this.tvMeasure = tvMeasure;
        this.tvGridRisk = tvGridRisk;
        this.tvSave = tvSave;
        this.tvDeptNames = tvDeptNames;
        this.tvWarnTime = tvWarnTime;
        this.tvRemoveTime = tvRemoveTime;
    }
}
