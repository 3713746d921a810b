/*
 * Backs the workbench home screen. On construction it starts a high-accuracy AMap location request
 * and, when stored permissions exist, turns each permission into a tile-enabled flag and
 * subscribes the count queries the user may see. Those queries are rerun when an EventBus message
 * of type LISTNEEDREFREASH_ToDo arrives, which depends on the registration made in onCreateView;
 * onDestroyView unregisters and destroys the location client. The first good location fix is
 * stored in address, through SPUtil and in the static lastLocation, after which updates stop and
 * an ADDRESSGET event is posted. Tile clicks open the matching activities.
 */
package app.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.ArrivingStationActivity;
import com.fendalio.gkpttj.activity.DeviceActivity;
import com.fendalio.gkpttj.activity.IllegalsExposureActivity;
import com.fendalio.gkpttj.activity.InspectionActivity;
import com.fendalio.gkpttj.activity.NoticeActivity;
import com.fendalio.gkpttj.activity.PlanActivity;
import com.fendalio.gkpttj.activity.PlanMapActivity;
import com.fendalio.gkpttj.activity.PlanOperationListActivity;
import com.fendalio.gkpttj.activity.PlanPrepareActivity;
import com.fendalio.gkpttj.activity.PlatformActivity;
import com.fendalio.gkpttj.activity.ViolationWarningActivity;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.util.SPUtil;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.PlanQueryApi2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

public class WorkbenchViewModel extends BaseViewModel<PlanQueryApi2> implements AMapLocationListener {
    public ObservableField<String> address = new ObservableField<>("");
    /**
     * Static, so the last good fix outlives this view model and is shared by every instance; it
     * stays null until onLocationChanged accepts a fix.
     */
    public static AMapLocation lastLocation;

    /**
     * 任务地图
     */
    public ObservableField<Boolean> taskMapEnabled = new ObservableField<>(false);
    /**
     * 作业准备
     */
    public ObservableField<Boolean> jobPrepareEnabled = new ObservableField<>(false);
    /**
     * 到岗到位
     */
    public ObservableField<Boolean> arriveStationEnabled = new ObservableField<>(false);
    /**
     * 待办任务
     */
    public ObservableField<Boolean> toDoTaskEnabled = new ObservableField<>(false);
    /**
     * 巡视检查
     */
    public ObservableField<Boolean> inspectionCheckEnabled = new ObservableField<>(false);
    /**
     * 任务计划
     */
    public ObservableField<Boolean> taskPlanEnabled = new ObservableField<>(false);
    /**
     * 作业信息查询
     */
    public ObservableField<Boolean> jobInfoQueryEnabled = new ObservableField<>(false);
    /**
     * 作业实施
     */
    public ObservableField<Boolean> jobImplementEnabled = new ObservableField<>(false);
    /**
     * 监督检查
     */
    public ObservableField<Boolean> superviseCheckEnabled = new ObservableField<>(false);
    /**
     * 专业检查
     */
    public ObservableField<Boolean> professionalCheckEnabled = new ObservableField<>(false);
    /**
     * 任意巡检
     */
    public ObservableField<Boolean> anyCheckEnabled = new ObservableField<>(false);
    /**
     * 违章曝光
     */
    public ObservableField<Boolean> illegalExposureEnabled = new ObservableField<>(false);
    /**
     * 随手拍
     */
    public ObservableField<Boolean> snapshotEnabled = new ObservableField<>(false);
    public ObservableField<Boolean> defaultVisible = new ObservableField<>(true);
    public ObservableField<String> badgeText = new ObservableField<String>("99+");
    /**
     * Reset to 0 at the start of each loadCounts call, before any count query is subscribed.
     */
    public ObservableField<Integer> toDoCount = new ObservableField<>(0);
    public ObservableField<Integer> pendingCount = new ObservableField<Integer>(0);
    public ObservableField<String> keyword = new ObservableField<>("");
    public ObservableField<Boolean> refreshRequested = new ObservableField<>(false);
    /**
     * Created in the constructor; it only sets refreshRequested to true and loads nothing itself.
     */
    public BindingCommand refreshCommand;
    /**
     * Read through SPUtil under the key "permission" once, when the class is initialised, and
     * shared by every instance. It may be null, in which case the constructor enables no tiles and
     * starts no count queries.
     */
    public static HashSet permissions = SPUtil.getObject("permission", HashSet.class);
    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationOption = null;
    public ObservableField<HashMap<String, Integer>> countMap = new ObservableField<>();

