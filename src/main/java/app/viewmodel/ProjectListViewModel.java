/*
 * Drives the project list screen by loading pages of projects into ProjectAdapter, filtered by
 * nameKeyword. A reload always follows the same steps: clear the adapter's list, notify it, set
 * isRefreshing and call loadProjects(1), whose response goes to ProjectCallback2. Reloads happen
 * on search, on clearing a date, on a calendar pick and on a PROJECTLISTNEEDREFREASH event.
 * Tapping the start or end date text sets dateSelectMode, which decides the field that a calendar
 * pick fills. The calendar container is shown or hidden by switching its height between full and
 * zero.
 */
package app.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ObservableField;

import app.adapter.ProjectAdapter;
import app.api.ProjectListApi;
import app.callback.ProjectListener;
import app.core.AppConfig;
import app.util.KeyboardUtils;

import com.necer.ncalendar.listener.OnMonthCalendarChangedListener;
import com.necer.ncalendar.listener.OnMonthChangedListener;

import com.necer.ncalendar.calendar.MonthCalendar;
import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.ProjectDetailActivity;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.Project;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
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

/**
 * Acts as the adapter's row listener and as both calendar listeners, so row taps and calendar
 * changes all arrive on this instance.
 */
public class ProjectListViewModel extends BaseViewModel<ProjectListApi> implements ProjectListener, OnMonthCalendarChangedListener, OnMonthChangedListener {

    /**
     * Holds the start date as yyyy-MM-dd, from LocalDate.toString(); empty means no start date is
     * set.
     */
    public ObservableField<String> startDateText = new ObservableField<>("");

    public ObservableField<String> endDateText = new ObservableField<>("");

    /**
     * A value of 1 sends calendar picks to the start date and any other value to the end date;
     * tv_dateA sets it to 1 and tv_dateZ to 2.
     */
    public int dateSelectMode = 1;


    /**
     * These labels are first filled from today in the constructor and then from each calendar date
     * or month change.
     */
    public ObservableField<String> yearText = new ObservableField<>("");
    public ObservableField<String> monthText = new ObservableField<>("");

    /**
     * Starts true because the constructor begins the first page request right away.
     */
    public ObservableField<Boolean> isRefreshing = new ObservableField<>(true);
    public BindingCommand refreshCommand = new BindingCommand(new RefreshAction11(this));

    public BindingCommand loadMoreCommand = new BindingCommand(new ListPageAction(this));

    public MonthCalendar calendar;
    /**
     * calendarContainer must be assigned before a calendar pick or a date-text click, since both
     * resize it without a null check.
     */
    public LinearLayout calendarContainer;

    /**
     * Search text sent as the name filter to queryProjectList; a ReloadFlagCallback watches it
     * from onCreateView on.
     */
    public ObservableField<String> nameKeyword = new ObservableField<>("");

    public ProjectAdapter projectAdapter;

    public ProjectListViewModel(Context context, BaseActivity baseActivity) {
        super(context, baseActivity, ProjectListApi.class);
        // The adapter and its listener exist before loadProjects(1) starts the first page request.
        projectAdapter = new ProjectAdapter(context);
        projectAdapter.setListener(this);
        loadProjects(1);
        // The M月 pattern has no leading zero, which matches the getMonthOfYear() labels set later;
        // March shows as 3月.
        yearText.set(new SimpleDateFormat("yyyy年").format(new Date()));
        monthText.set(new SimpleDateFormat("M月").format(new Date()));
    }

    /**
     * The response goes to ProjectCallback2. bindUntilEvent drops it once the activity is
     * destroyed.
     */
    public void loadProjects(int pageIndex) {
        String keyword = "";
        if (!TextUtils.isEmpty(nameKeyword.get())) {
            keyword += "name=" + nameKeyword.get();
        }
        if (!TextUtils.isEmpty(startDateText.get())) {
            keyword += TextUtils.isEmpty(keyword) ? "startTime=" + startDateText.get() : "&startTime=" + startDateText.get();
        }
        if (!TextUtils.isEmpty(endDateText.get())) {
            keyword += TextUtils.isEmpty(keyword) ? "endTime=" + endDateText.get() : "&endTime=" + endDateText.get();
        }
        ((ProjectListApi) getService()).queryProjectList(nameKeyword.get(), pageIndex, AppConfig.pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProjectCallback2(this));
    }

