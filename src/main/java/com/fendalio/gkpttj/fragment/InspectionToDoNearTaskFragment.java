/*
 * Shows a location check page titled with a task date. The one-argument constructor puts the date
 * into the arguments, initParam reads it back and initData writes it to the view model's
 * checkTitle. The title shows whatever string the caller passed.
 */
package com.fendalio.gkpttj.fragment;

import app.binding.TextOnlyBinding;
import app.viewmodel.LocationCheckViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.fragment.BaseFragment;

public class InspectionToDoNearTaskFragment extends BaseFragment<TextOnlyBinding, LocationCheckViewModel> {


    public String taskDate;

    /**
     * The framework recreates the fragment through this constructor; initParam takes taskDate back
     * from the arguments.
     */
    public InspectionToDoNearTaskFragment(){
    }

    /**
     * Supplies the task date on creation.
     */
    public InspectionToDoNearTaskFragment(String taskDate){
        putArgument("taskDate", taskDate);
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_inspection_to_do_near_task;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public LocationCheckViewModel initViewModel() {
        return new LocationCheckViewModel(getActivity(),(BaseActivity)getActivity());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void initParam() {
        super.initParam();
        // Needs an arguments bundle; if the bundle lacks the key, getString returns null and
        // checkTitle is set to null.
        taskDate = getArguments().getString("taskDate");
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.checkTitle.set(taskDate);
    }
}
