/*
 * Shows one monthly plan. initData copies the "id" extra into the PlanMonthViewModel's planId and
 * then calls loadPlan, which relies on that id already being set.
 */
package com.fendalio.gkpttj.activity;

import app.binding.TitleBarPageBinding;
import app.viewmodel.PlanMonthViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

/**
 * 月计划详情
 */
public class PlanMonthDetailActivity extends BaseActivity<TitleBarPageBinding, PlanMonthViewModel> {

    @Override
    public int initContentView() {
        return R.layout.activity_plan_month_detail;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.planId=getIntent().getStringExtra("id");
        viewModel.loadPlan();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public PlanMonthViewModel initViewModel() {
        return new PlanMonthViewModel(this,this);
    }
}
