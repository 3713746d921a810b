/*
 * Edit screen for a grid risk warning that gives RiskNoticeViewModel4 both a notice id ("id") and
 * a task id ("taskId") from the Intent before loading the notice.
 */
package com.fendalio.gkpttj.activity;

import app.binding.TitleBarLayoutBinding;
import app.viewmodel.RiskNoticeViewModel4;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

/**
 * 网格风险预警
 */
public class GridRiskEditActivity extends BaseActivity<TitleBarLayoutBinding, RiskNoticeViewModel4> {
    @Override
    public int initContentView() {
        return R.layout.activity_grid_risk_edit;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public RiskNoticeViewModel4 initViewModel() {
        return new RiskNoticeViewModel4(this, this);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.noticeId = getIntent().getStringExtra("id");
        viewModel.taskId = getIntent().getStringExtra("taskId");
        // Both ids are assigned before the load, and either may be null if its extra was not sent.
        viewModel.loadNotice();
    }
}
