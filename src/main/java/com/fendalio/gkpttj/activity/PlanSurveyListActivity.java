package com.fendalio.gkpttj.activity;

import app.binding.TextBaseBinding;
import app.ui.common.viewmodel.LoadViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

/**
 * Deprecated screen that only binds its layout to a LoadViewModel. It reads no extras and loads
 * nothing.
 */
@Deprecated
public class PlanSurveyListActivity  extends BaseActivity<TextBaseBinding, LoadViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_plan_survey_list;
    }

    @Override
    public int initVariableId() {
        return 78;
    }

    @Override
    public LoadViewModel initViewModel() {
        return new LoadViewModel(this, this);
    }
}
