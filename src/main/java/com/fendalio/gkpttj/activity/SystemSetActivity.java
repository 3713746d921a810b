package com.fendalio.gkpttj.activity;

import app.binding.TabRadioBinding;
import app.viewmodel.ServerSettingViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

/**
 * Binds the activity_system_set layout to a ServerSettingViewModel. There is no initData override,
 * so the screen reads no Intent extras.
 */
public class SystemSetActivity extends BaseActivity<TabRadioBinding, ServerSettingViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_system_set;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ServerSettingViewModel initViewModel() {
        return new ServerSettingViewModel(this, this);
    }
}
