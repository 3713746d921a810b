/*
 * Offers a safety outline selection list: the plan day id from the intent is stored in the view
 * model's keyword field, and page 1 is then loaded.
 */
package com.fendalio.gkpttj.activity;

import app.binding.TitleTextViewBinding;
import app.viewmodel.SafetyOutlineViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

public class PlanOutlineSelectActivity extends BaseActivity<TitleTextViewBinding, SafetyOutlineViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_plan_outline_select;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SafetyOutlineViewModel initViewModel() {
        return new SafetyOutlineViewModel(this, this);
    }

    @Override
    public void initData() {
        super.initData();
        // The "planDayId" extra goes into keyword rather than an id field; an absent extra leaves
        // keyword null.
        viewModel.keyword = getIntent().getStringExtra("planDayId");
        viewModel.loadPage(1);
    }
}
