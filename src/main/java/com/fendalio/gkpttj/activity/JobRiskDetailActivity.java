/*
 * Opens one risk job notice: initData gives the "id" extra to a RiskJobNoticeViewModel as noticeId
 * and starts loadNotice(), while the other overrides only name the layout, binding variable and
 * view model.
 */
package com.fendalio.gkpttj.activity;

import app.binding.TitleBaseBinding;
import app.viewmodel.RiskJobNoticeViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

public class JobRiskDetailActivity extends BaseActivity<TitleBaseBinding, RiskJobNoticeViewModel> {



    @Override
    public void initData() {
        super.initData();
        // noticeId is set before loadNotice() is called; a missing "id" extra leaves it null.
        viewModel.noticeId = getIntent().getStringExtra("id");
        viewModel.loadNotice();
    }




    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_job_risk_detail;
    }

    @Override
    public RiskJobNoticeViewModel initViewModel() {
        // Each call builds a new view model with this activity for both constructor arguments.
        return new RiskJobNoticeViewModel(this, this);
    }
}
