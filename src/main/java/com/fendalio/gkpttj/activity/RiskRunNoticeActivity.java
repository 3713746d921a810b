package com.fendalio.gkpttj.activity;

import app.binding.DetailModelBinding;
import app.viewmodel.RiskRunNoticeViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

/**
 * Run notice screen. It passes the "id" extra to RiskRunNoticeViewModel as noticeId and then calls
 * loadNotice.
 */
public class RiskRunNoticeActivity extends BaseActivity<DetailModelBinding, RiskRunNoticeViewModel>{

    @Override
    public int initContentView() {
        return R.layout.activity_risk_run_notice;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public RiskRunNoticeViewModel initViewModel() {
        return new RiskRunNoticeViewModel(this, this);
    }

    @Override
    public void initData() {
        super.initData();
        // noticeId must be set before loadNotice is called. A missing "id" extra makes it null.
        viewModel.noticeId = getIntent().getStringExtra("id");
        viewModel.loadNotice();
    }
}
