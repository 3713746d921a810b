/*
 * Shows the risk measure edit form with an AwardViewModel built from this activity; it reads no
 * intent extras and adds no initData step of its own.
 */
package com.fendalio.gkpttj.activity;

import app.binding.AbstractFormBinding;
import app.viewmodel.AwardViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

public class JobRiskMeasureEditActivity extends BaseActivity<AbstractFormBinding, AwardViewModel> {


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_job_risk_measure_edit;
    }

    @Override
    public AwardViewModel initViewModel() {
        return new AwardViewModel(this, this);
    }
}
