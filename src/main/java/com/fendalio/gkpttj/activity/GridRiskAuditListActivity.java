/*
 * Audit list screen that puts the "type" extra into RiskTaskViewModel's observable riskType and
 * then loads the first page of tasks.
 */
package com.fendalio.gkpttj.activity;

import app.binding.TitleBarBaseBinding2;
import app.viewmodel.RiskTaskViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

/**
 * 网格风险预警审核列表
 */
public class GridRiskAuditListActivity extends BaseActivity<TitleBarBaseBinding2, RiskTaskViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_grid_risk_audit_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public RiskTaskViewModel initViewModel() {
        return new RiskTaskViewModel(this, this);
    }

    @Override
    public void initData() {
        super.initData();
        // Set before loadTasks so the filter value is already in the observable field when the
        // load starts; it is null if the extra was not sent.
        viewModel.riskType.set(getIntent().getStringExtra("type"));
        viewModel.loadTasks(1);
    }
}
