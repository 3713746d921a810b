/*
 * Edits a risk plan: initData copies the "id" and "taskId" extras into RiskPlanViewModel's
 * filterId and taskId, then calls loadNotice.
 */
package com.fendalio.gkpttj.activity;

import app.binding.FormPageBinding;
import app.viewmodel.RiskPlanViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

public class PlanRiskEditActivity extends BaseActivity<FormPageBinding, RiskPlanViewModel> {

    @Override
    public int initContentView() {
        return R.layout.activity_plan_risk_edit;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public RiskPlanViewModel initViewModel() {
        return new RiskPlanViewModel(this, this);
    }

    @Override
    public void initData() {
        super.initData();
        // The "id" extra lands in filterId; both fields are set before loadNotice so that it runs
        // with them.
        viewModel.filterId = getIntent().getStringExtra("id");
        viewModel.taskId = getIntent().getStringExtra("taskId");
        viewModel.loadNotice();
    }

}
