package com.fendalio.gkpttj.activity;

import app.binding.CalendarBinding4;
import app.viewmodel.ProjectListViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

/**
 * Project list screen. It makes ProjectListViewModel the listener for the binding's month calendar
 * and hands it the calendar and headerLayout views. No Intent extras are read.
 */
public class ProjectListActivity extends BaseActivity<CalendarBinding4, ProjectListViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_project_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ProjectListViewModel initViewModel() {
        return new ProjectListViewModel(this, this);
    }

    @Override
    public void initData() {
        super.initData();

        // The view model listens both for changes within the month calendar and for month changes.
        binding.calendar.setOnMonthCalendarChangedListener(viewModel);
        binding.calendar.setOnMonthChangedListener(viewModel);
        viewModel.calendar = binding.calendar;
        // Here the container passed to the view model is headerLayout.
        viewModel.calendarContainer = binding.headerLayout;
    }
}
