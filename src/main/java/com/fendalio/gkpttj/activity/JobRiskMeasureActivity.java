/*
 * Shows the risk measure screen with a RiskMeasureViewModel, supplying its layout and binding
 * variable.
 */
package com.fendalio.gkpttj.activity;

import app.binding.SimpleItemBinding2;
import app.viewmodel.RiskMeasureViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

public class JobRiskMeasureActivity extends BaseActivity<SimpleItemBinding2, RiskMeasureViewModel> {


    @Override
    public void initData() {
        // Only the base initData runs and no intent extras are read, so nothing from the caller
        // reaches the view model here.
        super.initData();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_job_risk_measure;
    }

    @Override
    public RiskMeasureViewModel initViewModel() {
        return new RiskMeasureViewModel(this, this);
    }
}