    @Override
    public void onProjectSelected(Project project) {
        // A null project is ignored; otherwise its id is passed to ProjectDetailActivity under
        // "id".
        if (project != null) {
            Bundle bundle = new Bundle();
            bundle.putString("id", project.getId());
            startActivity(ProjectDetailActivity.class, bundle);
        }
    }

    @Override
    public void onMonthCalendarChanged(LocalDate date) {
        // A pick fills whichever date the last tapped date text chose, written as yyyy-MM-dd.
        if (dateSelectMode == 1) {
            startDateText.set(date.toString());
        } else {
            endDateText.set(date.toString());
        }
        monthText.set(date.getMonthOfYear() + "月");
        yearText.set(date.getYear() + "年");

        // Once a date is chosen, the container gets zero height to collapse the calendar, and then
        // the list reloads from page 1.
        LinearLayout.LayoutParams mParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
        calendarContainer.setLayoutParams(mParam);
        projectAdapter.getProjects().clear();
        projectAdapter.notifyDataSetChanged();
        isRefreshing.set(true);
        loadProjects(1);
    }

    /**
     * Paging the calendar only updates the labels; the dates and the list stay as they are.
     */
    @Override
    public void onMonthChanged(LocalDate date) {
        monthText.set(date.getMonthOfYear() + "月");
        yearText.set(date.getYear() + "年");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void getFromEventBus(EventMessage eventMessage) {
        // Any other message type is ignored.
        if (eventMessage.getMessage() == EventMessageType.PROJECTLISTNEEDREFREASH) {
            projectAdapter.getProjects().clear();
            projectAdapter.notifyDataSetChanged();
            isRefreshing.set(true);
            loadProjects(1);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            // Clearing the start date reloads page 1 with that date emptied.
            case R.id.iv_del_A:
                startDateText.set("");
                projectAdapter.getProjects().clear();
                projectAdapter.notifyDataSetChanged();
                isRefreshing.set(true);
                loadProjects(1);
                break;
            // Same reload as iv_del_A, for the end date.
            case R.id.iv_del_Z:
                endDateText.set("");
                projectAdapter.getProjects().clear();
                projectAdapter.notifyDataSetChanged();
                isRefreshing.set(true);
                loadProjects(1);
                break;

            case R.id.tv_dateA:
                // 日历收起时展开，展开时收起
                LinearLayout.LayoutParams mParam;
                // A measured height under 10 px counts as collapsed, because collapsing sets the
                // height to 0; the container then takes full height.
                if (calendarContainer.getHeight() < 10) {
                    mParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                } else {
                    mParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                }
                calendarContainer.setLayoutParams(mParam);
                // Set after the toggle, so the next calendar pick fills the start date.
                dateSelectMode = 1;
                break;

            case R.id.tv_dateZ:
                LinearLayout.LayoutParams mParams;
                // Same toggle as tv_dateA; afterwards, picks fill the end date.
                if (calendarContainer.getHeight() < 10)
                    mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                else
                    mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                calendarContainer.setLayoutParams(mParams);
                dateSelectMode = 2;
                break;
            case R.id.tv_search:
                // Search hides the soft keyboard and reloads page 1 with the current nameKeyword.
                projectAdapter.getProjects().clear();
                projectAdapter.notifyDataSetChanged();
                isRefreshing.set(true);
                KeyboardUtils.hideSoftKeyboard(context, view);
                loadProjects(1);
                break;

        }

    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        // The callback sees nameKeyword changes from this point on; a change made before
        // onCreateView does not reach it.
        nameKeyword.addOnPropertyChangedCallback(new ReloadFlagCallback(this));
        // Registration lets getFromEventBus receive refresh requests; it is undone in
        // onDestroyView.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering stops events from reaching this view model once its view is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
