/*
 * Binds activity_plan_permit to a PlanPrepareViewModel3 and adds no setup of its own, so nothing
 * is read from the launching intent and no load is started.
 */
package com.fendalio.gkpttj.activity;

import app.binding.EditTextItemBinding;
import app.viewmodel.PlanPrepareViewModel3;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

/**
 * 已 废弃.
 */
@Deprecated
public class PlanPermitActivity extends BaseActivity<EditTextItemBinding, PlanPrepareViewModel3> {
    @Override
    public int initContentView() {
        return R.layout.activity_plan_permit;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public PlanPrepareViewModel3 initViewModel() {
        return new PlanPrepareViewModel3(this, this);
    }
}
