/*
 * Deprecated page that lists plan days for one value: initData copies surveyDate into the view
 * model's unitId and then calls loadDays with 1.
 */
package com.fendalio.gkpttj.fragment;

import android.util.Log;

import app.viewmodel.PlanDayViewModel2;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.fragment.BaseFragment;

@Deprecated
public class PlanDailyForSurveyFragment extends BaseFragment<app.binding.EditTextBinding3, app.viewmodel.PlanDayViewModel2> {

    public String surveyDate;

    @Override
    public int initContentView() {
        return R.layout.fragment_plan_daily_for_survey;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public PlanDayViewModel2 initViewModel() {
        return new PlanDayViewModel2(getActivity(),(BaseActivity)getActivity());
    }

    @Override
    public void initData() {
        super.initData();
        // surveyDate is a public field with no default and is not read from the arguments, so
        // unitId becomes null unless a caller sets it first.
        viewModel.unitId = surveyDate;
        viewModel.loadDays(1);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e("TaskFragment","onHiddenChanged: "+hidden);
    }
}
