/*
 * Detail screen that takes a notice id from the "id" extra and has RiskNoticeViewModel2 load that
 * notice once, in initData.
 */
package com.fendalio.gkpttj.activity;

import app.binding.SingleLayoutBinding;
import app.viewmodel.RiskNoticeViewModel2;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

public class GridRiskDetailActivity extends BaseActivity<SingleLayoutBinding, RiskNoticeViewModel2> {
    @Override
    public int initContentView() {
        return R.layout.activity_grid_risk_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public RiskNoticeViewModel2 initViewModel() {
        return new RiskNoticeViewModel2(this, this);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.noticeId = getIntent().getStringExtra("id");
        // Must follow the id assignment; without an "id" extra, noticeId is null at load time.
        viewModel.loadNotice();
    }
}
