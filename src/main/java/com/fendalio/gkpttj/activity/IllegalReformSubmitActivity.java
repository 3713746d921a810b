/*
 * Opens a submit screen for a plan: initData copies the "type" and "id" extras into the
 * PlanConfirmViewModel's planType and planDayId, and starts no load call here.
 */
package com.fendalio.gkpttj.activity;

import app.binding.TitleBarBaseBinding;
import app.viewmodel.PlanConfirmViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

public class IllegalReformSubmitActivity extends BaseActivity<TitleBarBaseBinding,PlanConfirmViewModel> {


    @Override
    public void initData() {
        super.initData();
        viewModel.planType = getIntent().getStringExtra("type");
        // Either value is null when its extra is missing; nothing here checks for that.
        viewModel.planDayId = getIntent().getStringExtra("id");
    }


    @Override
    public int initContentView() {
        return R.layout.activity_illegal_reform_submit;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public PlanConfirmViewModel initViewModel() {
        return new PlanConfirmViewModel(this, this);
    }
}
