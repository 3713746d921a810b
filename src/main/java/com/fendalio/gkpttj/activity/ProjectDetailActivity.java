package com.fendalio.gkpttj.activity;

import app.binding.AbstractRelativeTitleBinding;
import app.viewmodel.ProjectDetailViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

/**
 * Project detail screen. It passes the "id" extra to ProjectDetailViewModel as projectId and then
 * calls loadProject.
 */
public class ProjectDetailActivity extends BaseActivity<AbstractRelativeTitleBinding, ProjectDetailViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_project_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ProjectDetailViewModel initViewModel() {
        return new ProjectDetailViewModel(this, this);
    }

    @Override
    public void initData() {
        super.initData();
        // projectId is set before loadProject is called. A missing extra makes it null.
        viewModel.projectId = getIntent().getStringExtra("id");
        viewModel.loadProject();
    }
}
