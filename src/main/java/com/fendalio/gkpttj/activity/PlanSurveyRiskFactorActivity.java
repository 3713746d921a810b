package com.fendalio.gkpttj.activity;

import app.binding.ListItemBinding;
import app.viewmodel.DictSelectViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

/**
 * Binds the activity_plan_survey_risk_factor layout to a DictSelectViewModel. There is no initData
 * override, so no Intent extras are read here.
 */
public class PlanSurveyRiskFactorActivity extends BaseActivity<ListItemBinding, DictSelectViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_plan_survey_risk_factor;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public DictSelectViewModel initViewModel() {
        return new DictSelectViewModel(this, this);
    }
}
