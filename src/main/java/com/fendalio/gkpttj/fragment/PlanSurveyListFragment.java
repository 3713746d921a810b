/*
 * Hosts the survey list page inside a fragment, reusing the layout named
 * activity_plan_survey_list, with a SurveyListViewModel made from the host activity; it starts no
 * load of its own.
 */
package com.fendalio.gkpttj.fragment;

import app.binding.TextBaseBinding;
import app.viewmodel.SurveyListViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.fragment.BaseFragment;

public class PlanSurveyListFragment extends BaseFragment<TextBaseBinding, SurveyListViewModel> {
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
        return new SurveyListViewModel(getActivity(),(BaseActivity)getActivity());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
}
