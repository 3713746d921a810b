/*
 * List screen for violation warnings. It supplies the activity_violation_warning layout, the
 * viewModel binding variable and a ViolationWarningViewModel2, and adds no setup beyond the base
 * activity.
 */
package com.fendalio.gkpttj.activity;

import app.binding.TextViewBinding2;
import app.viewmodel.ViolationWarningViewModel2;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

public class ViolationWarningActivity extends BaseActivity<TextViewBinding2, ViolationWarningViewModel2> {
    @Override
    public int initContentView() {
        return R.layout.activity_violation_warning;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ViolationWarningViewModel2 initViewModel() {
        return new ViolationWarningViewModel2(this, this);
    }
}
