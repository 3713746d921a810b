/*
 * Publish screen that inflates its layout and binds a new TaskPublishViewModel under the viewModel
 * variable. The activity reads no Intent extras and starts no load, so all publishing work is left
 * to the view model.
 */
package com.fendalio.gkpttj.activity;

import app.binding.BaseRelativeTitleBinding;
import app.viewmodel.TaskPublishViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

/**
 * Publishes the task that GridRiskAuditListActivity left in TaskPublishViewModel.currentTask.
 */
public class GridRiskPublishActivity extends BaseActivity<BaseRelativeTitleBinding, TaskPublishViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_grid_risk_publish;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public TaskPublishViewModel initViewModel() {
        return new TaskPublishViewModel(this, this);
    }
}
