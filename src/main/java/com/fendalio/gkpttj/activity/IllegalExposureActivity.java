/*
 * Shows the three-column violation screen; it supplies the layout id, the binding variable id and
 * a new ViolationViewModel2 built from this activity.
 */
package com.fendalio.gkpttj.activity;

import app.binding.ThreeColumnBinding;
import app.viewmodel.ViolationViewModel2;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

public class IllegalExposureActivity extends BaseActivity<ThreeColumnBinding, ViolationViewModel2> {

    @Override
    public void initData() {
        super.initData();
        // After super.initData(), three views from the binding become the view model's level, type
        // and nature layouts.
        viewModel.levelLayout = binding.headerLayout;
        viewModel.typeLayout = binding.firstLayout;
        viewModel.natureLayout = binding.secondLayout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_illegal_exposure;
    }

    @Override
    public ViolationViewModel2 initViewModel() {
        return new ViolationViewModel2(this, this);
    }
}
