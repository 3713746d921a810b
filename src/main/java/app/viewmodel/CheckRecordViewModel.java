/*
 * Drives a paged list of one person's check records, filtered by a keyword and by dates picked
 * from a month calendar. The search click, clearing either date, picking a calendar day and a
 * matching EventBus message each clear the adapter, set refreshFlag and reload page 1 through
 * loadPage. CheckRecordCallback2 receives the response together with the requested page index. The
 * filter panel is shown or hidden by switching its height between full and zero. selectedDateIndex
 * decides which date field the next calendar pick fills. EventBus registration spans onCreateView
 * to onDestroyView, so getFromEventBus only hears messages in between.
 */
package app.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ObservableField;

import app.adapter.CheckRecordAdapter;
import app.api.CheckRecordApi;
import app.callback.CheckRecordListener;
import app.core.AppConfig;
import app.util.KeyboardUtils;

import com.necer.ncalendar.listener.OnMonthCalendarChangedListener;
import com.necer.ncalendar.listener.OnMonthChangedListener;

import com.necer.ncalendar.calendar.MonthCalendar;
import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.CheckRecordDetailActivity;
import com.fendalio.gkpttj.activity.IllegalAddActivity;
import com.fendalio.gkpttj.entity.CheckRecord;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.command.Action0;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.LocalDate;

public class CheckRecordViewModel extends BaseViewModel<CheckRecordApi> implements CheckRecordListener, OnMonthCalendarChangedListener, OnMonthChangedListener {
    /**
     * Adapter holding the loaded records; the constructor makes this view model its listener, so
     * the record callbacks below are invoked from it.
     */
    public CheckRecordAdapter listHelper;
    /**
     * Start date, either empty or a LocalDate string in yyyy-MM-dd form; loadPage passes this
     * field as the query's date argument.
     */
    public ObservableField<String> dateAText = new ObservableField<>("");//查询日期起
    /**
     * End date, filled by a calendar pick when selectedDateIndex is 2 and cleared by the iv_del_Z
     * click.
     */
    public ObservableField<String> dateZText = new ObservableField<>("");//查询日期止
    /**
     * 记录惜重按下的是在设置起止时间中的哪一个
     * <p>1起时间；2止时间</p>
     */
    public int selectedDateIndex = 1;
    public ObservableField<String> yearText = new ObservableField<>("");//默认显示当前年份
    public ObservableField<String> monthText = new ObservableField<>("");//默认显示当前月份
    public MonthCalendar calendar;//月历
    /**
     * Must be assigned by the view before use; only the two date commands return early while it is
     * null.
     */
    public LinearLayout filterLayout;//筛选栏

    /**
     * Starts true and is set true again before each reload of page 1 in this class; nothing here
     * sets it false.
     */
    public ObservableField<Boolean> refreshFlag = new ObservableField(true);

    public ObservableField<String> keyword = new ObservableField<>("");
    public String personId;
    public String title;
    /**
     * Both commands hand this view model to separate action objects that carry out the work.
     */
    public BindingCommand refreshCommand = new BindingCommand(new ResetListAction6(this));
    public BindingCommand loadMoreCommand = new BindingCommand(new PagedLoadMoreAction(this));

