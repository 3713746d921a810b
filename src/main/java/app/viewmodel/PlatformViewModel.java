/*
 * Builds a permission-filtered grid menu for a platform screen and routes taps on its entries to
 * other activities. loadMenu passes an integer screen code and the shared permission set to
 * buildMenu. buildMenu picks a title and an ordered list of header entries (type 1) and item
 * entries (type 0), keeps only items whose ability key is in the set, drops headers left with no
 * items, and hands the list to the adapter. For the to-do screens, buildMenu also starts RxJava
 * count requests whose callbacks are given this view model. While the view is registered with
 * EventBus, from onCreateView to onDestroyView, a to-do refresh message reruns those requests. A
 * scan started from the menu returns through onScanResult and is decrypted into a person id before
 * the detail screen opens.
 */
package app.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.PlatformAdapter2;
import app.api.PlanTaskApi;
import app.callback.PlatformDataListener;
import app.util.DesUtils;

import com.ralrevik.zxing.android.CaptureActivity;
import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.ArriveStationActivity;
import com.fendalio.gkpttj.activity.ArrivingStationActivity;
import com.fendalio.gkpttj.activity.CheckRecordActivity;
import com.fendalio.gkpttj.activity.CheckTaskActivity;
import com.fendalio.gkpttj.activity.CranesListActivity;
import com.fendalio.gkpttj.activity.DeptListActivity;
import com.fendalio.gkpttj.activity.GridRiskActivity;
import com.fendalio.gkpttj.activity.GridRiskAuditListActivity;
import com.fendalio.gkpttj.activity.IllegalActivity;
import com.fendalio.gkpttj.activity.IllegalExposureActivity;
import com.fendalio.gkpttj.activity.IllegalNoticeActivity;
import com.fendalio.gkpttj.activity.IllegalReformListActivity;
import com.fendalio.gkpttj.activity.InspectionNewActivity;
import com.fendalio.gkpttj.activity.JobRiskActivity;
import com.fendalio.gkpttj.activity.NoticeActivity;
import com.fendalio.gkpttj.activity.PeopleDetailActivity;
import com.fendalio.gkpttj.activity.PeopleListActivity;
import com.fendalio.gkpttj.activity.PlanActivity;
import com.fendalio.gkpttj.activity.PlanListActivity;
import com.fendalio.gkpttj.activity.PlanMapActivity;
import com.fendalio.gkpttj.activity.PlanMothActivity;
import com.fendalio.gkpttj.activity.PlanRiskActivity;
import com.fendalio.gkpttj.activity.PlanSurveyActivity;
import com.fendalio.gkpttj.activity.PlanSurveyListActivity;
import com.fendalio.gkpttj.activity.PlanWeeklyActivity;
import com.fendalio.gkpttj.activity.PowerCutElnoRelActivity;
import com.fendalio.gkpttj.activity.ProjectListActivity;
import com.fendalio.gkpttj.activity.ToDoActivity;
import com.fendalio.gkpttj.activity.ToolsApplyAddActivity;
import com.fendalio.gkpttj.activity.ViolationWarningActivity;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.PlatformData;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.util.SPUtil;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

/**
 * @name 平台
 * @desc 平台viewmodel
 */

public class PlatformViewModel extends BaseViewModel<PlanTaskApi> implements PlatformDataListener {
    /**
     * Header text for the screen. buildMenu sets it for each known screen code; an unknown code
     * leaves it unchanged.
     */
    public ObservableField<String> title = new ObservableField<>();
    /**
     * Holds the single adapter created in the constructor. buildMenu replaces its items rather
     * than creating a new adapter.
     */
    public ObservableField<PlatformAdapter2> adapter = new ObservableField<>();
    /**
     * Four-column grid. The span lookup attached in the constructor decides how many columns each
     * entry takes.
     */
    public GridLayoutManager layoutManager;
    /**
     * Bound to the main looper, so any work posted to it runs on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Static, so it is read from SPUtil under the key "permission" once, when the class is
     * initialised, and shared by every instance. buildMenu receives this same set from loadMenu,
     * so an add made there (screen code 8) stays visible to later menus in the process.
     */
    public static HashSet permissions = SPUtil.getObject("permission", HashSet.class);

