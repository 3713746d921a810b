/*
 * Grid risk warning audit screen that inflates its layout and binds a fresh TaskDeleteViewModel
 * under the viewModel variable. The activity reads no Intent extras and passes the view model no
 * data of its own.
 */
package com.fendalio.gkpttj.activity;

import app.binding.RadioGroupBinding4;
import app.viewmodel.TaskDeleteViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

/**
 * 网格风险预警审核
 */
public class GridRiskAuditActivity extends BaseActivity<RadioGroupBinding4, TaskDeleteViewModel> {
    /**
     * Audits the task that GridRiskAuditListActivity left in TaskDeleteViewModel.task.
     */
    @Override
    public int initContentView() {
        return R.layout.activity_grid_risk_audit;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public TaskDeleteViewModel initViewModel() {
        return new TaskDeleteViewModel(this, this);
    }
}