    /**
     * Toggles the filter panel and makes the start date the target of the next calendar pick.
     */
    public BindingCommand dateACommand = new BindingCommand(new Action0() {
        @Override
        public void call() {
            if (filterLayout == null) return;
            // A panel shorter than 10 px counts as hidden and opens to MATCH_PARENT; otherwise it
            // collapses to height 0. For example, a collapsed panel reports 0, 0 < 10, so it
            // opens.
            LinearLayout.LayoutParams paramsShow = filterLayout.getHeight() < 10 ? new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);//内容隐藏
            filterLayout.setLayoutParams(paramsShow);
            selectedDateIndex = 1;
        }
    });
    /**
     * Same toggle as dateACommand, but the next calendar pick fills the end date.
     */
    public BindingCommand dateZCommand = new BindingCommand(new Action0() {
        @Override
        public void call() {
            if (filterLayout == null) return;
            LinearLayout.LayoutParams paramsShow = filterLayout.getHeight() < 10 ? new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);//内容隐藏
            filterLayout.setLayoutParams(paramsShow);
            selectedDateIndex = 2;
        }
    });

    /**
     * Requests page 1 during construction, so the first query goes out with an empty keyword and
     * an empty start date.
     */
    public CheckRecordViewModel(Context context, BaseActivity activity, String personId, String title) {
        super(context, activity, CheckRecordApi.class);
        this.listHelper = new CheckRecordAdapter(context);
        listHelper.setListener(this);
        this.personId = personId;
        this.title = title;
        // Labels default to today's date. The month has no leading zero, so March shows as 3月.
        yearText.set(new SimpleDateFormat("yyyy年").format(new Date()));//默认显示当前年月
        monthText.set(new SimpleDateFormat("M月").format(new Date()));
        loadPage(1);
    }

    //分页查询
    public void loadPage(int pageIndex) {
        // This local shadows the keyword field and holds its current text.
        String keyword = this.keyword.get();
        getService().queryCheckRecords(null, keyword, personId, null, dateAText.get(), null, null, pageIndex, AppConfig.pageSize)
                .subscribeOn(Schedulers.io())//io
                .observeOn(AndroidSchedulers.mainThread())//android
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new CheckRecordCallback2(this, pageIndex));
    }

    /**
     * Opens the illegal-add screen for the record with addType "1"; record.getPlanDay() must be
     * non-null here.
     */
    @Override
    public void onCheckRecordSelected(CheckRecord record) {
        Bundle bundle =new Bundle();
        bundle.putString("checkRecordId",record.getId());
        bundle.putString("planId",record.getPlanDay().getId());
        bundle.putString("addType","1");
        startActivity(IllegalAddActivity.class,bundle);
    }

    /**
     * A tapped day fills the date chosen by selectedDateIndex, updates the header labels,
     * collapses the filter panel and reloads. For example, with index 2 the day's string goes into
     * dateZText, and monthText becomes the month number followed by 月.
     */
    @Override
    public void onMonthCalendarChanged(LocalDate localDate) {
        (selectedDateIndex == 1 ? dateAText : dateZText).set(localDate.toString());
        monthText.set(localDate.getMonthOfYear() + "月");
        yearText.set(localDate.getYear() + "年");
        LinearLayout.LayoutParams paramsShow = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);//内容隐藏
        filterLayout.setLayoutParams(paramsShow);
        // The old rows are cleared and redrawn before the request, so they are not shown while
        // page 1 loads.
        listHelper.getRecords().clear();
        listHelper.notifyDataSetChanged();
        refreshFlag.set(true);
        loadPage(1);
    }

    /**
     * Opens the detail screen under the key "id", not "checkRecordId", and passes along the title
     * given to the constructor; getPlanDay() must be non-null.
     */
    @Override
    public void onCheckRecordEdit(CheckRecord record) {
        Bundle bundle =new Bundle();
        bundle.putString("id",record.getId());
        bundle.putString("planId",record.getPlanDay().getId());
        bundle.putString("title",title);
        startActivity(CheckRecordDetailActivity.class,bundle);
    }

    /**
     * Swiping to another month only updates the labels; the selected dates and the list stay as
     * they are.
     */
    @Override
    public void onMonthChanged(LocalDate localDate) {
        monthText.set(localDate.getMonthOfYear() + "月");
        yearText.set(localDate.getYear() + "年");
    }

    /**
     * Delivered on the main thread. Only LISTNEEDREFREASH_ViolationReform clears the list and
     * reloads page 1; any other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void getFromEventBus(EventMessage msg) {
        switch (msg.getMessage()) {
            case LISTNEEDREFREASH_ViolationReform://接收反馈状态列表需刷新参数
                listHelper.getRecords().clear();
                listHelper.notifyDataSetChanged();
                refreshFlag.set(true);
                loadPage(1);
                break;
        }
    }

    /**
     * The tv_dateA and tv_dateZ cases repeat the panel toggle of the date commands, with
     * filterLayout already set. Each delete button clears only its own date before reloading.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.tv_search:
                listHelper.getRecords().clear();
                listHelper.notifyDataSetChanged();
                refreshFlag.set(true);
                // The soft keyboard is hidden before the new query starts.
                KeyboardUtils.hideSoftKeyboard(context, v);
                loadPage(1);
                break;
            case R.id.tv_dateA:
                LinearLayout.LayoutParams paramsShow = filterLayout.getHeight() < 10 ? new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);//内容隐藏
                filterLayout.setLayoutParams(paramsShow);
                selectedDateIndex = 1;
                break;
            case R.id.tv_dateZ:
                paramsShow = filterLayout.getHeight() < 10 ? new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);//内容隐藏
                filterLayout.setLayoutParams(paramsShow);
                selectedDateIndex = 2;
                break;
            case R.id.iv_del_A:
                dateAText.set("");
                listHelper.getRecords().clear();
                listHelper.notifyDataSetChanged();
                refreshFlag.set(true);
                loadPage(1);
                break;
            case R.id.iv_del_Z:
                dateZText.set("");
                listHelper.getRecords().clear();
                listHelper.notifyDataSetChanged();
                refreshFlag.set(true);
                loadPage(1);
                break;
        }
    }

    /**
     * Each register here must be paired with the unregister in onDestroyView, since EventBus
     * throws if the same subscriber registers twice.
     */
    @Override
    public void onCreateView() {
        super.onCreateView();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
