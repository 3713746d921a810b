/*
 * Department detail screen that reads the "id" extra as a department id and has DeptInfoViewModel
 * load that department once, during initData.
 */
package com.fendalio.gkpttj.activity;

import app.binding.ImageLayoutBinding;
import app.viewmodel.DeptInfoViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

/**
 * 部门详情
 */
public class DeptDetailActivity extends BaseActivity<ImageLayoutBinding, DeptInfoViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_dept_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public DeptInfoViewModel initViewModel() {
        return new DeptInfoViewModel(this, this);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.deptId = getIntent().getStringExtra("id");
        // Runs after deptId is assigned; a missing "id" extra leaves deptId null when loadDept is
        // called.
        viewModel.loadDept();
    }
}
