/*
 * Picks an illegal-act reason. initData passes the "id" extra to an IllegalListViewModel2 as its
 * keyword and loads page 1.
 */
package com.fendalio.gkpttj.activity;

import app.binding.ContentBinding2;
import app.viewmodel.IllegalListViewModel2;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

/**
 * 选择违法原因
 */
public class PlanIllegalActivity extends BaseActivity<ContentBinding2, IllegalListViewModel2> {
    @Override
    public int initContentView() {
        return R.layout.activity_plan_illegal;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.keyword=getIntent().getStringExtra("id");
        viewModel.loadPage(1);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public IllegalListViewModel2 initViewModel() {
        return new IllegalListViewModel2(this,this);
    }
}
