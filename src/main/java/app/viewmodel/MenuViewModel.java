/*
 * Drives a grid menu of platform tiles. The constructor builds a four-column GridLayoutManager
 * with a PlatformSpanSizeLookup and a PlatformAdapter2 that starts empty and reports taps to
 * onPlatformDataSelected, which opens a screen chosen by the tile's text. bindRecycler attaches
 * both to recyclerView, which has to be assigned first. While registered on EventBus, between
 * onCreateView and onDestroyView, each message rebinds the recycler; UPDATEBEDGE then calls
 * loadBadgeCount and LISTNEEDREFREASH_ViolationReform calls loadMenu. Both requests run on an io
 * thread, report on the main thread through their callback classes and are disposed at activity
 * destroy.
 */
package app.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PlatformAdapter2;
import app.api.PlanTaskApi;
import app.callback.PlatformDataListener;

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
import com.fendalio.gkpttj.activity.PlanRiskActivity;
import com.fendalio.gkpttj.activity.PlanSurveyListActivity;
import com.fendalio.gkpttj.activity.PowerCutElnoRelActivity;
import com.fendalio.gkpttj.activity.ProjectListActivity;
import com.fendalio.gkpttj.activity.ToDoActivity;
import com.fendalio.gkpttj.activity.ToolsApplyAddActivity;
import com.fendalio.gkpttj.activity.ViolationWarningActivity;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.PlatformData;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能模块
 */
@Deprecated
public class MenuViewModel extends BaseViewModel<PlanTaskApi> implements PlatformDataListener {

    /**
     * Set once in the constructor; every other use reads the adapter through get().
     */
    public ObservableField<PlatformAdapter2> adapter = new ObservableField<>();
    /**
     * Not assigned in this class; bindRecycler dereferences it, so it must be set before
     * bindRecycler or any EventBus message.
     */
    public RecyclerView recyclerView;
    public GridLayoutManager gridLayoutManager;

    public MenuViewModel(Context context, BaseActivity activity) {
        super(context, activity, PlanTaskApi.class);
        // Four spans per row: a tile whose lookup span is 4 fills a row, one with span 1 takes a
        // quarter.
        gridLayoutManager = new GridLayoutManager(this.context, 4);
        adapter.set(new PlatformAdapter2(activity));
        adapter.get().setListener(this);
        // Starts with an empty list so the adapter has items to report before any data is loaded.
        adapter.get().setItems(new ArrayList<>());
        // Installed after the adapter is created; the lookup receives this view model.
        gridLayoutManager.setSpanSizeLookup(new PlatformSpanSizeLookup(this));
    }

    public void loadMenu() {
        //待办查询
        getService().queryTodoTasks(
                "RiskManageProcess,CityRiskRunNoticeProcess,CityRiskFeedbackProcess",
                1,
                Integer.MAX_VALUE
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new TaskBadgeCallback(this));
    }

