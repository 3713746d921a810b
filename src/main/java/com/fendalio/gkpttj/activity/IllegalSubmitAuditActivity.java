/*
 * Opens an audit-submission screen backed by a NextReviewerViewModel; initData only copies the
 * "id" intent extra into the view model's taskId.
 */
package com.fendalio.gkpttj.activity;

import app.binding.SimpleItemBinding;
import app.viewmodel.NextReviewerViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

public class IllegalSubmitAuditActivity extends BaseActivity<SimpleItemBinding, NextReviewerViewModel> {


    @Override
    public void initData() {
        super.initData();
        // Nothing else is done with taskId in this class; a missing extra leaves it null.
        viewModel.taskId = getIntent().getStringExtra("id");
    }

    @Override
    public int initContentView() {
        return R.layout.activity_illegal_submit_audit;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public NextReviewerViewModel initViewModel() {
        return new NextReviewerViewModel(this, this);
    }
}
