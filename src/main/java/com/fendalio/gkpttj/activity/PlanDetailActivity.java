/*
 * Shows one daily work plan. initData copies the "id" extra into the PlanDayDetailViewModel's
 * planId and then calls loadDetail, which relies on that id already being set.
 */
package com.fendalio.gkpttj.activity;

import app.binding.BaseToolbarBinding;
import app.viewmodel.PlanDayDetailViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

/**
 * 日工作详情
 */
public class PlanDetailActivity extends BaseActivity<BaseToolbarBinding, PlanDayDetailViewModel> {

    @Override
    public int initContentView() {
        return R.layout.activity_plan_detail;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.planId=getIntent().getStringExtra("id");
        viewModel.loadDetail();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public PlanDayDetailViewModel initViewModel() {
        return new PlanDayDetailViewModel(this,this);
    }
}
