/*
 * Screen that reads a violation id from the "id" extra into IllegalCheckViewModel2 and then calls
 * checkDept once.
 */
package com.fendalio.gkpttj.activity;

import app.binding.AbstractViewModelBinding;
import app.viewmodel.IllegalCheckViewModel2;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

public class IllegalDeptActivity extends BaseActivity<AbstractViewModelBinding, IllegalCheckViewModel2> {
    @Override
    public int initContentView() {
        return R.layout.activity_illegal_dept;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public IllegalCheckViewModel2 initViewModel() {
        return new IllegalCheckViewModel2(this, this);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.illegalId = getIntent().getStringExtra("id");
        // Runs after the id is set; a missing extra leaves illegalId null at this call.
        viewModel.checkDept();
    }
}
