/*
 * Wires the fragment_self layout to a SettingsViewModel built on the host activity, which must be
 * a BaseActivity for the cast to succeed.
 */
package com.fendalio.gkpttj.fragment;

import app.binding.MenuGridBinding;
import app.viewmodel.SettingsViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.fragment.BaseFragment;

public class SelfFragment extends BaseFragment<MenuGridBinding, SettingsViewModel> {

    @Override
    public int initContentView() {
        return R.layout.fragment_self;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
    @Override
    public SettingsViewModel initViewModel() {
        return new SettingsViewModel(getActivity(), (BaseActivity) getActivity());
    }

}
