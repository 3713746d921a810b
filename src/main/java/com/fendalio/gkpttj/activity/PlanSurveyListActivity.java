package com.fendalio.gkpttj.activity;

import app.binding.TextBaseBinding;
import app.viewmodel.SurveyListViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

/**
 * Deprecated screen that only binds its layout to a SurveyListViewModel, which loads the survey
 * list itself. It reads no extras.
 */
@Deprecated
public class PlanSurveyListActivity  extends BaseActivity<TextBaseBinding, SurveyListViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_plan_survey_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SurveyListViewModel initViewModel() {
        return new SurveyListViewModel(this, this);
    }
}
