/*
 * Screen that only inflates the device layout and binds a new BackViewModel to it under the
 * viewModel variable. It reads no Intent extras and triggers no loading of its own.
 */
package com.fendalio.gkpttj.activity;

import app.binding.ListItemBindingBase;
import app.viewmodel.BackViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

public class DeviceActivity extends BaseActivity<ListItemBindingBase, BackViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_device;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public BackViewModel initViewModel() {
        return new BackViewModel(this, this);
    }
}
