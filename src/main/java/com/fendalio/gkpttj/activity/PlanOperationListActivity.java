/*
 * Shows the plan day list: PlanDayListViewModel2 is bound to the TitleTextBinding layout and,
 * after base setup, initData asks it for the first page.
 */
package com.fendalio.gkpttj.activity;

import app.binding.TitleTextBinding;
import app.viewmodel.PlanDayListViewModel2;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

public class PlanOperationListActivity extends BaseActivity<TitleTextBinding, PlanDayListViewModel2> {


    @Override
    public int initContentView() {
        return R.layout.activity_plan_operation_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public PlanDayListViewModel2 initViewModel() {
        return new PlanDayListViewModel2(this, this);
    }

    @Override
    public void initData() {
        super.initData();
        // The first page is requested once, each time initData runs.
        viewModel.loadPlans(1);
    }
}
