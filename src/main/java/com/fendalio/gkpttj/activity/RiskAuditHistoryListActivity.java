package com.fendalio.gkpttj.activity;

import app.binding.PanelBinding;
import app.viewmodel.RiskTaskViewModel2;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

/**
 * Risk audit history list. It stores the "type" extra in RiskTaskViewModel2's observable riskType
 * and then requests tasks with argument 1.
 */
public class RiskAuditHistoryListActivity extends BaseActivity<PanelBinding, RiskTaskViewModel2> {
    @Override
    public int initContentView() {
        return R.layout.activity_risk_audit_history_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public RiskTaskViewModel2 initViewModel() {
        return new RiskTaskViewModel2(this, this);
    }

    @Override
    public void initData() {
        super.initData();

        // riskType is an observable field, so layouts bound to it see the value before the load
        // begins.
        viewModel.riskType.set(getIntent().getStringExtra("type"));

        viewModel.loadTasks(1);
    }
}
