/*
 * Shows the risk plan list by binding activity_plan_risk to a RiskPlanListViewModel with a
 * HeaderBinding; no intent data is read and no load is started here.
 */
package com.fendalio.gkpttj.activity;

import app.binding.HeaderBinding;
import app.viewmodel.RiskPlanListViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

public class PlanRiskActivity extends BaseActivity<HeaderBinding, RiskPlanListViewModel> {

    @Override
    public int initContentView() {
        return R.layout.activity_plan_risk;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public RiskPlanListViewModel initViewModel() {
        return new RiskPlanListViewModel(this, this);
    }
}
