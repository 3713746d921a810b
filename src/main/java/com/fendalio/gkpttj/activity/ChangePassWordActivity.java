/*
 * Binds the change-password layout to a ChangePasswordViewModel. The class only answers the base
 * activity's three setup callbacks, reads no intent extras and holds no other logic of its own.
 */
package com.fendalio.gkpttj.activity;

import app.binding.RelativeTitleBinding;
import app.viewmodel.ChangePasswordViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

/**
 * 修改密码
 */
public class ChangePassWordActivity extends BaseActivity<RelativeTitleBinding, ChangePasswordViewModel> {

    @Override
    public int initContentView() {
        return R.layout.activity_change_pass_word;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ChangePasswordViewModel initViewModel() {
        return new ChangePasswordViewModel(this, this);
    }
}
