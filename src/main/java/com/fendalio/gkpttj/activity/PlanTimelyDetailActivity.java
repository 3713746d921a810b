/*
 * Detail screen that passes the "id" extra to PlanTimelyViewModel as planId and then calls
 * loadPlanTimely.
 */
package com.fendalio.gkpttj.activity;

import app.binding.ToolbarBinding;
import app.viewmodel.PlanTimelyViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

public class PlanTimelyDetailActivity extends BaseActivity<ToolbarBinding, PlanTimelyViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_plan_timely_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public PlanTimelyViewModel initViewModel() {
        return new PlanTimelyViewModel(this, this);
    }

    @Override
    public void initData() {
        super.initData();
        // planId must be assigned before loadPlanTimely is called. A missing extra makes it null.
        viewModel.planId = getIntent().getStringExtra("id");
        viewModel.loadPlanTimely();
    }
}
