/*
 * Lists weekly plans for selection. initData shows the "type" extra as the selected title, copies
 * "planType" and "state" into the PlanSelectViewModel and loads page 1.
 */
package com.fendalio.gkpttj.activity;

import app.binding.EditTextBinding2;
import app.viewmodel.PlanSelectViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

/**
 * 周计划列表
 */
public class PlanListActivity extends BaseActivity<EditTextBinding2, PlanSelectViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_plan_list;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.selectedTitle.set(getIntent().getStringExtra("type"));
        viewModel.planId = getIntent().getStringExtra("planType");
        // The "state" extra is stored in the field named date.
        viewModel.date=getIntent().getStringExtra("state");
        viewModel.loadPage(1);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public PlanSelectViewModel initViewModel() {
        return new PlanSelectViewModel(this,this);
    }
}
