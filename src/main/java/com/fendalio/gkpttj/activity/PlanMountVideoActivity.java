/*
 * Lists the videos for one plan: initData copies the plan id and the selected ids from the
 * launching intent into PlanVideoListViewModel and then loads the first page.
 */
package com.fendalio.gkpttj.activity;

import app.binding.SimpleBaseBinding;
import app.viewmodel.PlanVideoListViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

public class PlanMountVideoActivity extends BaseActivity<SimpleBaseBinding, PlanVideoListViewModel> {


    @Override
    public int initContentView() {
        return R.layout.activity_plan_mount_video;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public PlanVideoListViewModel initViewModel() {
        return new PlanVideoListViewModel(this, this);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.planId = getIntent().getStringExtra("id");
        viewModel.selectedIds = getIntent().getStringExtra("puid");
        // Both ids are set before this call, so loadPage runs with them in place; either one is
        // null if its extra is absent.
        viewModel.loadPage(1);
    }
}
