/*
 * Date picker screen whose DatePickerViewModel learns from the Intent whether to show a time part.
 * When the "dateLimit" extra holds exactly "dateLimit", it hands the month calendar view to the
 * view model. One second later, on the main thread, it passes itself to a DateSelectConsumer, and
 * that delayed step is dropped if the activity is destroyed first.
 */
package com.fendalio.gkpttj.activity;

import app.binding.CalendarTimeBinding;
import app.listener.DateSelectConsumer;
import app.viewmodel.DatePickerViewModel;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.BR;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class DateSelectActivity extends BaseActivity<CalendarTimeBinding, DatePickerViewModel> {
    /**
     * Static accessor that returns the activity's view model typed as BaseViewModel, for callers
     * that hold only the activity.
     */
    public static BaseViewModel viewModelOf(DateSelectActivity activity) {
        return activity.viewModel;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_date_select;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public DatePickerViewModel initViewModel() {
        return new DatePickerViewModel(this, this);
    }

    @Override
    public void initData() {
        super.initData();
        // Defaults to false when the "showTime" extra is absent.
        viewModel.timeEnabled.set(getIntent().getBooleanExtra("showTime", false));
        // Only the exact value "dateLimit" enables the limited mode; a missing extra or any other
        // value skips the whole block.
        if (getIntent().getStringExtra("dateLimit") != null && "dateLimit".equals(getIntent().getStringExtra("dateLimit"))) {
            viewModel.calendar = binding.monthCalendar;
            // Emits one value after a one-second delay and delivers it on the main thread.
            // bindUntilEvent disposes the chain on DESTROY, so the consumer is not called after
            // the activity is destroyed.
            Observable.just(1).delay(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new DateSelectConsumer(DateSelectActivity.this));
        }
    }
}
