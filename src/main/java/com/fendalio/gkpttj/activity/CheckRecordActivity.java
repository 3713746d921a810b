/*
 * Connects a calendar widget to a CheckRecordViewModel. The view model receives both month-change
 * callbacks from the calendar and is given references to the calendar and to the filter container.
 */
package com.fendalio.gkpttj.activity;

import app.binding.CalendarBinding2;
import app.viewmodel.CheckRecordViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

/**
 * 检查记录
 */
@Deprecated
public class CheckRecordActivity extends BaseActivity<CalendarBinding2, CheckRecordViewModel> {

    @Override
    public int initContentView() {
        return R.layout.activity_check_record;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public CheckRecordViewModel initViewModel() {
        return new CheckRecordViewModel(this, this,null,null);
    }

    @Override
    public void initData() {
        super.initData();
        // All of this runs after super.initData(). From here on the view model holds the calendar
        // and the container, and it listens for their changes.
        binding.calendar.setOnMonthCalendarChangedListener(viewModel);
        binding.calendar.setOnMonthChangedListener(viewModel);
        viewModel.calendar = binding.calendar;
        viewModel.filterLayout = binding.container;
    }
}
