package com.fendalio.gkpttj.activity;

import app.binding.AbstractPageBinding;
import app.viewmodel.ElnoRelListViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

/**
 * Weekly plan screen. It hands three layout containers from its binding to ElnoRelListViewModel
 * and starts no load itself.
 */
public class PlanWeeklyActivity extends BaseActivity<AbstractPageBinding, ElnoRelListViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_plan_weekly;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ElnoRelListViewModel initViewModel() {
        return new ElnoRelListViewModel(this, this);
    }

    @Override
    public void initData() {
        super.initData();
        // The names do not line up: middleLayout becomes stateLayout, topLayout becomes
        // levelLayout and bottomLayout becomes taskTypeLayout.
        viewModel.stateLayout = binding.middleLayout;
        viewModel.levelLayout = binding.topLayout;
        viewModel.taskTypeLayout=binding.bottomLayout;
    }
}
