/*
 * Backs the home screen's grid of feature tiles and keeps a one-shot device location. The
 * constructor starts an AMap location request, creates the adapter and calls buildPlatformList,
 * which turns the stored permission set into at most seven tiles plus an optional overflow tile.
 * The adapter reports tile taps to onPlatformDataSelected and plan taps to onPlanDaySelected,
 * which open screens or post EventBus messages. A refresh event can call buildPlatformList again,
 * and onCreateView and onDestroyView pair the EventBus registration with teardown of the location
 * client.
 */
package app.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MainAdapter;
import app.api.PlanQueryApi2;
import app.callback.PlanDaySelectListener;
import app.callback.PlatformDataListener;
import app.core.AppConfig;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.ArriveStationActivity;
import com.fendalio.gkpttj.activity.CheckRecordActivity;
import com.fendalio.gkpttj.activity.CheckTaskActivity;
import com.fendalio.gkpttj.activity.DeptListActivity;
import com.fendalio.gkpttj.activity.GridRiskActivity;
import com.fendalio.gkpttj.activity.GridRiskAuditListActivity;
import com.fendalio.gkpttj.activity.IllegalActivity;
import com.fendalio.gkpttj.activity.IllegalReformListActivity;
import com.fendalio.gkpttj.activity.JobRiskActivity;
import com.fendalio.gkpttj.activity.NoticeActivity;
import com.fendalio.gkpttj.activity.PeopleListActivity;
import com.fendalio.gkpttj.activity.PlanActivity;
import com.fendalio.gkpttj.activity.PlanListActivity;
import com.fendalio.gkpttj.activity.PlanMapActivity;
import com.fendalio.gkpttj.activity.PlanPlatformActivity;
import com.fendalio.gkpttj.activity.PlanRiskActivity;
import com.fendalio.gkpttj.activity.PlanSurveyListActivity;
import com.fendalio.gkpttj.activity.PowerCutElnoRelActivity;
import com.fendalio.gkpttj.activity.ProjectListActivity;
import com.fendalio.gkpttj.activity.ToDoActivity;
import com.fendalio.gkpttj.activity.ToolsApplyAddActivity;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.PlatformData;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.command.BindingAction;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.util.SPUtil;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.iwf.photopicker.PhotoPicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * View model for the home platform grid: it listens for location fixes, plan-day selections and
 * tile selections, and it calls PlanQueryApi2 through the base class's getService.
 */
@Deprecated
public class PlatformViewModel2 extends BaseViewModel<PlanQueryApi2> implements AMapLocationListener, PlanDaySelectListener, PlatformDataListener {

    /**
     * Adapter that owns the tile list; buildPlatformList fills its platforms list in place, and it
     * sends this view model the tap callbacks registered in the constructor.
     */
    public MainAdapter platformModel;
    /**
     * Four-column grid; the span of each position is set by the HeaderSpanSizeLookup installed in
     * the constructor.
     */
    public GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
    public RecyclerView recyclerView;
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<Boolean> isRefreshing = new ObservableField<>(false);


