/*
 * Shows a calendar record page whose view model is built with a start and end date. The
 * two-argument constructor stores the dates as arguments and initParam reads them into the fields.
 * initViewModel passes those fields on, so initParam must run before it for the view model to see
 * them. initData registers the view model for both calendar callbacks and gives it the calendar
 * and its container.
 */
package com.fendalio.gkpttj.fragment;

import app.binding.CalendarBinding;
import app.viewmodel.CheckRecordViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.fragment.BaseFragment;

public class CheckRecordFragment extends BaseFragment<CalendarBinding, CheckRecordViewModel> {
    public String startDate;
    public String endDate;
    public CheckRecordFragment(){
    }

    public CheckRecordFragment(String startDate, String endDate ){
        putArgument("startDate", startDate);
        putArgument("endDate", endDate);
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_check_record;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public CheckRecordViewModel initViewModel() {
        CheckRecordViewModel model = new CheckRecordViewModel(getActivity(), (BaseActivity) getActivity(),startDate,endDate);
        return model;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Reads the same keys the constructor wrote; the no-argument constructor writes none, so
        // it needs an arguments bundle to be present already.
        startDate = getArguments().getString("startDate");
        endDate = getArguments().getString("endDate");
    }

    @Override
    public void initData() {
        super.initData();
        binding.calendar.setOnMonthCalendarChangedListener(viewModel);
        binding.calendar.setOnMonthChangedListener(viewModel);
        viewModel.calendar = binding.calendar;
        viewModel.filterLayout = binding.calendarContainer;
    }
}
