/*
 * Opens an edit form for a risk job notice: initData passes two intent extras to a
 * RiskJobNoticeViewModel2 and starts loadRiskJobNotice(); the rest names the layout, binding
 * variable and view model.
 */
package com.fendalio.gkpttj.activity;

import app.binding.EditFormBinding2;
import app.viewmodel.RiskJobNoticeViewModel2;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

public class JobRiskEditActivity extends BaseActivity<EditFormBinding2, RiskJobNoticeViewModel2> {


    @Override
    public void initData() {
        super.initData();
        // The "id" extra fills typeId, and "taskId" fills taskId; both are set before loadRiskJobNotice()
        // is called.
        viewModel.typeId = getIntent().getStringExtra("id");
        viewModel.taskId = getIntent().getStringExtra("taskId");
        viewModel.loadRiskJobNotice();
    }



    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_job_risk_edit;
    }

    @Override
    public RiskJobNoticeViewModel2 initViewModel() {
        return new RiskJobNoticeViewModel2(this, this);
    }
}