    // 单击事件绑定
    public BindingCommand clickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
        }
    });

    /**
     * Created and started in the constructor and destroyed in onDestroyView, so it must not be
     * used after the view is destroyed.
     */
    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationOption = null;

    /**
     * Static, so the last good fix is shared by every instance and outlives this view model; it
     * stays null until a fix with error code 0 arrives.
     */
    public static AMapLocation lastLocation;
    /**
     * Bound address text; onLocationChanged also writes it to SPUtil under the key "address".
     */
    public ObservableField<String> address = new ObservableField<>("");

    public ObservableField<HashMap<String, Integer>> countMap = new ObservableField<>();

    /**
     * Order matters here: the listener is attached before the request starts so the first fix
     * reaches onLocationChanged, and the adapter is created before buildPlatformList because that
     * method reads and fills platformModel.platforms.
     */
    public PlatformViewModel2(Context context, BaseActivity activity) {
        super(context, activity, PlanQueryApi2.class);
        locationClient = new AMapLocationClient(context);
        //设置定位回调监听
        locationClient.setLocationListener(this);

        //初始化AMapLocationClientOption对象
        locationOption = new AMapLocationClientOption();
        //设置定位场景为签到
        locationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);


        // Guards the option setup and the start call; all settings go onto locationOption before
        // setLocationOption hands it to the client.
        if (null != locationClient) {
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置是否返回地址信息
            locationOption.setNeedAddress(true);
            //不允许模拟位置
            locationOption.setMockEnable(false);
            // Asks for a fix every 2000 ms, but onLocationChanged stops the client after its first
            // callback, so in practice one fix is taken per start.
            locationOption.setInterval(2000);
            //给定位客户端对象设置定位参数
            locationClient.setLocationOption(locationOption);
            //启动定位
            locationClient.stopLocation();
            // stopLocation runs first so that any request already running ends before a new one
            // starts with the options just set.
            locationClient.startLocation();
        }

        // The adapter gets this view model as its view model, station listener and detail
        // listener, so plan-day taps and tile taps both come back to the methods below.
        platformModel = new MainAdapter(context);
        platformModel.setViewModel(this);
        platformModel.setStationListener(this);
        platformModel.setDetailListener(this);
        // The lookup receives this view model, so it can read the adapter's state when deciding
        // each position's span.
        gridLayoutManager.setSpanSizeLookup(new HeaderSpanSizeLookup(this));
        buildPlatformList();
    }

    /**
     * Rebuilds the tiles only while the adapter list is empty, so a second call on a filled list
     * changes nothing. Tiles are tried in a fixed priority order, and each one is added only if
     * its permission key is in the set and fewer than seven tiles exist, so later features drop
     * out once seven are placed. For example, with ten granted keys the first seven in this order
     * are shown, and an overflow tile makes eight.
     */
    public void buildPlatformList() {
        // Reads the permission set saved under "permission"; it must be stored before this runs,
        // because contains is called on it with no check.
        HashSet<String> permission = SPUtil.getObject("permission", HashSet.class);
        if (platformModel.platforms == null || platformModel.platforms.size() == 0) {
            List<PlatformData> platformDatas = new ArrayList<>();
            // Adding the planning tile is the only path that starts loadStatistics, with task type
            // 1, so users without app_task_plan never trigger that request from here.
            if (permission.contains("app_task_plan") && platformDatas.size() < 7) {
                PlatformData data = new PlatformData();
                data.setType(0);
                data.setImg(R.mipmap.pf_z_01);
                data.setText("作业计划");
                platformDatas.add(data);

                loadStatistics(1);
            }
            permission.contains("app_notice");
            if (permission.contains("app_snapshot") && platformDatas.size() < 7) {
                PlatformData data = new PlatformData();
                data.setType(0);
                data.setImg(R.mipmap.pf_x_01);
                data.setText("随手拍");
                platformDatas.add(data);
            }
            if (permission.contains("app_task_map") && platformDatas.size() < 7) {
                PlatformData data = new PlatformData();
                data.setType(0);
                data.setImg(R.mipmap.pf_z_03);
                data.setText("作业地图");
                platformDatas.add(data);
            }
            if (permission.contains("app_powercut_elnorel") && platformDatas.size() < 7) {
                PlatformData data = new PlatformData();
                data.setType(0);
                data.setImg(R.mipmap.main_pf_9);
                data.setText("周停电计划");
                platformDatas.add(data);
            }
            if (permission.contains("app_arrive_station") && platformDatas.size() < 7) {
                PlatformData data = new PlatformData();
                data.setType(0);
                data.setImg(R.mipmap.pf_d_02);
                data.setText("到岗到位");
                platformDatas.add(data);
            }
            if (permission.contains("app_illegal_check") && platformDatas.size() < 7) {
                PlatformData data = new PlatformData();
                data.setType(0);
                data.setImg(R.mipmap.pf_f_01);
                data.setText("违章审核");
                platformDatas.add(data);
            }
            if (permission.contains("app_scan") && platformDatas.size() < 7) {
                PlatformData data = new PlatformData();
                data.setType(0);
                data.setImg(R.mipmap.pf_r_01);
                data.setText("扫描识别");
                platformDatas.add(data);
            }
            // Type 1 marks this tile with a layout different from the icon tiles, and it is the
            // one tile here with no image set.
            if (permission.contains("app_notice") && platformDatas.size() < 7) {
                PlatformData data = new PlatformData();
                data.setType(1);
                data.setText("通知待办");
                platformDatas.add(data);
            }
            if (permission.contains("app_run_risk") && platformDatas.size() < 7) {
                PlatformData data = new PlatformData();
                data.setType(0);
                data.setImg(R.mipmap.pf_g_01);
                data.setText("电网风险");
                platformDatas.add(data);
            }
            if (permission.contains("app_run_risk_auth") && platformDatas.size() < 7) {
                PlatformData data = new PlatformData();
                data.setType(0);
                data.setImg(R.mipmap.pf_g_03);
                data.setText("电网风险审核");
                platformDatas.add(data);
            }
            if (permission.contains("app_cons_risk") && platformDatas.size() < 7) {
                PlatformData data = new PlatformData();
                data.setType(0);
                data.setImg(R.mipmap.pf_g_02);
                data.setText("施工风险");
                platformDatas.add(data);
            }
            if (permission.contains("app_cons_risk_auth") && platformDatas.size() < 7) {
                PlatformData data = new PlatformData();
                data.setType(0);
                data.setImg(R.mipmap.pf_g_04);
                data.setText("施工风险审核");
                platformDatas.add(data);
            }
            if (permission.contains("app_job_risk") && platformDatas.size() < 7) {
                PlatformData data = new PlatformData();
                data.setType(0);
                data.setImg(R.mipmap.pf_g_05);
                data.setText("作业风险");
                platformDatas.add(data);
            }
            if (permission.contains("app_job_risk_auth") && platformDatas.size() < 7) {
                PlatformData data = new PlatformData();
                data.setType(0);
                data.setImg(R.mipmap.pf_g_06);
                data.setText("作业风险审核");
                platformDatas.add(data);
            }
            if (permission.contains("app_elnorel_confirm") && platformDatas.size() < 7) {
                PlatformData data = new PlatformData();
                data.setType(0);
                data.setImg(R.mipmap.pf_z_06);
                data.setText("周计划确认");
                platformDatas.add(data);
            }
            // Both the plan audit tile and the plan confirm tile after it depend on
            // app_planday_confirm, so this single key can fill two of the seven slots.
            if (permission.contains("app_planday_confirm") && platformDatas.size() < 7) {
                PlatformData data = new PlatformData();
                data.setType(0);
                data.setImg(R.mipmap.pf_z_10);
                data.setText("日计划审核");
                platformDatas.add(data);
            }
            if (permission.contains("app_planday_confirm") && platformDatas.size() < 7) {
                PlatformData data = new PlatformData();
                data.setType(0);
                data.setImg(R.mipmap.pf_z_05);
                data.setText("日计划确认");
                platformDatas.add(data);
            }
            if (permission.contains("app_plantimely_check") && platformDatas.size() < 7) {
                PlatformData data = new PlatformData();
                data.setType(0);
                data.setImg(R.mipmap.pf_z_07);
                data.setText("临时计划审核");
                platformDatas.add(data);
            }
            if (permission.contains("app_plantimely_confirm") && platformDatas.size() < 7) {
                PlatformData data = new PlatformData();
                data.setType(0);
                data.setImg(R.mipmap.pf_z_11);
                data.setText("临时计划确认");
                platformDatas.add(data);
            }
            if (permission.contains("app_survey") && platformDatas.size() < 7) {
                PlatformData data = new PlatformData();
                data.setType(0);
                data.setImg(R.mipmap.pf_z_12);
                data.setText("现场勘察");
                platformDatas.add(data);
            }
            if (permission.contains("app_project") && platformDatas.size() < 7) {
                PlatformData data = new PlatformData();
                data.setType(0);
                data.setImg(R.mipmap.pf_z_02);
                data.setText("项目管理");
                platformDatas.add(data);
            }
            if (permission.contains("app_checkplan") && platformDatas.size() < 7) {
                PlatformData data = new PlatformData();
                data.setType(0);
                data.setImg(R.mipmap.pf_f_08);
                data.setText("稽查计划");
                platformDatas.add(data);
            }
            if (permission.contains("app_inspection") && platformDatas.size() < 7) {
                PlatformData data = new PlatformData();
                data.setType(0);
                data.setImg(R.mipmap.pf_f_04);
                data.setText("现场稽查");
                platformDatas.add(data);
            }
            if (permission.contains("app_check_record") && platformDatas.size() < 7) {
                PlatformData data = new PlatformData();
                data.setType(0);
                data.setImg(R.mipmap.pf_f_05);
                data.setText("稽查记录");
                platformDatas.add(data);
            }
            if (permission.contains("app_illegal") && platformDatas.size() < 7) {
                PlatformData data = new PlatformData();
                data.setType(0);
                data.setImg(R.mipmap.pf_f_02);
                data.setText("违章列表");
                platformDatas.add(data);
            }
            if (permission.contains("app_illegal_change") && platformDatas.size() < 7) {
                PlatformData data = new PlatformData();
                data.setType(0);
                data.setImg(R.mipmap.pf_f_09);
                data.setText("违章整改");
                platformDatas.add(data);
            }
            if (permission.contains("app_illegal_change_check") && platformDatas.size() < 7) {
                PlatformData data = new PlatformData();
                data.setType(0);
                data.setImg(R.mipmap.pf_f_07);
                data.setText("违章整改审核");
                platformDatas.add(data);
            }
            if (permission.contains("app_user_info") && platformDatas.size() < 7) {
                PlatformData data = new PlatformData();
                data.setType(0);
                data.setImg(R.mipmap.pf_r_02);
                data.setText("人员信息");
                platformDatas.add(data);
            }
            if (permission.contains("app_main_dept") && platformDatas.size() < 7) {
                PlatformData data = new PlatformData();
                data.setType(0);
                data.setImg(R.mipmap.pf_r_04);
                data.setText("主业单位");
                platformDatas.add(data);
            }
            if (permission.contains("app_outsource_dept") && platformDatas.size() < 7) {
                PlatformData data = new PlatformData();
                data.setType(0);
                data.setImg(R.mipmap.pf_r_05);
                data.setText("外包队伍");
                platformDatas.add(data);
            }
            if (permission.contains("app_tool_application") && platformDatas.size() < 7) {
                PlatformData data = new PlatformData();
                data.setType(0);
                data.setImg(R.mipmap.pf_a_04);
                data.setText("领用申请");
                platformDatas.add(data);
            }
            if (permission.contains("app_store_out") && platformDatas.size() < 7) {
                PlatformData data = new PlatformData();
                data.setType(0);
                data.setImg(R.mipmap.pf_a_01);
                data.setText("出库");
                platformDatas.add(data);
            }
            if (permission.contains("app_store_in") && platformDatas.size() < 7) {
                PlatformData data = new PlatformData();
                data.setType(0);
                data.setImg(R.mipmap.pf_a_02);
                data.setText("入库");
                platformDatas.add(data);
            }


            // The overflow tile is added only when exactly seven feature tiles were placed. With
            // six or fewer, every granted feature fits and no overflow tile appears; the size
            // checks above keep the count from passing seven.
            if (platformDatas.size() == 7) {
                PlatformData data = new PlatformData();
                data.setType(0);
                data.setImg(R.mipmap.main_pf_8);
                data.setText("更多");
                platformDatas.add(data);
            }
            // Clears and refills the adapter's own list rather than replacing it, then notifies
            // the adapter so the grid redraws with the new tiles.
            platformModel.platforms.clear();
            platformModel.platforms.addAll(platformDatas);
            platformModel.notifyDataSetChanged();
        }
    }

    /**
     * 加载计划列表
     */
    public void loadStatistics(int taskType) {
        // Builds today's range in the device's default time zone: the yyyy-MM-dd of the current
        // date followed by " 00:00:00" for the start and by " 23:59:59" for the end, so the
        // request covers the whole calendar day.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String startTime = simpleDateFormat.format(new Date())+" 00:00:00";
        String endTime = simpleDateFormat.format(new Date())+" 23:59:59";
        ((PlanQueryApi2) getService()).listDayPlans(startTime, endTime, taskType, AppConfig.pageSize, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new PlanDayListCallback7(this, taskType));

    }

    /**
     * Called by the AMap client on each fix it delivers.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Only a non-null fix with error code 0 updates the address, its saved copy and
        // lastLocation; a failed fix leaves all three unchanged.
        if (amapLocation != null && amapLocation.getErrorCode() == 0) {
            address.set( amapLocation.getAddress());
            SPUtil.saveString("address", address.get());
            lastLocation = amapLocation;
        }
        //停止定位
        locationClient.stopLocation();
    }

    /**
     * Opens the plan platform screen for the tapped plan day, passing its id, station, address and
     * coordinates as strings.
     */
    @Override
    public void onPlanDaySelected(PlanDay planDay) {
        Bundle bundle = new Bundle();
        bundle.putString("id", planDay.getId());
        bundle.putString("station", planDay.getStation());
        bundle.putString("address", planDay.getAddress());
        bundle.putString("latitude", planDay.getLatitude());
        bundle.putString("longitude", planDay.getLongitude());
        // Adds taskTypeId only when a task type is set, so the opened screen may find no value
        // under that key.
        if (planDay.getTaskType() != null) {
            bundle.putString("taskTypeId", planDay.getTaskType().getId());
        }
        startActivity(PlanPlatformActivity.class, bundle);

    }

    /**
     * Dispatches on the tile's display text, so these case labels must match the texts set in
     * buildPlatformList exactly. Each tile either picks a target activity, with optional bundle
     * extras, or sets a what code for an action that opens no activity. Text that matches no
     * label, for example the notice and to-do tile built with type 1, reaches default and returns
     * without doing anything.
     */
    @Override
    public void onPlatformDataSelected(PlatformData platformData) {
        Bundle bundle = new Bundle();
        Class clazz = null;
        ArrayList<String> selected = new ArrayList<>();
        int what = -1;
        switch (platformData.getText()) {
            case "作业计划":
                clazz = PlanActivity.class;
                break;
            case "周停电计划":
                clazz = PowerCutElnoRelActivity.class;
                break;
            case "作业地图":
                clazz = PlanMapActivity.class;
                break;
            case "电网风险":
                clazz = GridRiskActivity.class;
                break;
            case "施工风险":
                clazz = JobRiskActivity.class;
                bundle.putString("type", "工程施工风险");
                break;
            case "电网风险审核":
                // One audit list screen serves three tiles; the "type" extra chosen here tells it
                // which kind of audit to list.
                clazz = GridRiskAuditListActivity.class;
                bundle.putString("type", "电网风险审核");
                break;
            case "施工风险审核":
                clazz = GridRiskAuditListActivity.class;
                bundle.putString("type", "输变电工程施工风险预警管控");
                break;
            case "作业风险":
                clazz = PlanRiskActivity.class;
                break;
            case "作业风险审核":
                clazz = GridRiskAuditListActivity.class;
                bundle.putString("type", "生产作业风险预警管控");
                break;
            case "现场勘察":
                clazz = PlanSurveyListActivity.class;
                break;
            case "到岗到位":
                clazz = ArriveStationActivity.class;
                break;
            case "项目管理":
                clazz = ProjectListActivity.class;
                break;
            case "违章列表":
                clazz = IllegalActivity.class;
                break;
            case "现场稽查":
                // This screen gets the inspection type and state "2" as strings in the bundle.
                clazz = PlanListActivity.class;
                bundle.putString("type", "现场稽查");
                bundle.putString("state", "2");
                break;
            case "稽查计划":
                clazz = CheckTaskActivity.class;
                break;
            case "稽查记录":
                clazz = CheckRecordActivity.class;
                break;
            case "履责情况统计":
                // Code 6 has no branch in the second switch, so this tile ends at the inner return
                // there and opens nothing.
                what = 6;
                break;
            case "人员信息":
                clazz = PeopleListActivity.class;
                break;
            case "主业单位":
                // Both unit tiles open the same list screen; unitType "0" is used for main units
                // and "1" for outsourced teams.
                clazz = DeptListActivity.class;
                bundle.putString("unitType", "0");
                break;
            case "外包队伍":
                clazz = DeptListActivity.class;
                bundle.putString("unitType", "1");
                break;
            case "领用申请":
                clazz = ToolsApplyAddActivity.class;
                break;
            // Puts a type into the bundle and then returns at once, so no screen is opened for
            // this tile.
            case "出库":
                bundle.putString("type", "出库");
                return;
            case "入库":
                bundle.putString("type", "入库");
                return;
            case "通知事项":
                clazz = NoticeActivity.class;
                break;
            case "待办事项":
                clazz = ToDoActivity.class;
                break;
            case "周计划确认":
                clazz = ToDoActivity.class;
                bundle.putString("type", "周计划确认");
                break;
            case "日计划确认":
                clazz = ToDoActivity.class;
                bundle.putString("type", "日计划确认");
                break;
            case "日计划审核":
                clazz = ToDoActivity.class;
                bundle.putString("type", "日计划审核");
                break;
            case "临时计划确认":
                clazz = ToDoActivity.class;
                bundle.putString("type", "临时计划确认");
                break;
            case "临时计划审核":
                clazz = ToDoActivity.class;
                bundle.putString("type", "临时计划审核");
                break;
            case "违章整改":
                clazz = IllegalReformListActivity.class;
                break;
            case "违章整改审核":
                // Many review tiles share the to-do screen and differ only in the "type" extra set
                // in each case.
                clazz = ToDoActivity.class;
                bundle.putString("type", "违章整改审核");
                break;
            case "违章审核":
                clazz = ToDoActivity.class;
                bundle.putString("type", "违章审核");
                break;
            case "随手拍":
                what = 31;
                break;
            case "更多":
                what = 32;
                break;
            default:
                return;
        }
        // A what code other than -1 means the tile triggers an action here and does not open a
        // screen. Every case that leaves what at -1 has set clazz, so the else branch always has a
        // target class.
        if (what != -1) {
            switch (what) {
                case 31:
                    // Opens the photo picker with room for up to nine images, the camera shown and
                    // GIFs hidden, starting with nothing selected. It casts context to Activity
                    // and uses request code 2, so the result goes to that activity's
                    // onActivityResult.
                    PhotoPicker.builder()
                            .setPhotoCount(9)
                            .setShowCamera(true)
                            .setShowGif(false)
                            .setSelected(selected)
                            .start((Activity) context, 2);
                    return;
                case 32:
                    // The overflow tile posts MAINTOPLANL on the default EventBus instead of
                    // opening a screen here.
                    EventBus.getDefault().post(new EventMessage(EventMessageType.MAINTOPLANL));
                    return;
            }
            return;
        } else {
            // Picks the overload that passes extras only when some case put a value into the
            // bundle; tiles with no extras start their screen without one.
            if (!bundle.isEmpty()) {
                startActivity(clazz, bundle);
            } else {
                startActivity(clazz);
            }
        }
    }

    /**
     * Runs on the main thread, so the adapter can be changed here directly; it receives events
     * only between onCreateView and onDestroyView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFromEventBus(EventMessage eventMessage) {
        switch (eventMessage.getMessage()) {
            // Calls buildPlatformList, which does nothing while the adapter already holds tiles.
            case LISTNEEDREFREASH_ToDo: {
                buildPlatformList();
                break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Both the "more" label and the notice label open the notice screen.
        switch (v.getId()) {
            case R.id.tv_more:
            case R.id.tv_notice:
                startActivity(NoticeActivity.class);
                break;
        }
    }

    /**
     * Registers this view model with the default EventBus after the base setup; it must be paired
     * with the unregister in onDestroyView, and registering twice without it would throw.
     */
    @Override
    public void onCreateView() {// 注册订阅
        super.onCreateView();
        EventBus.getDefault().register(this);
    }

    /**
     * Unregisters from EventBus and then destroys the location client, so nothing here can receive
     * events or location callbacks after the view is gone.
     */
    @Override
    public void onDestroyView() {// 注销订阅
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        locationClient.onDestroy();
    }
}
