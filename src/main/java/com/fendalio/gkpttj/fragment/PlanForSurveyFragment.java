/*
 * Hosts a weekly list page and starts it by calling loadWeeks with 1 when the view is initialised;
 * nothing else is set up here.
 */
package com.fendalio.gkpttj.fragment;

import app.binding.LabelTextBinding;
import app.viewmodel.ElnoRelListViewModel2;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.fragment.BaseFragment;

public class PlanForSurveyFragment extends BaseFragment<LabelTextBinding, ElnoRelListViewModel2> {


    @Override
    public int initContentView() {
        return R.layout.fragment_plan_for_survey;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ElnoRelListViewModel2 initViewModel() {
        return new ElnoRelListViewModel2(getActivity(),(BaseActivity)getActivity());
    }

    @Override
    public void initData() {
        super.initData();
        // Runs after super.initData, so the base setup is done before the load starts.
        viewModel.loadWeeks(1);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
}
