/*
 * Drives a paged list of power cut items filtered by a keyword and a date range A to Z picked on a
 * month calendar. Each filter change empties the adapter, sets loading and calls loadPage(1),
 * whose answer goes to PowerCutPlanCallback. Filter changes come from the search button, clearing
 * a date, picking a day, any keyword edit, or a refresh event. dateSelector records which end of
 * the range the next calendar pick fills. calendarContainer must be assigned before date taps or
 * calendar picks, because they resize it directly.
 */
package app.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import app.adapter.PowerCutElnoRelAdapter;
import app.api.PowerCutPlanListApi;
import app.callback.PowerCutElnoRelListener;
import app.core.AppConfig;
import app.util.KeyboardUtils;

import com.necer.ncalendar.listener.OnMonthCalendarChangedListener;
import com.necer.ncalendar.listener.OnMonthChangedListener;

import com.necer.ncalendar.calendar.MonthCalendar;
import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.PowerCutElnoRelDetailActivity;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.PowerCutElnoRel;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.LocalDate;

public class PowerCutElnoRelViewModel extends BaseViewModel<PowerCutPlanListApi> implements PowerCutElnoRelListener, OnMonthCalendarChangedListener, OnMonthChangedListener {

    public ObservableField<String> dateAText = new ObservableField<>("");//日期A
    public ObservableField<String> dateZText = new ObservableField<>("");//日期Z
    /**
     * Set by tapping tv_dateA (1) or tv_dateZ (2); any value other than 1 sends a picked day to
     * dateZText.
     */
    public int dateSelector = 1;//日期选择器供选日期类型  A/Z：1/2

    public ObservableField<String> yearText = new ObservableField<>("");//年
    public ObservableField<String> monthText = new ObservableField<>("");//月

    public ObservableField<Boolean> loading = new ObservableField<>(true);//列表等待状态

    public BindingCommand refreshCommand = new BindingCommand(new ReloadAction4(this));
    public BindingCommand loadMoreCommand = new BindingCommand(new PageCountAction2(this));
    public ObservableField<String> keyword = new ObservableField<>("");//搜索关键字
    public MonthCalendar calendar;//日历控件
    public LinearLayout calendarContainer;//日历控件容器
    public PowerCutElnoRelAdapter adapter;//列表加载器

    public PowerCutElnoRelViewModel(Context context, BaseActivity activity) {

        super(context, activity, PowerCutPlanListApi.class);

        this.adapter = new PowerCutElnoRelAdapter(context);
        adapter.setListener(this);

        // The first page is requested here with an empty keyword and empty dates, before
        // onCreateView starts watching keyword or registers for events.
        loadPage(1);
        // Labels start at the current date; pattern M has no leading zero, so March gives 3月.
        yearText.set(new SimpleDateFormat("yyyy年").format(new Date()));
        monthText.set(new SimpleDateFormat("M月").format(new Date()));
    }

    /**
     * Empty date strings are sent as they are. Keyword and both dates go as separate values, with
     * AppConfig.pageSize as the page size.
     */
    public void loadPage(int pageNo) {

        ((PowerCutPlanListApi) getService())
                .listPowerCutPlanWeeks(keyword.get(), dateAText.get(), dateZText.get(), pageNo, AppConfig.pageSize)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new PowerCutPlanCallback(this));
    }

    @Override
    public void onPowerCutWeekSelected(PowerCutElnoRel item) {

        // The detail screen receives the item id under the key "id".
        Bundle bundle = new Bundle();
        bundle.putString("id", item.getId());
        startActivity(PowerCutElnoRelDetailActivity.class, bundle);
    }

    @Override
    public void onMonthCalendarChanged(LocalDate date) {//点击日历控件触发

        //日期格式转换
        if (dateSelector == 1) {
            // Joda LocalDate.toString() gives ISO yyyy-MM-dd text, which is the form sent as the
            // date filter.
            dateAText.set(date.toString());
        } else {
            dateZText.set(date.toString());
        }
        monthText.set(date.getMonthOfYear() + "月");
        yearText.set(date.getYear() + "年");
        //折叠控件
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
        // A height of 0 collapses the container, hiding the calendar once a day is picked.
        calendarContainer.setLayoutParams(layoutParams);
        // The list is cleared and reloaded from page 1 so it matches the new date range.
        adapter.getItems().clear();
        adapter.notifyDataSetChanged();
        loading.set(true);
        loadPage(1);
    }

    @Override
    public void onMonthChanged(LocalDate date) {//滑动日历控件触发
        // Swiping only updates the labels; the date filter and the list stay as they are.
        monthText.set(date.getMonthOfYear() + "月");
        yearText.set(date.getYear() + "年");
    }

    /**
     * Delivered on the main thread, so the adapter can be changed directly; any message type other
     * than PROJECTLISTNEEDREFREASH is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFromEventBus(EventMessage message) {

        if (message.getMessage() == EventMessageType.PROJECTLISTNEEDREFREASH) {
            adapter.getItems().clear();
            adapter.notifyDataSetChanged();
            loading.set(true);
            loadPage(1);
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.iv_del_A://清空日期A
                // Clearing a date widens the range on that side, and the list is reloaded from
                // page 1 to match.
                dateAText.set("");
                adapter.getItems().clear();
                adapter.notifyDataSetChanged();
                loading.set(true);
                loadPage(1);
                break;
            case R.id.iv_del_Z://清空日期Z
                dateZText.set("");
                adapter.getItems().clear();
                adapter.notifyDataSetChanged();
                loading.set(true);
                loadPage(1);
                break;
            case R.id.tv_search://点击搜索
                adapter.getItems().clear();
                adapter.notifyDataSetChanged();
                loading.set(true);
                KeyboardUtils.hideSoftKeyboard(context, v);
                loadPage(1);
                break;
            case R.id.tv_dateA:
                // A height under 10 pixels counts as collapsed, so the tap expands the container
                // to fill its parent; otherwise it collapses it to 0, so two taps open and then
                // close the calendar.
                LinearLayout.LayoutParams layoutParamsA = calendarContainer.getHeight() < 10 ? new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT) : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                calendarContainer.setLayoutParams(layoutParamsA);
                // Set even when the tap collapses the calendar, so the next pick still fills date
                // A.
                dateSelector = 1;

                break;
            case R.id.tv_dateZ:
                LinearLayout.LayoutParams layoutParamsZ = calendarContainer.getHeight() < 10 ? new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT) : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                calendarContainer.setLayoutParams(layoutParamsZ);
                // Set even when the tap collapses the calendar, so the next pick still fills date
                // Z.
                dateSelector = 2;
                break;
        }
    }

    /**
     * Fires on every change of keyword, so each edit reloads page 1 without waiting for the search
     * button.
     */
    private class DialogClickListener extends Observable.OnPropertyChangedCallback {

        private final PowerCutElnoRelViewModel viewModel;

        DialogClickListener(PowerCutElnoRelViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public void onPropertyChanged(Observable observable, int i) {
            viewModel.adapter.getItems().clear();
            viewModel.adapter.notifyDataSetChanged();
            viewModel.loading.set(true);
            viewModel.loadPage(1);
        }

    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        // Keyword watching begins here, after the constructor has already requested the first
        // page.
        keyword.addOnPropertyChangedCallback(new DialogClickListener(this));
        // Paired with the unregister call in onDestroyView.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

}
