package com.fendalio.gkpttj.activity;

import app.binding.RelativeRowsBinding;
import app.viewmodel.PlanMonthViewModel2;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

public class PlanMothActivity extends BaseActivity<RelativeRowsBinding, PlanMonthViewModel2> {


    @Override
    public int initContentView() {
        return R.layout.activity_plan_month;
    }

    @Override
    public int initVariableId() {
        return 78;
    }

    @Override
    public PlanMonthViewModel2 initViewModel() {
        return new PlanMonthViewModel2(this, this);
    }

    @Override
    public void initData() {
        super.initData();
        // Rows are handed over after super.initData(). The mapping is not by position: the second
        // row is the state row, the first row is the level row and the third is the task type row.
        viewModel.stateLayout = binding.secondRow;
        viewModel.levelLayout = binding.firstRow;
        viewModel.taskTypeLayout = binding.thirdRow;
    }
}
