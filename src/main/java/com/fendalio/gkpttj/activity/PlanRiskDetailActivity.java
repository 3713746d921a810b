/*
 * Shows the detail of one risk notice: initData stores the "id" extra as the NoticeViewModel's
 * noticeId and then calls loadNotice.
 */
package com.fendalio.gkpttj.activity;

import app.binding.ContentBinding;
import app.viewmodel.NoticeViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

public class PlanRiskDetailActivity extends BaseActivity<ContentBinding, NoticeViewModel> {

    @Override
    public int initContentView() {
        return R.layout.activity_plan_risk_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public NoticeViewModel initViewModel() {
        return new NoticeViewModel(this, this);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.noticeId = getIntent().getStringExtra("id");
        // The id is assigned first so that loadNotice runs with it; a missing extra leaves it
        // null.
        viewModel.loadNotice();
    }
}
