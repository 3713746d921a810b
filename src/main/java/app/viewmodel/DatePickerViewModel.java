/*
 * Backs a date picker screen that returns a chosen date, and optionally a time, to whoever listens
 * on EventBus. selectedDate starts at the current moment, and hour and minute are seeded from it
 * at construction. The calendar listeners and the time listener are handed this view model, so
 * they work on the same shared fields. initDateRange needs the calendar field assigned first. It
 * moves selection to tomorrow and restricts the calendar to dates from tomorrow onward. Confirming
 * with tv_more posts a DATESELECT message and closes the activity.
 */
package app.viewmodel;

import android.content.Context;
import android.view.View;
import android.widget.TimePicker;

import androidx.databinding.ObservableField;

import com.necer.ncalendar.listener.OnMonthCalendarChangedListener;
import com.necer.ncalendar.listener.OnMonthChangedListener;

import com.necer.ncalendar.calendar.MonthCalendar;
import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.util.DateFormat;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;

import java.util.Calendar;
import java.util.Date;

public class DatePickerViewModel extends BaseViewModel {
    public ObservableField<Date> selectedDate = new ObservableField<Date>(new Date());
    public ObservableField<Boolean> timeEnabled = new ObservableField<>(false);
    public OnMonthChangedListener dateClickListener = new DateSelectListener2(this);
    public OnMonthCalendarChangedListener dateChangeListener = new DateSelectListener(this);
    public MonthCalendar calendar;

    public ObservableField<Integer> hour = new ObservableField<>();
    public ObservableField<Integer> minute = new ObservableField<>();

    public DatePickerViewModel(Context context, BaseActivity activity) {
        super(context, activity);
        // Seeding hour and minute here means onClick can unbox them even if the time listener
        // never fires.
        minute.set(selectedDate.get().getMinutes());
        hour.set(selectedDate.get().getHours());
    }

    public void initDateRange() {
        //当前日期的下一天
        showToast("请选择明天及以后的时间");
        // This local Calendar shadows the MonthCalendar field, which is why the field is reached
        // through this.calendar below.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 1);
        Date date = calendar.getTime();
        selectedDate.set(date);
        // The range start and the initial selection use the same "yyyy-MM-dd" string, so the first
        // selectable day is tomorrow.
        this.calendar.setDateInterval(DateFormat.formatDate(date, "yyyy-MM-dd"), "2099-12-30");
        this.calendar.setDate(DateFormat.formatDate(date, "yyyy-MM-dd"));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Back falls through to finishActivity below without posting anything, so
                // listeners receive no date.
                break;
            case R.id.tv_more:
                if (timeEnabled.get()) {
                    // The hour and minute are written into the existing Date object in place, and
                    // only when time selection is enabled.
                    selectedDate.get().setHours(hour.get());
                    selectedDate.get().setMinutes(minute.get());
                }
                com.fendalio.gkpttj.entity.EventMessage message = new com.fendalio.gkpttj.entity.EventMessage(EventMessageType.DATESELECT, selectedDate.get());
                org.greenrobot.eventbus.EventBus.getDefault().post(message);
                break;
            default:
                // Any other view returns early, so the activity stays open.
                return;
        }
        AppManager.getAppManager().finishActivity();
    }

    public TimePicker.OnTimeChangedListener timeChangeListener = new TimeChangedListener(this);
}
