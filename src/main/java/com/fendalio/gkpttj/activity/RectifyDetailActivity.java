package com.fendalio.gkpttj.activity;

import app.binding.SurveyBaseBinding;
import app.viewmodel.RectifyViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

/**
 * Rectification detail screen. It stores the "id" extra as rectifyId and calls the view model's
 * submit as soon as initData runs.
 */
public class RectifyDetailActivity extends BaseActivity<SurveyBaseBinding, RectifyViewModel>{

    @Override
    public int initContentView() {
        return R.layout.activity_rectify_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public RectifyViewModel initViewModel() {
        return new RectifyViewModel(this, this);
    }

    @Override
    public void initData() {
        super.initData();

        viewModel.rectifyId = getIntent().getStringExtra("id");

        // submit runs straight after rectifyId is set, with no user action in between.
        viewModel.submit();
    }
}