    /**
     * The order matters. The adapter must exist before the listener and the empty list are set on
     * it, and the layout manager must exist before its span lookup is attached.
     */
    public PlatformViewModel(Context context, BaseActivity activity) {
        super(context, activity, PlanTaskApi.class);
        this.layoutManager = new GridLayoutManager(this.context, 4);
        this.adapter.set(new PlatformAdapter2(activity));
        // Taps on adapter entries come back to this view model through onPlatformDataSelected.
        this.adapter.get().setListener(this);
        // Starts with an empty list, so the grid shows nothing until a menu is built.
        this.adapter.get().setItems(new ArrayList<PlatformData>());
        // Span sizes come from PlatformSpanSizeLookup2, which is handed this view model.
        this.layoutManager.setSpanSizeLookup(new PlatformSpanSizeLookup2(this));
    }

    /**
     * 加载菜单数据
     */
    public void loadMenu(int title) {
        // With no stored permissions, or an empty set, nothing is built: the title stays unset and
        // the adapter keeps its empty list.
        if (permissions == null || permissions.isEmpty()) return;

        buildMenu(title, permissions);
    }

    /**
     * Receives the result of the capture screen that the "扫码" entry starts with request code 111.
     */
    public void onScanResult(int requestCode, int resultCode, Intent data) {
        // Results for other request codes, and cancelled results, are ignored.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // The scanned text is read from the "codedContent" extra. A null intent, or a
                // missing or empty value, opens nothing.
                String content = data.getStringExtra("codedContent");
                if (content != null && !content.isEmpty()) {
                    openPersonDetail(content);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is handled here; closing the screen is left to AppManager.
        switch (v.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
        }
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        // Registration lets getFromEventBus receive messages. It is paired with unregister in
        // onDestroyView, because EventBus throws if the same subscriber is registered twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers the message on the UI thread, whatever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFromEventBus(EventMessage message) {
        switch (message.getMessage()) {
            // A refresh reruns these five requests without the permission checks buildMenu applies
            // before each one. The plan-cancel counts from loadPlanCancelList are not reloaded
            // here.
            case LISTNEEDREFREASH_ToDo:
                loadAllTodos();
                loadDayPlanConfirm();
                loadWeekPlanAudit();
                loadArriveStationList();
                loadPersonInChargeList();
                break;
            default:
                message.getBody();
                break;
        }
    }

    /**
     * Entries are added in call order, so the grid order is the order of these calls. Screen codes
     * 1, 2, 4, 6, 7, 8 and 9 are known; any other code produces an empty list and leaves the title
     * unchanged. For example, code 2 gives the title "作业准备", one header, and at most two items,
     * depending on whether "app_survey_add" and "app_survey" are in ps.
     */
    public final void buildMenu(int title, HashSet ps) {
        List<PlatformData> datas = new ArrayList<>();
        switch (title) {
            case 6:
                this.title.set("信息查询");
                addMenuItem(datas, ps, 1, null, "作业安全管控");
                addMenuItem(datas, ps, 0, R.mipmap.pf_z_01, "日工作计划", "app_task_plan");
                addMenuItem(datas, ps, 0, R.mipmap.pf_z_15, "周工作计划", "app_planday_week");
                addMenuItem(datas, ps, 0, R.mipmap.main_pf_9, "周停电计划", "app_powercut_elnorel");
                addMenuItem(datas, ps, 0, R.mipmap.pf_z_16, "月停电计划", "app_powercut_planmonth");
                addMenuItem(datas, ps, 0, R.mipmap.pf_z_02, "项目管理", "app_project");
                addMenuItem(datas, ps, 0, R.mipmap.pf_d_02, "到岗到位", "app_arrive_station");
                addMenuItem(datas, ps, 1, null, "反违章管控");
                addMenuItem(datas, ps, 0, R.mipmap.pf_f_05, "稽查记录", "app_check_record");
                addMenuItem(datas, ps, 0, R.mipmap.pf_f_10, "违章曝光", "app_illegal_change_check");
                addMenuItem(datas, ps, 0, R.mipmap.pf_x_01, "随手拍", "app_snapshot");
                addMenuItem(datas, ps, 1, null, "人员队伍管理");
                addMenuItem(datas, ps, 0, R.mipmap.pf_r_02, "人员信息", "app_user_info");
                addMenuItem(datas, ps, 0, R.mipmap.pf_r_04, "主业单位", "app_main_dept");
                addMenuItem(datas, ps, 0, R.mipmap.pf_r_05, "外包队伍", "app_outsource_dept");
                addMenuItem(datas, ps, 0, R.mipmap.bar_scanner, "扫码", "app_scan");
                addMenuItem(datas, ps, 0, R.mipmap.pf_r_05, "吊车查询", "app_crane_search");
                break;
            case 2:
                this.title.set("作业准备");
                addMenuItem(datas, ps, 1, null, "作业准备");
                addMenuItem(datas, ps, 0, R.mipmap.pf_z_12, "现场勘察", "app_survey_add");
                addMenuItem(datas, ps, 0, R.mipmap.pf_z_14, "现场勘察记录", "app_survey");
                break;
            case 1:
                this.title.set("信息查询");
                addMenuItem(datas, ps, 1, null, "风险预警管控");
                addMenuItem(datas, ps, 0, R.mipmap.pf_g_01, "电网风险", "app_run_risk");
                addMenuItem(datas, ps, 0, R.mipmap.pf_g_02, "施工风险", "app_cons_risk");
                addMenuItem(datas, ps, 0, R.mipmap.pf_g_05, "作业风险", "app_job_risk");
                break;
            case 8:
                // This key is added to ps before any item is checked. Because ps is the static set
                // when called through loadMenu, the key remains in it afterwards.
                ps.add("app_plan_week_auth1");
                this.title.set("现场监督检查");
                // An empty header text is not null, so addMenuItem still adds this header.
                addMenuItem(datas, ps, 1, null, "");
                addMenuItem(datas, ps, 0, R.mipmap.pf_z_28, "到岗到位检查", "app_arrive_station");
                addMenuItem(datas, ps, 0, R.mipmap.pf_z_29, "监理检查", "app_supervise_check");
                addMenuItem(datas, ps, 0, R.mipmap.pf_z_30, "安全督查", "app_inspection_check");
                addMenuItem(datas, ps, 0, R.mipmap.pf_z_31, "四不两直", "app_professional_check");
                break;
            case 9:
                this.title.set("信息查询");
                addMenuItem(datas, ps, 1, null, "作业计划");
                addMenuItem(datas, ps, 0, R.mipmap.pf_z_15, "周工作计划", "app_planday_week");
                addMenuItem(datas, ps, 0, R.mipmap.pf_z_01, "日工作计划", "app_task_plan");
                addMenuItem(datas, ps, 1, null, "人员队伍信息");
                addMenuItem(datas, ps, 0, R.mipmap.pf_r_02, "人员信息", "app_user_info");
                break;
            case 4:
                this.title.set("待办任务");
                addMenuItem(datas, ps, 1, null, "工作计划审核");
                addMenuItem(datas, ps, 0, R.mipmap.pf_z_19, "周计划审核", "app_plan_week_auth");
                ps.contains("app_plan_week_auth");
                addMenuItem(datas, ps, 0, R.mipmap.pf_z_07, "临时计划审核", "app_plantimely_check");
                ps.contains("app_plantimely_check");
                addMenuItem(datas, ps, 0, R.mipmap.pf_z_05, "日计划确认", "app_planday_confirm");
                // On the to-do screens, each count request is sent only when its permission key is
                // present. The requests start while the list is still being built, and their
                // callbacks are given this view model.
                if (ps.contains("app_planday_confirm")) loadDayPlanConfirm();
                addMenuItem(datas, ps, 0, R.mipmap.pf_z_26, "计划取消确认", "app_planday_del_confirm");
                if (ps.contains("app_planday_del_confirm")) loadPlanCancelList("计划取消确认");
                addMenuItem(datas, ps, 0, R.mipmap.pf_z_27, "计划取消结果", "app_planday_del_result");
                if (ps.contains("app_planday_del_result")) loadPlanCancelList("计划取消结果");
                addMenuItem(datas, ps, 1, null, "人员变更");
                addMenuItem(datas, ps, 0, R.mipmap.pf_z_22, "到岗到位确认", "app_arrive_station_confirm");
                if (ps.contains("app_arrive_station_confirm")) loadArriveStationList();
                addMenuItem(datas, ps, 0, R.mipmap.pf_z_23, "签发人审核", "app_signer_auth");
                ps.contains("app_signer_auth");
                addMenuItem(datas, ps, 0, R.mipmap.pf_z_24, "负责人确认", "app_personincharge_confirm");
                if (ps.contains("app_personincharge_confirm")) loadPersonInChargeList();
                // Unlike the other headers, this one carries an icon.
                addMenuItem(datas, ps, 1, R.mipmap.pf_f_09, "现场监督检查");
                addMenuItem(datas, ps, 0, R.mipmap.pf_f_08, "稽查任务", "app_checkplan");
                ps.contains("app_checkplan");
                addMenuItem(datas, ps, 0, R.mipmap.pf_f_04, "监理任务", "app_supervise_check");
                ps.contains("app_supervise_check");
                addMenuItem(datas, ps, 0, R.mipmap.pf_z_25, "专业督查任务", "app_special_check");
                ps.contains("app_special_check");
                addMenuItem(datas, ps, 0, R.mipmap.pf_f_10, "违章曝光", "app_illegal_exposure");
                ps.contains("app_illegal_exposure");
                addMenuItem(datas, ps, 0, R.mipmap.pf_f_11, "违章处罚通知", "app_illegal_change_check");
                ps.contains("app_illegal_change_check");
                break;
            case 7:
                this.title.set("待办任务");
                addMenuItem(datas, ps, 1, null, "作业计划审核");
                addMenuItem(datas, ps, 0, R.mipmap.pf_z_19, "周计划审核", "app_plan_week_auth");
                // Screen 7 differs from screen 4 here: it also loads the week-plan audit count
                // when "app_plan_week_auth" is present.
                if (ps.contains("app_plan_week_auth")) loadWeekPlanAudit();
                addMenuItem(datas, ps, 0, R.mipmap.pf_z_07, "临时计划审核", "app_plantimely_check");
                ps.contains("app_plantimely_check");
                addMenuItem(datas, ps, 0, R.mipmap.pf_z_05, "日计划确认", "app_planday_confirm");
                if (ps.contains("app_planday_confirm")) loadDayPlanConfirm();
                addMenuItem(datas, ps, 0, R.mipmap.pf_z_26, "计划取消确认", "app_planday_del_confirm");
                if (ps.contains("app_planday_del_confirm")) loadPlanCancelList("计划取消确认");
                addMenuItem(datas, ps, 0, R.mipmap.pf_z_27, "计划取消结果", "app_planday_del_result");
                if (ps.contains("app_planday_del_result")) loadPlanCancelList("计划取消结果");
                addMenuItem(datas, ps, 1, null, "到岗到位人员变更");
                addMenuItem(datas, ps, 0, R.mipmap.pf_z_22, "到岗到位确认", "app_arrive_station_confirm");
                if (ps.contains("app_arrive_station_confirm")) loadArriveStationList();
                addMenuItem(datas, ps, 1, R.mipmap.pf_f_09, "工作负责人变更");
                addMenuItem(datas, ps, 0, R.mipmap.pf_z_24, "负责人确认", "app_personincharge_confirm");
                if (ps.contains("app_personincharge_confirm")) loadPersonInChargeList();
                break;
            default:
                break;
        }

        // 移除后面没有菜单项的分组标题
        int idx = 0;
        // Headers are only collected during the scan and removed afterwards, so idx and size stay
        // valid while looping. Example: the list [H1, H2, I1, H3] removes H1, because the next
        // entry is a header, and H3, because no entry follows it, leaving [H2, I1].
        int size = datas.size();
        List<PlatformData> dremove = null;
        while (idx < size) {
            PlatformData tmpData = datas.get(idx);
            if (tmpData != null && tmpData.getType() == 1) {
                int tmpPos = idx + 1;
                PlatformData nextData = tmpPos < size ? datas.get(tmpPos) : null;
                // Integer is used so that null can mean "no next entry" (end of list or a null
                // entry). That case is treated like a following header.
                Integer nextType = nextData != null ? nextData.getType() : null;
                if (nextType == null || nextType == 1) {
                    if (dremove == null) dremove = new ArrayList<>();
                    dremove.add(tmpData);
                }
            }
            idx++;
        }
        // Nothing is removed when every header has at least one item after it.
        if (dremove != null && dremove.size() > 0) datas.removeAll(dremove);
        // The filtered list replaces the adapter's items entirely.
        this.adapter.get().setItems(datas);
        this.adapter.get().getItemCount();
    }

    /**
     * A null list or null text adds nothing. Headers (any type other than 0) are always added. An
     * item is checked against ps only when ps is not null, so a null ps shows every item. An item
     * with no ability keys is always shown. With several keys, any one match is enough: for
     * example, the keys {"a", "b"} with ps containing only "b" display the item.
     */
    public final void addMenuItem(List<PlatformData> list, HashSet ps, int type, Integer img, String text, String... ability) {
        if (list == null || text == null) return;
        if (ps != null && type == 0) {
            //有权限的做display，其他不显示；未指定权限时显示
            boolean display = true;
            if (ability != null && ability.length > 0) {
                display = false;
                final int counts = ability.length;
                for (int i = 0; i < counts; i++) {
                    String str = ability[i];
                    if (str != null && ps.contains(str)) {
                        display = true;//包含权限
                        if (str.equals("app_user_info")) {
                            // Matching "app_user_info" also shows this toast, once for each item
                            // that matches it.
                            showToast("有扫码权限");
                        }
                        // The first matching key decides the item, and the remaining keys are not
                        // checked.
                        break;
                    }
                }
            }
            if (!display) return;
        }

        // Each call creates a new entry. The image is set only when one is given, so headers
        // without an icon keep PlatformData's default.
        PlatformData data = new PlatformData();
        data.setType(type);
        data.setText(text);
        if (img != null) data.setImg(img);
        list.add(data);
    }

    @Override
    public void onPlatformDataSelected(PlatformData item) {
        String txt = item.getText();
        Bundle data;
        switch (txt) {
            case "现场勘察":
                startActivity(PlanSurveyActivity.class);
                break;
            case "现场勘察记录":
                startActivity(PlanSurveyListActivity.class);
                break;
            case "日工作计划":
                startActivity(PlanActivity.class);
                break;
            case "周停电计划":
                startActivity(PowerCutElnoRelActivity.class);
                break;
            case "月停电计划":
                startActivity(PlanMothActivity.class);
                break;
            case "作业地图":
                startActivity(PlanMapActivity.class);
                break;
            case "日计划审核":
                data = new Bundle();
                data.putString("type", "日计划审核");
                startActivity(ToDoActivity.class, data);
                break;
            case "周计划审核":
                data = new Bundle();
                data.putString("type", "周计划审核");
                startActivity(ToDoActivity.class, data);
                break;
            case "临时计划审核":
                data = new Bundle();
                data.putString("type", "临时计划审核");
                startActivity(ToDoActivity.class, data);
                break;
            // Both texts share one branch and pass the tapped text itself as "type".
            case "计划取消确认":
            case "计划取消结果":
                data = new Bundle();
                data.putString("type", txt);
                startActivity(ToDoActivity.class, data);
                break;
            case "临时计划确认":
                data = new Bundle();
                data.putString("type", "临时计划确认");
                startActivity(ToDoActivity.class, data);
                break;
            case "签发人审核":
                data = new Bundle();
                data.putString("type", "签发人审核");
                startActivity(ToDoActivity.class, data);
                break;
            case "抢修计划审核":
                data = new Bundle();
                data.putString("type", "抢修计划审核");
                startActivity(ToDoActivity.class, data);
                break;
            case "周计划审阅":
                data = new Bundle();
                data.putString("type", "周计划审阅");
                startActivity(ToDoActivity.class, data);
                break;
            case "周计划确认":
                data = new Bundle();
                data.putString("type", "周计划确认");
                startActivity(ToDoActivity.class, data);
                break;
            case "日计划确认":
                data = new Bundle();
                data.putString("type", "日计划确认");
                startActivity(ToDoActivity.class, data);
                break;
            case "抢修计划确认":
                data = new Bundle();
                data.putString("type", "抢修计划确认");
                startActivity(ToDoActivity.class, data);
                break;
            case "负责人确认":
                data = new Bundle();
                data.putString("type", "负责人确认");
                startActivity(ToDoActivity.class, data);
                break;
            case "周工作计划":
                startActivity(PlanWeeklyActivity.class);
                break;
            case "项目管理":
                startActivity(ProjectListActivity.class);
                break;
            case "电网风险":
                startActivity(GridRiskActivity.class);
                break;
            case "施工风险":
                startActivity(JobRiskActivity.class);
                break;
            case "作业风险":
                startActivity(PlanRiskActivity.class);
                break;
            case "电网风险审核":
                data = new Bundle();
                data.putString("type", "电网风险审核");
                startActivity(GridRiskAuditListActivity.class, data);
                break;
            case "施工风险审核":
                data = new Bundle();
                data.putString("type", "施工风险审核");
                startActivity(GridRiskAuditListActivity.class, data);
                break;
            case "作业风险审核":
                data = new Bundle();
                data.putString("type", "作业风险审核");
                startActivity(GridRiskAuditListActivity.class, data);
                break;
            case "人员信息":
                startActivity(PeopleListActivity.class);
                break;
            case "主业单位":
                data = new Bundle();
                data.putString("unitType", "0");//0主业单位，1外包队伍
                startActivity(DeptListActivity.class, data);
                break;
            case "外包队伍":
                data = new Bundle();
                data.putString("unitType", "1");//0主业单位，1外包队伍
                startActivity(DeptListActivity.class, data);
                break;
            case "领用申请":
                startActivity(ToolsApplyAddActivity.class);
                break;
            case "出库":
                data = new Bundle();
                data.putString("type", "出库");
                break;
            case "入库":
                data = new Bundle();
                data.putString("type", "入库");
                break;
            case "稽查任务":
                data = new Bundle();
                data.putString("title", txt);
                startActivity(CheckTaskActivity.class, data);
                break;
            case "待办事项":
                startActivity(ToDoActivity.class);
                break;
            case "到岗到位":
                startActivity(ArriveStationActivity.class);
                break;
            case "监理任务":
            case "专业督查任务":
                data = new Bundle();
                data.putString("title", txt);
                startActivity(CheckTaskActivity.class, data);
                break;
            case "稽查记录":
                startActivity(CheckRecordActivity.class);
                break;
            case "违章审核":
                data = new Bundle();
                data.putString("type", "违章审核");
                startActivity(ToDoActivity.class, data);
                break;
            case "违章告知":
                startActivity(IllegalActivity.class);
                break;
            case "违章处罚通知":
                startActivity(IllegalNoticeActivity.class);
                break;
            case "现场稽查":
                data = new Bundle();
                data.putString("type", "现场稽查");
                data.putString("state", "2");
                startActivity(PlanListActivity.class, data);
                break;
            case "扫描识别":
                break;
            case "违章整改审核":
                data = new Bundle();
                data.putString("type", "违章整改审核");
                startActivity(ToDoActivity.class, data);
                break;
            case "违章曝光":
                startActivity(IllegalExposureActivity.class);
                break;
            case "通知事项":
                startActivity(NoticeActivity.class);
                break;
            case "违章整改":
                startActivity(IllegalReformListActivity.class);
                break;
            case "扫码":
                // Opens the capture screen for a result with code 111, which onScanResult checks
                // for. The cast means this.context must be an Activity, or a ClassCastException is
                // thrown.
                Intent intent = new Intent(this.context, CaptureActivity.class);
                ((Activity) this.context).startActivityForResult(intent, 111);
                break;
            case "随手拍":
                startActivity(ViolationWarningActivity.class);
                break;
            case "履责情况统计":
                break;
            case "到岗到位确认":
                data = new Bundle();
                data.putString("type", "到岗到位确认");
                startActivity(ToDoActivity.class, data);
                break;
            case "到岗到位检查":
                startActivity(ArrivingStationActivity.class);
                break;
            case "安全督查":
                data = new Bundle();
                data.putString("title", "安全督查");
                data.putString("type", "0");
                // The three inspection entries share InspectionNewActivity. They pass their own
                // title plus "type" "0", "1" or "4" respectively.
                startActivity(InspectionNewActivity.class, data);
                break;
            case "监理检查":
                data = new Bundle();
                data.putString("title", "监理检查");
                data.putString("type", "1");
                startActivity(InspectionNewActivity.class, data);
                break;
            case "\"四不两直\"检查":
                break;
            case "四不两直":
                data = new Bundle();
                data.putString("title", "四不两直");
                data.putString("type", "4");
                startActivity(InspectionNewActivity.class, data);
                break;
            case "吊车查询":
                startActivity(CranesListActivity.class);
                break;
        }
    }

    /**
     * Asks for the first page of up to 100 day plans for checking, with null as the first
     * argument. The request runs on the io scheduler, delivers on the main thread, and is disposed
     * when the activity reaches DESTROY, so its callback does not run after that.
     */
    public void loadDayPlanConfirm() {
        PlanTaskApi api = getService();
        api.listPlanDaysForCheck(null, 1, 100)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new PlanDayListCallback5(this));
    }

