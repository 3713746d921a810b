/*
 * Calendar screen. It makes PowerCutElnoRelViewModel the listener for the binding's month calendar
 * and gives the view model references to the calendar and its week container. No load is started
 * here.
 */
package com.fendalio.gkpttj.activity;

import app.binding.CalendarBinding3;
import app.viewmodel.PowerCutElnoRelViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;

public class PowerCutElnoRelActivity extends BaseActivity<CalendarBinding3, PowerCutElnoRelViewModel> {
    @Override
    public int initContentView() {
        return R.layout.activity_power_cut_plan_week;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public PowerCutElnoRelViewModel initViewModel() {
        return new PowerCutElnoRelViewModel(this, this);
    }

    @Override
    public void initData() {
        super.initData();

        // The view model is registered for both kinds of change: a day change within the month
        // calendar and a change of month.
        binding.calendar.setOnMonthCalendarChangedListener(viewModel);
        binding.calendar.setOnMonthChangedListener(viewModel);

        // Handing over these view references lets the view model drive the calendar widgets
        // directly.
        viewModel.calendar = binding.calendar;
        viewModel.calendarContainer = binding.weekLayout;


    }
}
