/*
 * Shows one person's details. initViewModel builds a PeopleDetailViewModel, and initData then
 * copies the "id" extra into its userId and asks it to load the user info.
 */
package com.fendalio.gkpttj.activity;

import app.binding.GridMenuBinding;
import app.viewmodel.PeopleDetailViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

/**
 * 人员详情页
 */
public class PeopleDetailActivity extends BaseActivity<GridMenuBinding, PeopleDetailViewModel> {

    @Override
    public int initContentView() {
        return R.layout.activity_people_detail;
    }

    @Override
    public void initData() {
        super.initData();
        // userId has to be set before loadUserInfo is called on the next line; a missing "id"
        // extra leaves it null.
        viewModel.userId=getIntent().getStringExtra("id");
        viewModel.loadUserInfo();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public PeopleDetailViewModel initViewModel() {
        return new PeopleDetailViewModel(this,this);
    }
}
