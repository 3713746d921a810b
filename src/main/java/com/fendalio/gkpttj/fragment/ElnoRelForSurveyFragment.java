/*
 * Shows the survey's week plans: the survey id goes into the fragment's arguments, initParam reads
 * it back into surveyId, and initData passes it to ElnoRelViewModel3 as planId before loading.
 * initData relies on initParam having already filled surveyId; otherwise planId is null when
 * loadWeeks runs.
 */
package com.fendalio.gkpttj.fragment;

import android.annotation.SuppressLint;
import android.util.Log;

import app.binding.BaseInputBinding;
import app.viewmodel.ElnoRelViewModel3;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.fragment.BaseFragment;

public class ElnoRelForSurveyFragment extends BaseFragment<BaseInputBinding, ElnoRelViewModel3> {

    public ElnoRelForSurveyFragment() {
    }

    /**
     * Android recreates fragments through the no-argument constructor; initParam takes surveyId
     * back from the arguments.
     */
    @SuppressLint("ValidFragment")
    public ElnoRelForSurveyFragment(String surveyId) {
        putArgument("surveyId", surveyId);
    }

    /**
     * Set only from the arguments in initParam, and null if "surveyId" was never put there.
     */
    public String surveyId;

    @Override
    public int initContentView() {
        return R.layout.fragment_plan_week_for_survey;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
    @Override
    public ElnoRelViewModel3 initViewModel() {
        return new ElnoRelViewModel3(getActivity(), (BaseActivity) getActivity());
    }

    @Override
    public void initParam() {
        super.initParam();
        surveyId = getArguments().getString("surveyId");
    }

    @Override
    public void initData() {
        super.initData();
        // planId must be set before loadWeeks(1), because the load is started right away.
        viewModel.planId = surveyId;
        viewModel.loadWeeks(1);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only logs the visibility change and does not reload anything when the fragment is shown
        // again.
        Log.e("TaskFragment", "onHiddenChanged: " + hidden);
    }
}
