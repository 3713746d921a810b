/*
 * List screen that reads a "type" extra into TaskListViewModel's observable approvalType and then
 * loads page 1 of tasks.
 */
package com.fendalio.gkpttj.activity;

import app.binding.TitleBackBinding;
import app.viewmodel.TaskListViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

public class HasDoActivity extends BaseActivity<TitleBackBinding, TaskListViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_has_do;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public TaskListViewModel initViewModel() {
        return new TaskListViewModel(this, this);
    }

    @Override
    public void initData() {
        super.initData();
        String type = getIntent().getStringExtra("type");
        // Written before loadPage so the approval type is in place for the first page; a missing
        // extra stores null.
        viewModel.approvalType.set(type);
        viewModel.loadPage(1);
    }
}