    @Override
    public void onPlatformDataSelected(PlatformData data) {
        // A String switch compares with equals, so a tile opens a screen only when its text
        // exactly matches a case; unmatched text does nothing, and a null text throws
        // NullPointerException.
        switch (data.getText()) {
            case "现场稽查":
                // Declared in this case but in scope for the whole switch body; later cases reuse
                // the name and must assign a new Bundle first, because it is only definitely
                // assigned on this path.
                Bundle bundle = new Bundle();
                bundle.putString("type", "现场稽查");
                // "2" is passed as the state value unchanged; the list screen also gets the tile
                // text as type.
                bundle.putString("state", "2");
                startActivity(PlanListActivity.class, bundle);
                break;

            case "稽查记录":
                startActivity(CheckRecordActivity.class);
                break;
            case "稽查计划":
                startActivity(CheckTaskActivity.class);
                break;
            case "作业计划":
                startActivity(PlanActivity.class);
                break;
            case "项目管理":
                startActivity(ProjectListActivity.class);
                break;
            case "违章列表":
                startActivity(IllegalActivity.class);
                break;
            case "现场勘察":
                startActivity(PlanSurveyListActivity.class);
                break;
            case "到岗到位":
                startActivity(ArriveStationActivity.class);
                break;
            case "周停电计划":
                startActivity(PowerCutElnoRelActivity.class);
                break;
            case "作业地图":
                startActivity(PlanMapActivity.class);
                break;
            case "人员信息":
                startActivity(PeopleListActivity.class);
                break;
            case "主业单位":
                // Both unit cases open DeptListActivity and differ only in unitType: "0" here, "1"
                // in the next case.
                Bundle bun = new Bundle();
                bun.putString("unitType", "0");
                startActivity(DeptListActivity.class, bun);
                break;
            case "外包队伍":
                Bundle bun1 = new Bundle();
                bun1.putString("unitType", "1");
                startActivity(DeptListActivity.class, bun1);
                break;
            case "入库":
                bundle = new Bundle();
                bundle.putString("type", "入库");
                break;
            case "出库":
                bundle = new Bundle();
                bundle.putString("type", "出库");
                break;
            case "领用申请":
                startActivity(ToolsApplyAddActivity.class);
                break;

            case "电网风险":
                startActivity(GridRiskActivity.class);
                break;
            case "作业风险":
                startActivity(PlanRiskActivity.class);
                break;
            case "施工风险":
                startActivity(JobRiskActivity.class);
                break;
            case "作业风险审核":
                // The three audit cases share GridRiskAuditListActivity and differ only in the
                // type value, which equals the tile text.
                bundle = new Bundle();
                bundle.putString("type", "作业风险审核");
                startActivity(GridRiskAuditListActivity.class, bundle);
                break;

            case "施工风险审核":
                bundle = new Bundle();
                bundle.putString("type", "施工风险审核");
                startActivity(GridRiskAuditListActivity.class, bundle);
                break;
            case "电网风险审核":
                bundle = new Bundle();
                bundle.putString("type", "电网风险审核");
                startActivity(GridRiskAuditListActivity.class, bundle);
                break;

            case "通知事项":
                startActivity(NoticeActivity.class);
                break;
            case "待办事项":
                startActivity(ToDoActivity.class);
                break;

            case "日计划审核":
                bundle = new Bundle();
                bundle.putString("type", "日计划审核");
                startActivity(ToDoActivity.class, bundle);
                break;
            case "周计划确认":
                bundle = new Bundle();
                bundle.putString("type", "周计划确认");
                startActivity(ToDoActivity.class, bundle);
                break;
            case "日计划确认":
                bundle = new Bundle();
                bundle.putString("type", "日计划确认");
                startActivity(ToDoActivity.class, bundle);
                break;
            case "临时计划确认":
                bundle = new Bundle();
                bundle.putString("type", "临时计划确认");
                startActivity(ToDoActivity.class, bundle);
                break;
            case "临时计划审核":
                bundle = new Bundle();
                bundle.putString("type", "临时计划审核");
                startActivity(ToDoActivity.class, bundle);
                break;
            case "违章审核":
                bundle = new Bundle();
                bundle.putString("type", "违章审核");
                startActivity(ToDoActivity.class, bundle);
                break;
            case "违章整改审核":
                bundle = new Bundle();
                bundle.putString("type", "违章整改审核");
                startActivity(ToDoActivity.class, bundle);
                break;

            case "违章整改":
                startActivity(IllegalReformListActivity.class);
                break;
            case "随手拍":
                startActivity(ViolationWarningActivity.class);
                break;
        }
    }

    public void bindRecycler() {
        // The layout manager, with its span lookup, is set before the adapter so the grid can lay
        // out the adapter's items.
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter.get());
    }

    public void loadBadgeCount() {
        // The reply goes to MessageBadgeCallback on the main thread; nothing is delivered after
        // the activity is destroyed.
        getService().queryAllMessages()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new MessageBadgeCallback(this));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
    }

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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFromEventBus(EventMessage eventMessage) {
        // Runs for every message, including types the switch ignores, so recyclerView must already
        // be set whenever this view model is registered.
        bindRecycler();
        switch (eventMessage.getMessage()) {
            case UPDATEBEDGE:
                //刷新消息
                loadBadgeCount();
                break;
            case LISTNEEDREFREASH_ViolationReform:
                loadMenu();
                break;
            default:
                break;
        }
    }
}
