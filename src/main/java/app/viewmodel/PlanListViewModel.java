/*
 * Backs the list of today's plan days for the signed-in user. loadPlans fetches one page filtered
 * by keyword and status and passes it to PlanDayPageCallback, and the adapter routes taps back
 * here to open the platform, detail or operation screens or a map chooser. The view model listens
 * on EventBus between onCreateView and onDestroyView: a daily refresh event clears the adapter and
 * reloads page 1, and a to-do event closes the current activity after a short delay. Search
 * follows the same clear-then-load-page-1 order.
 */
package app.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import app.adapter.SafetyControlAdapter;
import app.api.PlanDayListService;
import app.callback.PlanDayCompleteListener;
import app.callback.PlanDayRemoveListener;
import app.callback.PlanDaySelectListener;
import app.callback.StringPairListener;
import app.core.AppConfig;
import app.util.KeyboardUtils;
import app.util.NavigationHelper;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.PlanDetailActivity;
import com.fendalio.gkpttj.activity.PlanOperationActivity;
import com.fendalio.gkpttj.activity.PlanPlatformActivity;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

public class PlanListViewModel extends BaseViewModel<PlanDayListService> implements PlanDaySelectListener, StringPairListener, PlanDayRemoveListener, PlanDayCompleteListener {
    //加载动画
    public ObservableField<Boolean> loading = new ObservableField<>(true);
    public BindingCommand refreshCommand = new BindingCommand<>(new ResetFilterAction(this));
    public BindingCommand loadMoreCommand = new BindingCommand<>(new PageReloadAction2(this));
    //搜索框
    public ObservableField<String> keyword = new ObservableField<>("");
    public ObservableField<String> typeName = new ObservableField<>("请选择");
    /**
     * Sent unchanged as the status filter on every request.
     */
    public String status = "2";

    public SafetyControlAdapter adapter;

    /**
     * The adapter is given this object as its item, delete, submit and edit listener, so all four
     * adapter events call methods of this class.
     */
    public PlanListViewModel(Context context, BaseActivity activity) {
        super(context, activity, PlanDayListService.class);
        adapter = new SafetyControlAdapter(context);
        adapter.setItemListener(this);
        adapter.setDeleteListener(this);
        adapter.setSubmitListener(this);
        adapter.setEditListener(this);
    }
    //加载列表
    public void loadPlans(int pageIndex) {
        // The query covers the current device day from 00:00:00 to 23:59:59, built by appending
        // those times to the formatted date; AppConfig.currentUser must already be set because its
        // id is sent.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date nextDate = new Date(new Date().getTime() + 24 * 60 * 60 * 1000);
        ((PlanDayListService) getService()).listPlanDaysByUserId(AppConfig.currentUser.getId(),format.format(new Date()) + " 00:00:00",
                format.format(new Date()) + " 23:59:59", keyword.get(), status, pageIndex, AppConfig.pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new PlanDayPageCallback(this, pageIndex));
    }
    //点击条目
    @Override
    public void onPlanDaySelected(PlanDay planDay) {
        Bundle b = new Bundle();
        b.putString("id", planDay.getId());
        // A null check status becomes an empty string.
        b.putString("checkStatus", null == planDay.getCheckStatus() ? "" : Integer.toString(planDay.getCheckStatus()));
        b.putString("station", planDay.getStation());
        b.putString("address", planDay.getAddress());
        b.putString("latitude", planDay.getLatitude());
        b.putString("longitude", planDay.getLongitude());
        if (Objects.nonNull(planDay.getTaskType()))
            b.putString("taskTypeId", planDay.getTaskType().getId());
        // The start date is handed over through a static field, which is set before the platform
        // screen starts.
        PlanDayViewModel3.currentDate = planDay.getStartDate();
        startActivity(PlanPlatformActivity.class, b);
    }
    //导航
    @Override
    public void onStringPairAction(String longitude, String latitude) {
        if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
            NavigationHelper navigationHelper = new NavigationHelper(context);
            navigationHelper.showMapChooser(Double.parseDouble(longitude), Double.parseDouble(latitude), "");
        } else showToast("坐标为空无法导航");
    }
    @Override
    public void onPlanDayComplete(PlanDay planDay) {
        Bundle b = new Bundle();
        b.putString("id", planDay.getId());
        startActivity(PlanDetailActivity.class, b);
    }
    //仅工作负责人可进入操作页面
    @Override
    public void onPlanDayRemove(PlanDay planDay) {
        // Nothing is removed here: the operation screen opens only when the current user's id
        // matches one of the plan's work managers, checked in order and stopping at the first
        // match. A null manager list or no match shows a toast instead.
        boolean flag = false;
        if (Objects.nonNull(planDay.getWorkMangers()))
            for (SysUser u : planDay.getWorkMangers())
                if (u.getId().equals(AppConfig.currentUser.getId())) {
                    flag = true;
                    // The plan's start date is stored in a static field before the operation
                    // screen opens, and the whole PlanDay is passed as a serializable extra.
                    PlanTaskViewModel.lastSignTime = planDay.getStartDate();
                    Bundle b = new Bundle();
                    b.putString("id", planDay.getId());
                    b.putSerializable("planDay", planDay);
                    startActivity(PlanOperationActivity.class, b);
                    break;
                }
        if (!flag)
            showToast("只有工作负责人可以操作");
    }

    //事件监听
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFromEventBus(EventMessage event) {
        if (event.getMessage() == EventMessageType.LISTNEEDREFREASH_Daily) {
            adapter.getItems().clear();
            adapter.notifyDataSetChanged();
            // The adapter is emptied and redrawn and the loading flag set before page 1 is
            // requested, so the list starts empty.
            loading.set(true);
            loadPlans(1);
        } else if (event.getMessage() == EventMessageType.LISTNEEDREFREASH_ToDo) {
            //延时关闭当前页面
            Observable.create(emitter -> emitter.onNext(AppManager.getAppManager().currentActivity()))
                    .delay(400, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .subscribe(activity -> AppManager.getAppManager().finishActivity((Activity) activity));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search:
                adapter.getItems().clear();
                adapter.notifyDataSetChanged();
                loading.set(true);
                KeyboardUtils.hideSoftKeyboard(context, v);
                loadPlans(1);
                break;
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
        }
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        // Registration is tied to the view lifecycle and undone in onDestroyView, so events reach
        // this object only while its view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
