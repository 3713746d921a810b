/*
 * Drives a map of the current day's plans. The caller must assign map before calling initMap,
 * which sets up location display and tap handling. loadTodayPlans fetches all plan markers for the
 * company into MapMarkCallback. loadDeptPlans fetches per-department plan counts into
 * PlanCountCallback. drawMarker adds each plan at most once and stores its id as the marker
 * snippet, so a marker tap can look up markerBeanById and fill selectedMarker. The list buttons
 * swap allDeptCounts, highDepts or lowDepts into planAdapter. Picking a department posts two
 * EventBus messages, the second 200 ms later, which PlanListViewModel2 handles.
 */
package app.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import app.adapter.PlanCountDistributeAdapter;
import app.api.PlanQueryApi2;
import app.callback.SysUserEditListener;
import app.core.AppConfig;
import app.elnorel.link.PlanViewModel;
import app.util.NavigationHelper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.PlanDetailActivity;
import com.fendalio.gkpttj.activity.ViolationWarningActivity;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.MapMarkBean;
import com.fendalio.gkpttj.entity.PlanCountBean;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.gkpttj.yhk.activity.SafetySupervisionActivity;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.util.SPUtil;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class PlanMapViewModel2 extends BaseViewModel<PlanQueryApi2> implements SysUserEditListener, PlanCountDistributeAdapter.DeptSelectListener {

    /**
     * Must be assigned before initMap, drawMarker or centerOnLocation is called, since each of
     * them uses it directly.
     */
    public AMap map;
    public MapView mapView;
    /**
     * centerOnLocation reads this pair. It is set from outside, as nothing in this class assigns
     * it.
     */
    public double latitude;
    public double longitude;
    public UiSettings uiSettings;
    /**
     * Each list button sets its own flag and clears the other two, so at most one of the three is
     * true after a button press. A map tap clears all three.
     */
    public ObservableField<Boolean> showAllPlans = new ObservableField<Boolean>(false);
    public ObservableField<Boolean> showHighRisk = new ObservableField<Boolean>(false);
    public ObservableField<Boolean> showLowRisk = new ObservableField<Boolean>(false);
    public final Map<String, PlanDay> planByDate = new HashMap<>();
    public final Map<String, PlanDay> planByStation = new HashMap<>();
    public final Map<String, PlanDay> planByType = new HashMap<>();
    /**
     * Keyed by plan id. A marker tap reads it with the marker's snippet.
     */
    public final Map<String, MapMarkBean> markerBeanById = new HashMap<>();
    public List<PlanCountBean.ResultValueBean.DeptMapBean> allDeptCounts = new ArrayList<>();
    /**
     * addHighDepts and addLowDepts append to these lists without clearing them.
     */
    public List<PlanCountBean.ResultValueBean.DeptMapBean> highDepts = new ArrayList<>(), lowDepts = new ArrayList<>();
    /**
     * The adapter receives this view model, which implements DeptSelectListener, so a department
     * tap reaches onDeptSelected.
     */
    public final PlanCountDistributeAdapter planAdapter = new PlanCountDistributeAdapter(PlanMapViewModel2.this);

    public PlanMapViewModel2(Context context, BaseActivity baseActivity) {
        super(context, baseActivity, PlanQueryApi2.class);
        // Field initializers run before this body, so both fields already exist and receive empty
        // objects here. get() is therefore non-null before the first tap.
        selectedPlan.set(new PlanDay());
        selectedMarker.set(new MapMarkBean());
    }

    public void initMap() {
        // Uses map, so map must be set first. The location style is applied before location
        // display is switched on.
        uiSettings = map.getUiSettings();
        setupLocationStyle(); // 定位图标样式等
        map.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认搜寻按钮是否显示
        map.setMyLocationEnabled(true);// 显示我的位置定位点圈并打开定位
        uiSettings.setScaleControlsEnabled(true); // 设置标尺按钮（比例尺）显示
        uiSettings.setRotateGesturesEnabled(false);//旋转地图手势
        uiSettings.setTiltGesturesEnabled(false);//倾斜（俯仰角）地图手势

        map.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // drawMarker stored the plan id as the snippet, which is what links a tapped
                // marker back to its bean.
                String id = marker != null ? marker.getSnippet() : null;
                if (!TextUtils.isEmpty(id)) {
                    try {
                        // An id that is missing from markerBeanById makes get return null, so
                        // selectedMarker becomes null while the detail panel is still shown.
                        selectedMarker.set(markerBeanById.get(id));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    showDetail.set(true);
                }
                return true;// true:不向地图发送事件
            }
        });
        // A tap on empty map hides the detail panel and all three lists, and empties the adapter
        // by passing null.
        map.setOnMapClickListener(latLng -> {
            showDetail.set(false);
            showAllPlans.set(false);
            showHighRisk.set(false);
            showLowRisk.set(false);
            planAdapter.updateDeptMaps(null);
        });
        map.moveCamera(CameraUpdateFactory.zoomTo(12f));
    }

    public void loadTodayPlans() {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Page 1 with Integer.MAX_VALUE as the page size requests every marker of the day in one
        // reply. AppConfig.currentUser must be non-null because it supplies the company id.
        getService().listDayPlanMarkers(today + " 00:00:00", today + " 23:59:59", "", "2", AppConfig.currentUser.getCompanyId(), "", "", "", "", 1, Integer.MAX_VALUE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new MapMarkCallback(PlanMapViewModel2.this));
    }

    /**
     * 加载部门计划数据
     */
    public void loadDeptPlans(String level, String companyId) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // No observeOn or lifecycle binding is applied here. PlanCountCallback therefore runs on
        // an io scheduler thread, and the request is not disposed when the activity is destroyed.
        getService().listDayPlanCounts(format.format(new Date()) + " 00:00:00", format.format(new Date()) + " 23:59:59", level, companyId, "", "2", 1, Integer.MAX_VALUE)
                .subscribeOn(Schedulers.io())
                .subscribe(new PlanCountCallback(PlanMapViewModel2.this));
    }

    /**
     * Only the centre changes. The zoom level is kept.
     */
    public void centerOnLocation(View v) {
        LatLng latLng = new LatLng(latitude, longitude);
        map.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
    }

    public final HashMap<String, PlanDay> planById = new HashMap<>();
    /**
     * Alpha 180 of 255 gives a mostly opaque blue border. The fill below has alpha 10, so it is
     * nearly transparent.
     */
    public static final int strokeColor = Color.argb(180, 3, 145, 255);
    public static final int fillColor = Color.argb(10, 0, 0, 180);

    /**
     * 设置地图显示风格
     */
    public final void setupLocationStyle() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.map_loc_self));
        myLocationStyle.strokeColor(strokeColor);// 设置圆形的边框颜色
        myLocationStyle.strokeWidth(5f);// 设置圆形的边框粗细
        myLocationStyle.radiusFillColor(fillColor);// 设置圆形的填充颜色
        map.setMyLocationStyle(myLocationStyle);
    }

    public ObservableField<PlanDay> selectedPlan = new ObservableField<>();
    public ObservableField<MapMarkBean> selectedMarker = new ObservableField<>();
    public ObservableField<Integer> highRiskCount = new ObservableField<>(0);
    public ObservableField<Integer> lowRiskCount = new ObservableField<>(0);

    public final double metersPerPixel = 156543.03392804062;

    public final double earthHalfCircumference = 20037508.342789244;

    public final double halfPi = 1.5707963267948966;

    public final double degToRad = 0.017453292519943295;

    public final double halfDegToRad = 0.008726646259971648;

    public final double metersPerDegree = 111319.49079327358;

    public final double degreePerMeter = 8.983152841195214e-06;

    public static int tileSize = 256;

    /**
     * Read from SPUtil under the key "permission" once, when the class is initialized. Later
     * changes to the stored value are not seen.
     */
    public static HashSet permissions = SPUtil.getObject("permission", HashSet.class);

    /**
     * Ids of markers already on the map. drawMarker skips any id found here, and adds an id only
     * after addMarker has succeeded.
     */
    public final HashMap<String, MapMarkBean> markerAdded2 = new HashMap<>();

    public ObservableField<Boolean> showDetail = new ObservableField<Boolean>(false);

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.tv_nav:
                // The tap is ignored when nothing is selected or there is no context. Empty
                // coordinates show a toast. Holders of "app_inspection_check" get
                // SafetySupervisionActivity, whose static fields receive the latitude and
                // longitude, while PlanViewModel receives the plan id as its search keyword.
                // Everyone else gets a navigation app chooser.
                final MapMarkBean plan = selectedMarker.get();
                if (plan == null) {
                    return;
                }
                if (context == null) {
                    return;
                }
                if (TextUtils.isEmpty(plan.getLatitude()) || TextUtils.isEmpty(plan.getLongitude())) {
                    showToast("位置不存在或不合法");
                    break;
                }
                if (permissions.contains("app_inspection_check")) {
                    SafetySupervisionActivity.safetyTitle = plan.getLatitude();
                    SafetySupervisionActivity.safetyCode = plan.getLongitude();
                    PlanViewModel.searchKeyword = plan.getId();
                    PlanViewModel.selectedCheckType.set("安全督查");
                    startActivity(SafetySupervisionActivity.class);
                } else {
                    new NavigationHelper(context).showMapChooserFromStrings(plan.getLongitude(), plan.getLatitude(), "");
                }
                break;
            case R.id.tv_easyShot:
                startActivity(ViolationWarningActivity.class);
                break;
            case R.id.iv_showAllPlanList:
                // Each list button flips its own flag and clears the other two. It loads its list
                // into the adapter even when the flip hides the list.
                if (allDeptCounts.size() > 0) {
                    showAllPlans.set(!showAllPlans.get());
                    showHighRisk.set(false);
                    showLowRisk.set(false);
                    planAdapter.updateDeptMaps(allDeptCounts);
                } else {
                    showToast("无计划可展示");
                }
                break;

            case R.id.iv_showHighRiskList:
                if (highDepts.size() > 0) {
                    showAllPlans.set(false);
                    showLowRisk.set(false);
                    showHighRisk.set(!showHighRisk.get());
                    planAdapter.updateDeptMaps(highDepts);
                } else {
                    showToast("无计划可展示");
                }
                break;

            case R.id.iv_showLowRiskList:
                if (lowDepts.size() > 0) {
                    showAllPlans.set(false);
                    showHighRisk.set(false);
                    showLowRisk.set(!showLowRisk.get());
                    planAdapter.updateDeptMaps(lowDepts);
                } else {
                    showToast("无计划可展示");
                }
                break;
            case R.id.tv_detail:
                // Only the plan id is passed to the detail screen.
                final MapMarkBean selPlan = selectedMarker.get();
                if (selPlan != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", selPlan.getId());
                    startActivity(PlanDetailActivity.class, bundle);
                }
                break;
        }
    }

    public ObservableField<Boolean> noSelection = new ObservableField<>(false);
    public HashMap<String, PlanDay> dayPlanById = new HashMap<>();

    /**
     * Nothing happens for a null task, an empty id or an id already drawn. Coordinate parsing,
     * icon choice and addMarker sit inside the try. A malformed coordinate or a null workRiskName
     * therefore only logs a stack trace, and the id stays unrecorded so a later call can retry it.
     */
    public final void drawMarker(MapMarkBean task) {
        String id = task != null ? task.getId() : null;
        Map markerAdded = markerAdded2;
        if (!TextUtils.isEmpty(id) && !markerAdded.containsKey(id)) {
            String testLatitude = task.getLatitude();
            String testLongitude = task.getLongitude();
            if (!TextUtils.isEmpty(testLatitude) && !TextUtils.isEmpty(testLongitude)) {
                try {
                    final double taskLatitude = Double.parseDouble(testLatitude);
                    final double taskLongitude = Double.parseDouble(testLongitude);
                    MarkerOptions options = new MarkerOptions();
                    options.position(new LatLng(taskLatitude, taskLongitude));
                    options.snippet(id);
                    options.draggable(true);
                    // Names ending in "一级风险" or "二级风险" get mark001, "三级风险" gets mark002, and
                    // "四级风险" or any other name gets mark003.
                    if (task.workRiskName.endsWith("一级风险")) {
                        options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.mark001)));
                    }else if(task.workRiskName.endsWith("二级风险")){
                        options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.mark001)));
                    }else if(task.workRiskName.endsWith("三级风险")){
                        options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.mark002)));
                    }else if(task.workRiskName.endsWith("四级风险")){
                        options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.mark003)));
                    }else {
                        options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.mark003)));
                    }
                    map.addMarker(options);
                    markerAdded2.put(id, task);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onSysUserEdit(SysUser phone) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call. A
        // null user, null phone or empty phone shows a toast instead.
        String phoneNumber = (phone != null ? phone.getPhone() : null);
        if (phoneNumber != null && !TextUtils.isEmpty(phoneNumber)) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
            context.startActivity(intent);
        } else {
            showToast("电话号码不存在");
        }
    }

    @Override
    public void onDeptSelected(String deptId, String level) {
        // The fragment-change message goes out immediately, and the refresh message carrying
        // DistributeInfo follows 200 ms later. The create block emits once and never completes.
        // delay runs on RxJava's computation scheduler, so the second post comes from that thread.
        // PlanListViewModel2 receives it on the main thread because its subscriber uses
        // ThreadMode.MAIN.
        EventMessage message = new EventMessage(EventMessageType.ON_CLICK_DISTRIBUTE_CHANGE_FRAGMENT);
        EventBus.getDefault().post(message);
        DistributeInfo distributeInfo = new DistributeInfo(deptId, level);
        Observable.create(emitter -> emitter.onNext(Observable.empty()))
                .delay(200, TimeUnit.MILLISECONDS).subscribe(ignored -> {
                    EventMessage refreshMessage = new EventMessage(EventMessageType.ON_CLICK_DISTRIBUTE_RFESHDATA, distributeInfo);
                    EventBus.getDefault().post(refreshMessage);
                });
    }

    /**
     * A non-static inner class, so each instance also holds a reference to the enclosing
     * PlanMapViewModel2. PlanListViewModel2 reads both values from it.
     */
    public class DistributeInfo {
        public String treeId;
        public String level;

        public DistributeInfo(String treeId, String level) {
            this.treeId = treeId;
            this.level = level;
        }

        public String getTreeId() {
            return treeId;
        }

        public String getLevel() {
            return level;
        }
    }

    /**
     * Copies name, val and id into DeptMapBean and tags each copy "low" so it shares the adapter's
     * type with allDeptCounts. Calling it twice with the same data adds duplicates.
     */
    public final void addLowDepts(List<PlanCountBean.ResultValueBean.LowdeptMpBean> deptMaps) {
        for (int i = 0; i < deptMaps.size(); i++) {
            PlanCountBean.ResultValueBean.DeptMapBean bean = new PlanCountBean.ResultValueBean.DeptMapBean();
            bean.setName(deptMaps.get(i).getName());
            bean.setVal(deptMaps.get(i).getVal());
            bean.setId(deptMaps.get(i).getId());
            bean.setLevel("low");
            lowDepts.add(bean);
        }
    }

    /**
     * Same copy as addLowDepts, but tagged "high" and appended to highDepts.
     */
    public final void addHighDepts(List<PlanCountBean.ResultValueBean.HighdeptMpBean> highdeptMp) {
        for (int i = 0; i < highdeptMp.size(); i++) {
            PlanCountBean.ResultValueBean.DeptMapBean bean = new PlanCountBean.ResultValueBean.DeptMapBean();
            bean.setName(highdeptMp.get(i).getName());
            bean.setVal(highdeptMp.get(i).getVal());
            bean.setId(highdeptMp.get(i).getId());
            bean.setLevel("high");
            highDepts.add(bean);
        }
    }
}
