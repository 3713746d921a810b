/*
 * Adjusts a daily plan. initData copies the plan and flow ids into an ExamHandleViewModel, uses
 * the "type" extra to set the action label and which controls are enabled, and fills the start and
 * end times from serializable Date extras.
 */
package com.fendalio.gkpttj.activity;

import android.os.Bundle;
import android.text.TextUtils;

import app.binding.DetailHeaderBinding;
import app.viewmodel.ExamHandleViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

import java.util.Date;

/**
 * 计划调整
 */
public class PlanChangeActivity extends BaseActivity<DetailHeaderBinding, ExamHandleViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_plan_change;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.planDayId=getIntent().getStringExtra("id");
        viewModel.examId=getIntent().getStringExtra("flowId");
        // With a non-empty type, the label shows it and changing is disabled by default. "取消" then
        // enables submit, and "变更" turns changing back on; both set the same next-step label. Any
        // other type keeps changing disabled.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("type"))) {
            viewModel.actionLabel.set(getIntent().getStringExtra("type"));
            viewModel.canChange.set(false);
            if("取消".equals(getIntent().getStringExtra("type"))) {
                viewModel.nextStepLabel.set("业务部门\n专工");
                viewModel.canSubmit.set(true);
            }else if("变更".equals(getIntent().getStringExtra("type"))) {
                viewModel.nextStepLabel.set("业务部门\n专工");
                viewModel.canChange.set(true);
            }
        }
        Bundle bundle=getIntent().getExtras();
        if(bundle!=null) {
            // A missing date extra becomes the current time, so both times are always set whenever
            // the intent carries any extras. With no extras at all, the times keep the view
            // model's defaults.
            Date createTime1=bundle.getSerializable("startDate")==null?new Date():(Date)bundle.getSerializable("startDate");
            Date createTime2=bundle.getSerializable("endDate")==null?new Date():(Date)bundle.getSerializable("endDate");
            viewModel.startTime.set(createTime1);
            viewModel.endTime.set(createTime2);
        }
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ExamHandleViewModel initViewModel() {
        return new ExamHandleViewModel(this,this);
    }
}
