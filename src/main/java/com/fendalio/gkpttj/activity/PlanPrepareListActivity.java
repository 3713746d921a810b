/*
 * Binds activity_plan_prepare_list to a PersonCheckViewModel; BaseActivity is used as a raw type,
 * so the binding and view model types are not checked here.
 */
package com.fendalio.gkpttj.activity;

import app.viewmodel.PersonCheckViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

/**
 * 已 废弃.
 *
 */
@Deprecated
public class PlanPrepareListActivity extends BaseActivity {

    @Override
    public int initContentView() {
        return R.layout.activity_plan_prepare_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public PersonCheckViewModel initViewModel() {
        return new PersonCheckViewModel(this,this);
    }

}
