/*
 * Backs a paged list of day plans for one plan. loadPlans fetches a page through SurveyPlanApi on
 * an io thread and hands the result, with its page number, to PlanDayPageCallback2 on the main
 * thread, disposing at activity destroy. The adapter shows ElnoRel items and reports taps to
 * onWeekSelected, which sets the static PlanDayViewModel3.currentDate and opens
 * PlanDetailActivity. A search click, or a LISTNEEDREFREASH_Daily EventBus message received
 * between onCreateView and onDestroyView, clears the list and reloads from page 1. The more button
 * posts the adapter's selected items as a Daylink message and closes the screen.
 */
package app.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import app.adapter.ElnoRelSelectAdapter;
import app.api.SurveyPlanApi;
import app.callback.ElnoRelSelectListener;
import app.core.AppConfig;
import app.util.KeyboardUtils;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.PlanDetailActivity;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.ElnoRel;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 日计划列表
 */
public class DailyPlanViewModel extends BaseViewModel<SurveyPlanApi> implements ElnoRelSelectListener {


    /**
     * Declared before selectText on purpose of order: field initializers run top to bottom, so
     * defaultText already holds its value when selectText's initializer reads it.
     */
    public String defaultText = "请选择";
    /**
     * Starts true; the search path and the refresh-event path set it true again before reloading
     * page 1.
     */
    public ObservableField<Boolean> isLoading = new ObservableField<>(true);
    /**
     * Both commands wrap action objects constructed with this view model, so the actions can reach
     * its fields and methods.
     */
    public BindingCommand refreshCommand = new BindingCommand<>(new ReloadAction3(this));
    public BindingCommand loadMoreCommand = new BindingCommand<>(new PagingLoadAction(this));
    public ObservableField<String> keyword = new ObservableField<>("");
    /**
     * 当前显示的状态
     */
    public ObservableField<String> selectText = new ObservableField<>(defaultText);
    /**
     * planId is read by loadPlans at call time and sent to listPlanDays, so it should be assigned
     * before the first load.
     */
    public String planId, date;
    public ElnoRelSelectAdapter adapter;

    public DailyPlanViewModel(Context context, BaseActivity activity) {
        super(context, activity, SurveyPlanApi.class);
        // Registering this as the item listener routes adapter item taps to onWeekSelected.
        adapter = new ElnoRelSelectAdapter(context);
        adapter.setItemListener(this);
    }

    //日计划转换为周计划对象
    public List<ElnoRel> toWeekPlans(List<PlanDay> days) {
        // Carries each PlanDay into a ElnoRel so the week-plan adapter can list days. Fields not
        // set here keep ElnoRel's defaults. An empty list gives an empty result, and a null list
        // throws.
        List<ElnoRel> newDays = new ArrayList<>();
        ElnoRel day1;
        for (PlanDay day : days) {
            day1 = new ElnoRel();
            day1.setId(day.getId());
            day1.setName(day.getName());
            day1.setDept(day.getDept());
            day1.setDepartment(day.getDepartment());
            day1.setStation(day.getStation());
            day1.setAddress(day.getAddress());
            day1.setArrivePersons(day.getArrivePersons());
            day1.setVoltage(day.getVoltage());
            day1.setWorkMangers(day.getWorkMangers());
            day1.setWorkRisk(day.getWorkRisk());
            day1.setGridRisk(day.getWorkRisk());
            day1.setCheckStatus(day.getCheckStatus());
            day1.setProcessStatus(day.getProcessStatus());
            day1.setIsPowOnWorking(day.getIsPowOnWorking());
            day1.setContent(day.getContent());
            day1.setStartDate(day.getStartDate());
            day1.setEndDate(day.getEndDate());
            day1.setDdgxq(day.getDdgxq());

            newDays.add(day1);
        }
        return newDays;
    }

    /**
     * 加载计划列表，分页显示
     *
     * @param page 页码
     */
    public void loadPlans(int page) {
        // Arguments are positional: current keyword text, the fixed "2", planId, five empty
        // strings, the page and AppConfig.pageSize. The same page number is given to
        // PlanDayPageCallback2, and bindUntilEvent drops the result if the activity is destroyed
        // first.
        getService().listPlanDays(
                keyword.get(),
                "2",
                planId,
                "",
                "",
                "",
                "",
                "",
                page,
                AppConfig.pageSize
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new PlanDayPageCallback2(this, page));
    }

    // 点击进入计划详情
    @Override
    public void onWeekSelected(ElnoRel w) {
        // Only id, station, address, coordinates, check status and start date are copied across,
        // so the bundle below can carry nothing else from the tapped item.
        PlanDay p = new PlanDay();
        p.setId(w.getId());
        p.setStation(w.getStation());
        p.setAddress(w.getAddress());
        p.setLatitude(w.getLatitude());
        p.setLongitude(w.getLongitude());
        p.setCheckStatus(w.getCheckStatus());
        p.setStartDate(w.getStartDate());
        Bundle bundle = new Bundle();
        bundle.putString("id", p.getId());
        bundle.putString("station", p.getStation());
        bundle.putString("address", p.getAddress());
        bundle.putString("latitude", p.getLatitude());
        bundle.putString("longitude", p.getLongitude());
        // checkStatus is a nullable Integer: null becomes "" and, for example, 3 becomes "3".
        bundle.putString("checkStatus", p.getCheckStatus() != null ?
                Integer.toString(p.getCheckStatus()) : "");
        if (p.getTaskType() != null)
            bundle.putString("taskTypeId", p.getTaskType().getId());
        // A static field, so the value is shared across screens until overwritten; it is written
        // before startActivity, so it already holds this start date when PlanDetailActivity is
        // launched.
        PlanDayViewModel3.currentDate = p.getStartDate();
        startActivity(PlanDetailActivity.class, bundle);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.iv_back:
                // Back closes the current activity through AppManager.
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.tv_more:
                //返回主界面
                EventBus.getDefault().post(new EventMessage(EventMessageType.Daylink, this.adapter.getSelectedItems()));
                // Daylink carrying adapter.getSelectedItems() is posted before the screen finishes.
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.tv_search:
                // A new search empties adapter.getItems() and shows loading before reloading from page 1.
                adapter.getItems().clear();
                adapter.notifyDataSetChanged();
                this.isLoading.set(true);
                KeyboardUtils.hideSoftKeyboard(context, v);
                // loadPlans reads keyword.get() itself, so the text typed at click time is the
                // search term.
                loadPlans(1);
                break;
        }
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        // Attaches a ReloadOnChangeCallback built with this view model to keyword; it runs on each
        // later change of the keyword value.
        keyword.addOnPropertyChangedCallback(new ReloadOnChangeCallback(this));
        // Registration here and unregistration in onDestroyView bound the window in which
        // getFromEventBus receives messages.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode delivers on the UI thread, so the adapter and isLoading are touched
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFromEventBus(EventMessage eventMessage) {
        // Only this message type triggers a reload; every other EventMessage is ignored.
        if (eventMessage.getMessage() == EventMessageType.LISTNEEDREFREASH_Daily) {
            adapter.getItems().clear();
            adapter.notifyDataSetChanged();
            this.isLoading.set(true);
            loadPlans(1);
        }
    }
}
