/*
 * Opens the screen for adding or changing plan personnel: initData copies the "type" extra into
 * the PlanPersonViewModel's remark observable and the "planId" extra into its planDayId field.
 */
package com.fendalio.gkpttj.activity;

import android.content.Intent;

import app.binding.BaseRelativeTripleTitleBinding;
import app.viewmodel.PlanPersonViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

/**
 * 新增/修改人员活动.
 */
public class PlanPeopleModifyActivity extends BaseActivity<BaseRelativeTripleTitleBinding, PlanPersonViewModel> {


    @Override
    public int initContentView() {
        return R.layout.activity_plan_people_modify;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public PlanPersonViewModel initViewModel() {
        return new PlanPersonViewModel(this, this);
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        // No load is started here; either value is null when its extra is missing, and the
        // "planId" extra lands in planDayId.
        String type = intent.getStringExtra("type");
        String planId = intent.getStringExtra("planId");
        viewModel.remark.set(type);
        viewModel.planDayId = planId;
    }
}
