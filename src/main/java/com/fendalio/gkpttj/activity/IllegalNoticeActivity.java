/*
 * Shows the illegal-notice screen; it only supplies the layout id, the binding variable id and a
 * new RectifyListViewModel, and adds no initData step of its own.
 */
package com.fendalio.gkpttj.activity;

import app.binding.RiskDetailViewModel;
import app.viewmodel.RectifyListViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

public class IllegalNoticeActivity extends BaseActivity<RiskDetailViewModel, RectifyListViewModel> {


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_illegal_notice;
    }

    @Override
    public RectifyListViewModel initViewModel() {
        return new RectifyListViewModel(this, this);
    }
}
