package com.fendalio.gkpttj.activity;

import app.binding.TextValueBinding;
import app.viewmodel.PlanListViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

/**
 * Binds the activity_safety_control layout to PlanListViewModel and calls loadPlans with argument
 * 1 on start.
 */
public class SafetyControlActivity extends BaseActivity<TextValueBinding, PlanListViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_safety_control;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public PlanListViewModel initViewModel() {
        return new PlanListViewModel(this, this);
    }

    @Override
    public void initData() {
        super.initData();
        // No Intent extras are read, so the load uses only the view model's own defaults.
        viewModel.loadPlans(1);
    }
}