    /**
     * Integer.MAX_VALUE as the page size asks for every pending week plan in a single page one.
     */
    public void loadAllTodos() {
        PlanTaskApi api = getService();
        api.checkPlanWeeks(1, Integer.MAX_VALUE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ElnoRelCallback4(this));
    }

    /**
     * This API takes its paging as string parameters: type "1", page "1" and limit "100".
     */
    public void loadPersonInChargeList() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "1");
        params.put("page", Integer.toString(1));
        params.put("limit", Integer.toString(100));

        PlanTaskApi api = getService();
        api.getPlanPersons(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new PersonCallback(this));
    }

    /**
     * Same threading and DESTROY binding as the other loads, with an empty string as the first
     * filter argument.
     */
    public void loadWeekPlanAudit() {
        PlanTaskApi api = getService();
        api.listRunTaskWeeks("", 1, 100)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ToDoWeekCallback(this));
    }

    /**
     * Loads the first 100 arriving-station records for the "到岗到位确认" count.
     */
    public void loadArriveStationList() {
        PlanTaskApi api = getService();
        api.listPlanArrivingStations(1, 100)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ArrivingStationCallback(this));
    }

    /**
     * 人员二维码扫描跳转页面
     */
    public final void openPersonDetail(String content) {
        // Any exception, whether from decryption or from what follows it, ends in the invalid-code
        // toast and opens no screen.
        try {
            // The scanned text is decrypted with a fixed key, and the plaintext is used as the
            // person id.
            String _id = DesUtils.decrypt(content, "QR_CODE_KEY_PLACEHOLDER");

            // The success toast is shown only after decrypt has returned.
            showToast("扫描成功");
            Bundle data = new Bundle();
            data.putString("id", _id);
            startActivity(PeopleDetailActivity.class, data);
        } catch (Exception e) {
            showToast("二维码不合法！");
        }
    }

    public void loadPlanCancelList(String queryType) {
        Map<String, String> params = new HashMap<>();
        params.put("page", Integer.toString(1));
        params.put("limit", Integer.toString(100));
        // A null or empty type falls back to "计划取消确认", so the request always carries a type.
        if (queryType == null || queryType.length() <= 0) queryType = "计划取消确认";
        boolean uncheck = queryType.equals("计划取消确认");
        // Only the exact text "计划取消确认" sends type "0". Every other text sends "3": for example,
        // "计划取消结果" gives "3".
        params.put("type", uncheck ? "0" : "3");

        PlanTaskApi api = getService();
        // This is the only callback in the file that receives more than the view model: queryType
        // is passed along too, so the two plan-cancel requests can be told apart when they return.
        api.queryPlanExams(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new PlanDayCountCallback(this, queryType));
    }
}
