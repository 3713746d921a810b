/*
 * Version screen that only connects the activity_version layout to a PageViewModel through the
 * viewModel binding variable. It reads no intent extras.
 */
package com.fendalio.gkpttj.activity;

import app.binding.BaseTitleBinding;
import app.viewmodel.PageViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

public class VersionsActivity extends BaseActivity<BaseTitleBinding, PageViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_version;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public PageViewModel initViewModel() {
        return new PageViewModel(this, this);
    }
}
