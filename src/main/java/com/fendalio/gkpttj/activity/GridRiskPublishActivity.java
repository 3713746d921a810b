package com.fendalio.gkpttj.activity;

import app.binding.RadioGroupBinding4;
import app.viewmodel.TaskDeleteViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

/**
 * Same binding and view model as GridRiskAuditActivity. Only the layout resource differs.
 */
public class GridRiskPublishActivity extends BaseActivity<RadioGroupBinding4, TaskDeleteViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_grid_risk_publish;
    }

    @Override
    public int initVariableId() {
        return 78;
    }

    @Override
    public TaskDeleteViewModel initViewModel() {
        return new TaskDeleteViewModel(this, this);
    }
}
