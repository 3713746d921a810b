package com.fendalio.gkpttj.yhk.activity;

import app.binding.TitleTextBinding2;
import app.elnorel.link.SysUserSelectViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

/**
 * A user-picker screen that binds activity_check_people to a SysUserSelectViewModel built on this
 * activity and does no setup of its own.
 */
public class CheckPeopleActivity extends BaseActivity<TitleTextBinding2, SysUserSelectViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_check_people;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SysUserSelectViewModel initViewModel() {
        return new SysUserSelectViewModel(this, this);
    }

    /**
     * Overrides initData without calling super, so the base class's initData does not run for this
     * screen.
     */
    @Override
    public void initData() {
    }
}
