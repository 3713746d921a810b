/*
 * Shows a plan's duty list. initData copies five intent extras into a DutyListViewModel under
 * field names that differ from their keys, then loads the first page and the plans.
 */
package com.fendalio.gkpttj.activity;

import app.binding.DualTextBinding;
import app.viewmodel.DutyListViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

/**
 * 责任清单
 */
public class PlanDutyListActivity extends BaseActivity<DualTextBinding, DutyListViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_plan_duty_list;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.planId=getIntent().getStringExtra("planDayId");
        viewModel.attachmentsText=getIntent().getStringExtra("taskTypeId");
        // The "latitude" extra fills keyword and the "longitude" extra fills statusText.
        viewModel.keyword=getIntent().getStringExtra("latitude");
        viewModel.statusText=getIntent().getStringExtra("longitude");
        viewModel.typeCode=getIntent().getStringExtra("type");
        // Both loads start after every field is set; page 1 is requested before loadPlans.
        viewModel.loadPage(1);
        viewModel.loadPlans();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public DutyListViewModel initViewModel() {
        return new DutyListViewModel(this,this);
    }
}
