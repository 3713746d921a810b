/*
 * Lists plan days for the current location. The constructor starts an AMap location client. Each
 * fix with a nonzero longitude updates the latitude and longitude fields and, while locating is
 * true, calls loadPage(1), which sends those coordinates to PlanDayListService and hands the
 * result to PlanDayCallback3. Row actions from the adapter open the check outline, start map
 * navigation, open the plan detail, or go to PlanDaySignListener. A search, a daily-refresh event,
 * or a change of pageTitle empties the list and reloads. onDestroyView unregisters from EventBus
 * and tears down the shared location client.
 */
package app.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import app.adapter.InspectionAdapter;
import app.api.PlanDayListService;
import app.callback.PlanDayCompleteListener;
import app.callback.PlanDaySelectListener;
import app.callback.StringPairListener;
import app.util.KeyboardUtils;
import app.util.NavigationHelper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.CheckTaskOutlineActivity;
import com.fendalio.gkpttj.activity.PlanDetailActivity;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LocationCheckViewModel extends BaseViewModel<PlanDayListService> implements AMapLocationListener, PlanDaySelectListener, StringPairListener, PlanDayCompleteListener {

    public InspectionAdapter listModel;
    /**
     * This text goes to the outline screen under the key type when a row is opened.
     */
    public ObservableField<String> checkTitle = new ObservableField<>("\u76d1\u7763\u68c0\u67e5");
    public ObservableField<String> pageTitle = new ObservableField<>("");
    public ObservableField<String> selectedHint = new ObservableField<>("\u8bf7\u9009\u62e9");
    public String taskType = "2";

    public LocationCheckViewModel(Context context, BaseActivity activity) {
        super(context, activity, PlanDayListService.class);
        listModel = new InspectionAdapter(context);
        listModel.setStationListener((PlanDaySelectListener) this);
        listModel.setPlanListener((StringPairListener) this);
        listModel.setAttachListener((PlanDayCompleteListener) this);
        listModel.setModifyListener(new PlanDaySignListener(LocationCheckViewModel.this));
        // The client is static, so it is built only when none exists; onDestroyView nulls it, so
        // the next view model builds a fresh one. The option asks for a fix every 2000 ms, with
        // address lookup on and mock locations refused.
        if (locationClient == null) {
            locationClient = new AMapLocationClient(context);
            locationOption = new AMapLocationClientOption();
            locationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Sport);
            locationOption.setNeedAddress(true);
            locationOption.setMockEnable(false);
            locationOption.setInterval(2000);
        }
        if (null != locationClient) {
            locationClient.setLocationListener(this);
            //设置定位参数
            locationClient.setLocationOption(locationOption);
            // Stopping before starting restarts a client that is already running, so it runs with
            // the option just set.
            locationClient.stopLocation();
            locationClient.startLocation();
        }
    }

    /**
     * Java runs these field initializers before the constructor body, so this null never
     * overwrites the option built in the constructor.
     */
    public AMapLocationClientOption locationOption = null;
    /**
     * Shared by every instance of this view model; its lifetime ends in onDestroyView.
     */
    public static AMapLocationClient locationClient = null;
    public ObservableField<String> longitude = new ObservableField<>("");
    public ObservableField<String> latitude = new ObservableField<>("");
    public ObservableField<Boolean> refreshing = new ObservableField<>(true);
    public BindingCommand refreshCommand = new BindingCommand<>(new RefreshPlanDaysAction(LocationCheckViewModel.this));
    /**
     * While this is true, every accepted location fix starts a fresh page-1 load.
     */
    public boolean locating = true;

    /**
     * The page argument is not sent to the server; the request carries only the current
     * coordinates, and page only reaches PlanDayCallback3. Before the first fix, both coordinate
     * strings are empty.
     */
    public void loadPage(int page) {
        String lat = latitude.get();
        String longi = longitude.get();
        ((PlanDayListService) getService()).listLjxcPlanDays(lat, longi)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new PlanDayCallback3(LocationCheckViewModel.this, page));
    }

    @Override
    public void onPlanDaySelected(PlanDay selected) {
        Bundle bundle = new Bundle();
        //配置站点坐标
        bundle.putString("latitude", selected.getLatitude());
        bundle.putString("longitude", selected.getLongitude());
        bundle.putString("planDayId", selected.getId());
        // taskTypeId is added only when the plan day has a task type, so this key may be missing
        // from the bundle.
        if (selected.getTaskType() != null) {
            bundle.putString("taskTypeId", selected.getTaskType().getId());
        }
        //判断动作
        bundle.putString("type", checkTitle.get());
        startActivity(CheckTaskOutlineActivity.class, bundle);
    }

    /**
     * 导航 Item 定位
     *
     * @param latitude  纬度
     * @param longitude 经度
     */
    @Override
    public void onStringPairAction(String longitude, String latitude) {
        // Both strings must be non-empty; a non-numeric value makes parseDouble throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(longitude) && !TextUtils.isEmpty(latitude)) {
            NavigationHelper navigationHelper = new NavigationHelper(context);
            navigationHelper.showMapChooser(Double.parseDouble(longitude), Double.parseDouble(latitude), "");
        } else {
            showToast("\u5750\u6807\u4e3a\u7a7a\u65e0\u6cd5\u5bfc\u822a");
        }
    }

    @Override
    public void onPlanDayComplete(PlanDay planDay) {
        Bundle bundle = new Bundle();
        bundle.putString("id", planDay.getId());
        startActivity(PlanDetailActivity.class, bundle);
    }

    /***
     * 刷新列表
     * @param eventMessage 事件消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFromEventBus(EventMessage eventMessage) {
        // Unlike the search path, this refresh does not restart location, so it reuses the last
        // coordinates.
        if (eventMessage.getMessage() == EventMessageType.LISTNEEDREFREASH_Daily) {
            listModel.getPlanDays().clear();
            listModel.notifyDataSetChanged();
            refreshing.set(true);
            loadPage(1);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.tv_search:
                listModel.getPlanDays().clear();
                listModel.notifyDataSetChanged();
                // Restarting location asks for a new fix. loadPage(1) below still runs at once
                // with the previous coordinates, and the next fix reloads again while locating is
                // true.
                if (locationClient != null) {
                    locationClient.stopLocation();
                    locationClient.startLocation();
                }
                refreshing.set(true);
                KeyboardUtils.hideSoftKeyboard(context, view);
                this.loadPage(1);
                break;
            default:
                break;
        }
    }


    @Override
    public void onCreateView() {
        super.onCreateView();
        // Any change of pageTitle, whatever the property id, empties the list and reloads page 1
        // through RefreshCallback.
        pageTitle.addOnPropertyChangedCallback(new RefreshCallback(LocationCheckViewModel.this));
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // The static client is destroyed and nulled, so a later instance builds its own instead of
        // reusing a destroyed one.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;
    }


    @Override
    public void onLocationChanged(AMapLocation location) {
        // A longitude that prints as 0.0 is taken as no fix and ignored, so the fields keep their
        // previous values and no reload happens.
        if (!"0.0".equals(String.valueOf(location.getLongitude()))) {
            longitude.set(String.valueOf(location.getLongitude()));
            latitude.set(String.valueOf(location.getLatitude()));
            if (locating)
                loadPage(1);
        }
    }
}
