/*
 * Shows the monthly plan screen: a PlanMonthViewModel2 is built with this activity passed twice,
 * and after base setup, initData hands three row views from the RelativeRowsBinding to the view
 * model's layout fields.
 */
package com.fendalio.gkpttj.activity;

import app.binding.RelativeRowsBinding;
import app.viewmodel.PlanMonthViewModel2;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

public class PlanMothActivity extends BaseActivity<RelativeRowsBinding, PlanMonthViewModel2> {


    @Override
    public int initContentView() {
        return R.layout.activity_plan_month;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public PlanMonthViewModel2 initViewModel() {
        return new PlanMonthViewModel2(this, this);
    }

    @Override
    public void initData() {
        // Base setup runs first, because binding and viewModel are read below and must both be
        // non-null by then.
        super.initData();
        // Rows are handed over after super.initData(): the risk level row is the state row.
        viewModel.stateLayout = binding.riskLevelLayout;
        viewModel.levelLayout = binding.voltageLevelLayout;
        viewModel.taskTypeLayout = binding.taskTypeLayout;
    }
}
