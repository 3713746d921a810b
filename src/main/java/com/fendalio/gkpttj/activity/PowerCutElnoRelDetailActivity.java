package com.fendalio.gkpttj.activity;

import app.binding.ViewModelBindingBase;
import app.viewmodel.PowerCutPlanViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

/**
 * Detail screen that stores the "id" extra in PowerCutPlanViewModel's queryDate field and then
 * calls loadPlan.
 */
public class PowerCutElnoRelDetailActivity extends BaseActivity<ViewModelBindingBase, PowerCutPlanViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_power_cut_plan_week_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public PowerCutPlanViewModel initViewModel() {
        return new PowerCutPlanViewModel(this, this);
    }

    @Override
    public void initData() {
        super.initData();
        // The extra named "id" is used as the query date. queryDate must be set before loadPlan
        // runs.
        viewModel.queryDate = getIntent().getStringExtra("id");
        viewModel.loadPlan();
    }
}
