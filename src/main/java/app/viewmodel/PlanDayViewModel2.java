/*
 * Backs a searchable list of day plans: loadDays fetches a page from PlanDayQueryService and hands
 * it to PlanDayListCallback2, which fills the SurveyPlanAdapter and clears refreshing. The search
 * button and an EventBus daily-list refresh message both empty the adapter, raise refreshing and
 * reload page 1. Taps on a plan open detail, edit or sign-in/out screens. EventBus messages arrive
 * only between onCreateView and onDestroyView.
 */
package app.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import app.adapter.SurveyPlanAdapter;
import app.api.PlanDayQueryService;
import app.callback.PlanDayListener;
import app.callback.PlanDaySelectListener;
import app.core.AppConfig;
import app.util.KeyboardUtils;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.PlanDetailActivity;
import com.fendalio.gkpttj.activity.PlanSignInOutActivity;
import com.fendalio.gkpttj.activity.PlanSurveyActivity;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements both plan callbacks and hands itself to the adapter through both setters in the
 * constructor.
 */
@Deprecated
public class PlanDayViewModel2 extends BaseViewModel<PlanDayQueryService> implements PlanDaySelectListener, PlanDayListener {

    /** 页加载控制变量 */
    public ObservableField<Boolean> refreshing = new ObservableField<>(true);
    /** 任务列表 */
    public SurveyPlanAdapter listModel;
    public BindingCommand searchCommand = new BindingCommand(new ResetSearchAction2(this));
    public BindingCommand reloadCommand = new BindingCommand(new RectifyLoadMoreAction(this));
    public ObservableField<String> keyword = new ObservableField<>("");
    /**
     * Sent as the unit filter in every query; it stays null until a caller assigns it.
     */
    public String unitId;

    public PlanDayViewModel2(Context c, BaseActivity activity) {
        super(c, activity, PlanDayQueryService.class);
        listModel = new SurveyPlanAdapter(c);
        listModel.setViewModel(this);
        listModel.setSurveyViewModel(this);
    }

    /**
     * AppConfig.pageSize is sent as the page size. The fixed "2" and the empty strings are
     * the remaining filter values. The subscription is dropped when the activity is destroyed.
     */
    public void loadDays(int page) {
        ((PlanDayQueryService)getService()).listPlanDays(keyword.get(),
                "2", unitId, "", "", "", "",
                "", page,
                AppConfig.pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new PlanDayListCallback2(this, page));
    }

    /**
     * Packs the plan's id, station, address, coordinates, check status and task type into a Bundle
     * for PlanDetailActivity; the start date goes instead into the static
     * PlanDayViewModel3.currentDate before the activity starts.
     */
    @Override
    public void onPlanDaySelected(PlanDay item) {
        Bundle bundle = new Bundle();
        bundle.putString("id", item.getId());
        // 工位
        bundle.putString("station", item.getStation());
        // 作业地点
        bundle.putString("address", item.getAddress());
        // 坐标纬度
        bundle.putString("latitude", item.getLatitude());
        // 坐标经度
        bundle.putString("longitude", item.getLongitude());
        // 签到签退状态
        Integer status = item.getCheckStatus();
        // A null check status becomes an empty string, so the extra is always present; status 1 is
        // sent as "1".
        bundle.putString("checkStatus", status != null ? Integer.toString(status) : "");
        // 任务类型
        if (item.getTaskType() != null)
            bundle.putString("taskTypeId", item.getTaskType().getId());
        // 计划日期
        PlanDayViewModel3.currentDate = item.getStartDate();
        startActivity(PlanDetailActivity.class, bundle);
    }

    /**
     * Opens PlanSurveyActivity with the plan id under planDayId rather than id, plus the address
     * and station.
     */
    @Override
    public void onPlanDayEdit(PlanDay item) {
        Bundle bundle = new Bundle();
        bundle.putString("planDayId", item.getId());
        // 作业地点
        bundle.putString("address", item.getAddress());
        // 工位
        bundle.putString("station", item.getStation());
        startActivity(PlanSurveyActivity.class, bundle);
    }

    /**
     * Opens PlanSignInOutActivity for the plan with arriveType 4; nothing is removed from the list
     * here.
     */
    @Override
    public void onPlanDayDelete(PlanDay item) {
        Bundle bundle = new Bundle();
        // 计划ID
        bundle.putString("planDayId", item.getId());
        bundle.putInt("arriveType", 4);
        startActivity(PlanSignInOutActivity.class, bundle);
    }

    /**
     * 修改后重新加载数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void getFromEventBus(EventMessage msgRefresh) {
        // Only the daily-list refresh message is handled; clearing and redrawing first keeps old
        // rows off screen while page 1 loads.
        if (msgRefresh.getMessage() == EventMessageType.LISTNEEDREFREASH_Daily) {
            listModel.getPlanDays().clear();
            listModel.notifyDataSetChanged();
            refreshing.set(true);
            loadDays(1);
        }
    }
    @Override
    public void onClick(View view) {
        // Search clears the list, hides the keyboard and reloads page 1 with the current keyword;
        // clicks on other views are ignored.
        if (view.getId() == R.id.tv_search) {
            listModel.getPlanDays().clear();
            listModel.notifyDataSetChanged();
            refreshing.set(true);
            KeyboardUtils.hideSoftKeyboard(context, view);
            loadDays(1);
        }
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        // Registering an already registered subscriber makes EventBus throw, so this must stay
        // paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // EventBus holds registered subscribers, so skipping this would keep the view model alive
        // and still receiving refreshes.
        EventBus.getDefault().unregister(this);
    }

}
