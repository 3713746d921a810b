package com.fendalio.gkpttj.activity;

import app.binding.InputFormBinding;
import app.viewmodel.ElnoRelViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

/**
 * This screen adds nothing beyond the base class. All content comes from the layout and
 * ElnoRelViewModel.
 */
public class PlanWeeklyForSurveyActivity extends BaseActivity<InputFormBinding, ElnoRelViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_plan_weekly_for_survey;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ElnoRelViewModel initViewModel() {
        return new ElnoRelViewModel(this, this);
    }

    @Override
    public void initData() {
        super.initData();
    }
}
