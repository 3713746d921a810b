/*
 * Screen that binds a ViolationViewModel and hands it three views from the binding: rootLayout as
 * statusLayout, topLayout as typeLayout and bottomLayout as natureLayout. Nothing is loaded here,
 * and the binding names differ from the view model field names, so this mapping is the only link
 * between them.
 */
package com.fendalio.gkpttj.activity;

import app.binding.QuadTextFieldsBinding;
import app.viewmodel.ViolationViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

public class IllegalActivity extends BaseActivity<QuadTextFieldsBinding, ViolationViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_illegal;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ViolationViewModel initViewModel() {
        return new ViolationViewModel(this, this);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.statusLayout = binding.rootLayout;
        viewModel.typeLayout = binding.topLayout;
        viewModel.natureLayout = binding.bottomLayout;
    }
}
