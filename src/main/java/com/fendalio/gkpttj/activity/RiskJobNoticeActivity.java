package com.fendalio.gkpttj.activity;

import app.binding.RelativeLayoutBinding;
import app.viewmodel.RiskNoticeViewModel3;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

/**
 * Job notice screen. It stores the "id" extra as the view model's noticeId and then calls
 * loadNotice.
 */
public class RiskJobNoticeActivity extends BaseActivity<RelativeLayoutBinding, RiskNoticeViewModel3> {
    @Override
    public int initContentView() {
        return R.layout.activity_risk_job_notice;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public RiskNoticeViewModel3 initViewModel() {
        return new RiskNoticeViewModel3(this, this);
    }

    @Override
    public void initData() {
        super.initData();
        // noticeId must be assigned before loadNotice is called. A missing extra makes it null.
        viewModel.noticeId = getIntent().getStringExtra("id");
        viewModel.loadNotice();
    }
}
