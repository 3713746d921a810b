package com.fendalio.gkpttj.fragment;

import app.binding.TitleTextBinding3;
import app.viewmodel.PlanDayListViewModel3;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.fragment.BaseFragment;

public class InspectionToDoTaskFragment extends BaseFragment<TitleTextBinding3, PlanDayListViewModel3> {


    public String taskDate;

    public InspectionToDoTaskFragment(){
    }

    public InspectionToDoTaskFragment(String taskDate){
        this.taskDate = taskDate;
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_inspection_to_do_task;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public PlanDayListViewModel3 initViewModel() {
        return new PlanDayListViewModel3(getActivity(),(BaseActivity)getActivity());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void initData() {
        super.initData();
        // The same date serves as the displayed type name and as the list filter.
        viewModel.typeName.set(taskDate);
        viewModel.planDayListModel.setEmptyText(taskDate);
        // The date is set on the list model before page 1 loads, so the first request uses it.
        viewModel.loadPlanDays(1);
    }
}
