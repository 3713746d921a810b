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
        putArgument("taskDate", taskDate);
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
    public void initParam() {
        super.initParam();
        taskDate = getArguments().getString("taskDate");
    }

    @Override
    public void initData() {
        super.initData();
        // taskDate holds the tab title (e.g. 监理检查): it is the type name handed to the check
        // outline and the label on each row. The list is today's plans whatever the title.
        viewModel.typeName.set(taskDate);
        viewModel.planDayListModel.setEmptyText(taskDate);
        viewModel.loadPlanDays(1);
    }
}
