/*
 * Shows a filterable plan list for one value. The one-argument constructor stores the value under
 * "planDate" and initParam reads it back. initData gives the binding's five filter rows to the
 * view model and sets the value as companyCode. Only then does it call loadPlans with 1, so the
 * rows and the code are in place before the first load.
 */
package com.fendalio.gkpttj.fragment;

import android.annotation.SuppressLint;
import android.util.Log;

import app.viewmodel.PlanFilterViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.fragment.BaseFragment;

public class PlanDailyFragment extends BaseFragment<app.binding.FilterPanelBinding, PlanFilterViewModel> {

    public String planDate;

    /**
     * Used when the fragment is recreated; initParam takes planDate back from the arguments.
     */
    public PlanDailyFragment() {
    }

    @SuppressLint("ValidFragment")
    public PlanDailyFragment(String planDate){
        putArgument("planDate", planDate);
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_plan_daily;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public PlanFilterViewModel initViewModel() {
        return new PlanFilterViewModel(getActivity(),(BaseActivity)getActivity());
    }

    @Override
    public void initParam() {
        super.initParam();
        planDate = getArguments().getString("planDate");
    }

    @Override
    public void initData() {
        super.initData();
        // Rows map to fields in a fixed pairing: first to departmentLayout, second to deptLayout,
        // third to levelLayout, fourth to stateLayout, fifth to taskTypeLayout.
        viewModel.stateLayout = binding.fourthRow;
        viewModel.levelLayout = binding.thirdRow;
        viewModel.taskTypeLayout = binding.fifthRow;
        viewModel.deptLayout = binding.secondRow;
        viewModel.departmentLayout = binding.firstRow;
        viewModel.companyCode = planDate;

        viewModel.loadPlans(1);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e("TaskFragment","onHiddenChanged: "+hidden);
    }
}