    public WorkbenchViewModel(Context context, BaseActivity activity) {
        super(context, activity, PlanQueryApi2.class);
        refreshCommand = new BindingCommand<>(() -> refreshRequested.set(true));
        // The view model is the location listener, so onLocationChanged receives the fixes from
        // this client.
        locationClient = new AMapLocationClient(context);
        locationClient.setLocationListener(this);
        locationOption = new AMapLocationClientOption();
        // Sign-in purpose, high accuracy, address text and no mock locations together make up the
        // location request.
        locationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationOption.setNeedAddress(true);
        locationOption.setMockEnable(false);
        // Asks for a fix every 2000 ms; updates stop after the first accepted fix in
        // onLocationChanged.
        locationOption.setInterval(2000);
        if (null != locationClient) {
            locationClient.setLocationOption(locationOption);
            locationClient.stopLocation();
            locationClient.startLocation();
        }

        // An empty set is treated the same as a missing one.
        if (permissions != null && !permissions.isEmpty()) {
            applyPermissions(permissions);
            loadCounts(permissions);
        }
    }

    /**
     * Subscribes one count query on an IO thread, delivers the result on the main thread to a new
     * ListCountCallback, and binds it to the activity's destroy event. A null observable, or a
     * permission set that lacks every required permission, makes it return without subscribing.
     */
    public final void subscribeIfPermitted(String source, Observable observable, HashSet<String> permissions, String... requiredPermissions) {
        if (observable == null) {
            return;
        }
        if (!hasAnyPermission(permissions, requiredPermissions)) {
            return;
        }
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ListCountCallback(this));
    }

    /**
     * Each flag mirrors one permission string, so a permission missing from the set leaves its
     * tile disabled; calling this again recomputes every flag from a new set.
     */
    public final void applyPermissions(HashSet permissions) {
        taskMapEnabled.set(permissions.contains("app_task_map"));
        jobPrepareEnabled.set(permissions.contains("app_job_prepare"));
        arriveStationEnabled.set(permissions.contains("app_arrive_station"));
        jobImplementEnabled.set(permissions.contains("app_job_implement"));
        toDoTaskEnabled.set(permissions.contains("app_task_to_do"));
        inspectionCheckEnabled.set(permissions.contains("app_inspection_check"));
        taskPlanEnabled.set(permissions.contains("app_task_plan"));
        jobInfoQueryEnabled.set(permissions.contains("app_job_information_query"));
        superviseCheckEnabled.set(permissions.contains("app_supervise_check"));
        professionalCheckEnabled.set(permissions.contains("app_professional_check"));
        illegalExposureEnabled.set(permissions.contains("app_illegal_exposure"));
        snapshotEnabled.set(permissions.contains("app_snapshot"));
        // anyCheckEnabled is derived rather than read from the set: a set holding only
        // "app_supervise_check" enables it, while a set holding only "app_task_map" does not.
        anyCheckEnabled.set(permissions.contains("app_arrive_station")
                || permissions.contains("app_inspection_check")
                || permissions.contains("app_professional_check")
                || permissions.contains("app_supervise_check"));
    }

    /**
     * Returns true when at least one required permission is in the set. No requirements gives true
     * even for a null set, because that check runs first; a null set with requirements gives
     * false, and null entries in the list are skipped. Example: the set {"app_planday_confirm"}
     * with the requirement "app_plan_week_auth" gives false.
     */
    public final boolean hasAnyPermission(HashSet<String> permissions, String... requiredPermissions) {
        if (requiredPermissions == null || requiredPermissions.length == 0) {
            return true;
        }
        if (permissions == null) {
            return false;
        }
        for (String requiredPermission : requiredPermissions) {
            if (requiredPermission != null && permissions.contains(requiredPermission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Resets the to-do count, then offers four count queries, each asking for page 1 with a limit
     * of 100 and each gated on its own permission. The service call that builds each Observable
     * runs before the permission check, but only the permitted ones are subscribed; with a null
     * set none are.
     */
    public final void loadCounts(HashSet<String> permissions) {
        toDoCount.set(0);
        subscribeIfPermitted("周计划审核", getService().listWeekRunTaskPage("", 1, 100), permissions, "app_plan_week_auth");
        subscribeIfPermitted("日计划确认", getService().listDayPlanCheckPage(null, 1, 100), permissions, "app_planday_confirm");
        HashMap map = new HashMap();
        map.put("page", Integer.toString(1));
        map.put("limit", Integer.toString(100));
        map.put("type", "0");
        HashMap arrivingQuery = new HashMap();
        arrivingQuery.put("page", Integer.toString(1));
        arrivingQuery.put("limit", Integer.toString(100));
        arrivingQuery.put("type", "3");
        subscribeIfPermitted("到岗到位确认", getService().listArrivingStationPage(1, 100), permissions, "app_arrive_station_confirm");
        Map<String, String> map3 = new HashMap<>();
        map3.put("type", "1");
        map3.put("page", Integer.toString(1));
        map3.put("limit", Integer.toString(100));
        subscribeIfPermitted("负责人确认", getService().getPlanPersonList(map3), permissions, "app_personincharge_confirm");
    }

    /**
     * Delivered on the main thread, so the field updates made by loadCounts happen there; it uses
     * the static permission set, and any other message type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFromEventBus(EventMessage message) {
        switch (message.getMessage()) {
            case LISTNEEDREFREASH_ToDo:
                loadCounts(permissions);
                break;
        }
    }

    /**
     * Each tile id maps to one activity. PlatformActivity serves several tiles and tells them
     * apart only by the integer under "type" (4, 6, 9, 8 or 7 here), while the three inspection
     * tiles share InspectionActivity and pass a string "type". Ids not listed do nothing.
     */
    @Override
    public void onClick(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.ll_easyShot:
                startActivity(ViolationWarningActivity.class);
                break;
            case R.id.rl_1:
                startActivity(PlanMapActivity.class);
                break;
            case R.id.rl_2:
                startActivity(PlanPrepareActivity.class);
                break;
            case R.id.rl_3:
                startActivity(ArrivingStationActivity.class);
                break;
            case R.id.rl_6:
                startActivity(PlanActivity.class);
                break;
            case R.id.rl_4:
                bundle = new Bundle();
                bundle.putInt("type", 4);
                startActivity(PlatformActivity.class, bundle);
                break;
            case R.id.rl_7:
                bundle = new Bundle();
                bundle.putInt("type", 6);
                startActivity(PlatformActivity.class, bundle);
                break;
            case R.id.rl_12:
                //违章曝光
                startActivity(IllegalsExposureActivity.class);
                break;
            case R.id.rl_8:
                startActivity(PlanOperationListActivity.class);
                break;
            case R.id.ll_dataQuery:
                bundle = new Bundle();
                bundle.putInt("type", 9);
                startActivity(PlatformActivity.class, bundle);
                break;
            case R.id.rl_11:
                bundle = new Bundle();
                bundle.putInt("type", 8);
                startActivity(PlatformActivity.class, bundle);
                break;
            case R.id.rl_10:
                //专业督查
                bundle = new Bundle();
                bundle.putString("type", "专业督查");
                startActivity(InspectionActivity.class, bundle);
                break;
            case R.id.rl_9:
                //监理检查
                bundle = new Bundle();
                bundle.putString("type", "监理检查");
                startActivity(InspectionActivity.class, bundle);
                break;
            case R.id.rl_5:
                //监督检查
                bundle = new Bundle();
                bundle.putString("type", "监督检查");
                startActivity(InspectionActivity.class, bundle);
                break;
            case R.id.iv_notice:
                startActivity(NoticeActivity.class);
                break;
            case R.id.rl_toDoTask:
                bundle = new Bundle();
                //待办任务
                bundle.putInt("type", 7);
                startActivity(PlatformActivity.class, bundle);
                break;
            case R.id.video_monitor:
                startActivity(DeviceActivity.class);
                break;
        }
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        // Registering here means getFromEventBus receives refresh messages only while the view
        // exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This pairs with the registration in onCreateView. The location listener is detached
        // before the client is destroyed, and the client is not used again after this.
        EventBus.getDefault().unregister(this);
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(this);
            locationClient.onDestroy();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null fix or a non-zero error code is ignored, which leaves the client running so the
        // next interval can try again.
        if (aMapLocation == null || aMapLocation.getErrorCode() != 0) {
            return;
        }
        address.set(aMapLocation.getAddress());
        // The address is also stored through SPUtil under "address", so it can be read after this
        // view model is gone.
        SPUtil.saveString("address", address.get());
        lastLocation = aMapLocation;
        // Stopping here makes the request effectively one-shot: the first good fix ends the
        // updates.
        locationClient.stopLocation();
        // The event is posted only after address, the stored string and lastLocation are all set,
        // so receivers can read any of them.
        EventBus.getDefault().post(new EventMessage(EventMessageType.ADDRESSGET));
    }
}
