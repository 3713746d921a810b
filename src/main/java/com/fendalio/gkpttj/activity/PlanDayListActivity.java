/*
 * Lists daily work plans for a week. initData copies the title, plan type and state extras into an
 * ElnoRelViewModel4 and loads page 1 of weeks.
 */
package com.fendalio.gkpttj.activity;

import app.binding.InputLabelBinding;
import app.viewmodel.ElnoRelViewModel4;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

/**
 * 日工作计划列表页
 */
public class PlanDayListActivity extends BaseActivity<InputLabelBinding, ElnoRelViewModel4> {

    @Override
    public int initContentView() {
        return R.layout.activity_plan_day_list;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.keyword = getIntent().getStringExtra("title");
        // hintText first takes the "type" extra.
        viewModel.hintText.set(getIntent().getStringExtra("type"));
        viewModel.planId = getIntent().getStringExtra("planType");
        viewModel.type=getIntent().getStringExtra("state");
        viewModel.loadWeeks(1);
        // hintText is then overwritten with the "title" extra after the load call, so the title is
        // the value it keeps.
        viewModel.hintText.set(viewModel.keyword);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ElnoRelViewModel4 initViewModel() {
        return new ElnoRelViewModel4(this, this);
    }
}
