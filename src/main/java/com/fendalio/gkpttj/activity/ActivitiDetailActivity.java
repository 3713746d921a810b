/*
 * Shows one record's detail. The base activity inflates activity_activiti_detail and binds a
 * ViolationDetailViewModel, then initData passes the intent's id extra to the view model and loads
 * it.
 */
package com.fendalio.gkpttj.activity;

import app.binding.SimpleBinding;
import app.viewmodel.ViolationDetailViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

public class ActivitiDetailActivity extends BaseActivity<SimpleBinding, ViolationDetailViewModel> {

    @Override
    public int initContentView() {
        return R.layout.activity_activiti_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ViolationDetailViewModel initViewModel() {
        return new ViolationDetailViewModel(this, this);
    }

    @Override
    public void initData() {
        super.initData();
        // keyword has to be set before loadData, which runs right after; a missing id extra leaves
        // keyword null.
        viewModel.keyword = getIntent().getStringExtra("id");
        viewModel.loadData();
    }
}
