/*
 * Shows the activity_about layout bound to a SettingsViewModel2. The class supplies the base
 * activity with its layout resource, the binding variable id and a view model built with this
 * activity as both arguments.
 */
package com.fendalio.gkpttj.activity;

import app.binding.HeaderBodyBinding;
import app.viewmodel.SettingsViewModel2;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

/**
 * 关于
 */
public class AboutActivity extends BaseActivity<HeaderBodyBinding, SettingsViewModel2> {
    @Override
    public int initContentView() {
        return R.layout.activity_about;
    }

    @Override
    public int initVariableId() {
        // Every activity in this package returns BR.viewModel here.
        return BR.viewModel;
    }

    @Override
    public SettingsViewModel2 initViewModel() {
        return new SettingsViewModel2(this, this);
    }

}
