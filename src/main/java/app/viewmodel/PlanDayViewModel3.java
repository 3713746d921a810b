/*
 * Backs a daily work plan screen. It holds the plan's station, address, coordinates, status and
 * prepare entries in public or observable fields, and builds a five-item shortcut grid. Each
 * tapped grid item or view click goes to another screen with a Bundle. Requests through
 * PlanPrepareApi run on the io scheduler, deliver on the main thread and pass results to callback
 * classes that receive this view model. EventBus messages trigger the two refresh requests between
 * onCreateView and onDestroyView, and several branches hand data to the next screen through static
 * fields of other view models.
 */
package app.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import app.adapter.PlatformAdapter;
import app.api.PlanPrepareApi;
import app.callback.PlatformDataListener;
import app.core.AppConfig;
import app.util.NavigationHelper;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.CheckTaskOutlineActivity;
import com.fendalio.gkpttj.activity.MeasuresAndCaseAddActivity;
import com.fendalio.gkpttj.activity.PlanDetailActivity;
import com.fendalio.gkpttj.activity.PlanDutyListActivity;
import com.fendalio.gkpttj.activity.PlanMountVideoActivity;
import com.fendalio.gkpttj.activity.PlanPermitActivity;
import com.fendalio.gkpttj.activity.PlanPlatformSubActivity;
import com.fendalio.gkpttj.activity.PlanPrepareAddActivity;
import com.fendalio.gkpttj.activity.PlanSignInOutActivity;
import com.fendalio.gkpttj.activity.PlanSurveyDetailActivity;
import com.fendalio.gkpttj.activity.TodoAuditActivity;
import com.fendalio.gkpttj.entity.Arrivestation;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.PlanPrepare;
import com.fendalio.gkpttj.entity.PlatformData;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements PlatformDataListener so the grid adapter built in the constructor reports taps to
 * onPlatformDataSelected.
 */
public class PlanDayViewModel3 extends BaseViewModel<PlanPrepareApi> implements PlatformDataListener {
    /**
     * These start as empty strings, so a bound view shows blank text until data arrives.
     */
    public ObservableField<String> stationName = new ObservableField<>("");
    public ObservableField<String> addressText = new ObservableField<>("");
    public ObservableField<PlanDay> planDay = new ObservableField<>();//日计划

    public String planDayId;//日工作计划id
    /**
     * Static, so every instance shares it and it outlives a screen until onDestroyView sets it to
     * null. The site video branch copies it to PlanVideoListViewModel.lastQueryDate.
     */
    public static Date currentDate;

    /**
     * The grid branches search this by dataType, and the first entry with a matching type supplies
     * content and id.
     */
    public List<PlanPrepare> planPrepares = new ArrayList<>();//日计划编制集合

    public ObservableField<String> title = new ObservableField<>("日工作计划");
    /**
     * Kept as strings. The navigation branch parses them with Double.parseDouble, so a non-empty
     * value that is not a number throws NumberFormatException there.
     */
    public String latitude;//纬度
    public String longitude;//经度
    public String taskTypeId;
    /**
     * The sign-in branch tests this with String.contains against the current user's id, so it is
     * treated as text, not as a parsed list.
     */
    public String arrivePersonIds;//到岗人员

    /**
     * The branches gated on a published plan compare this with "2", and null counts as not
     * published.
     */
    public String planStatus;//计划状态
    /**
     * Either set from loaded data or created in the sign-in branch. Once created there it stays
     * non-null, so later taps take the existing-record path.
     */
    public Arrivestation arriveStation;
    public String planName;

    public PlanDayViewModel3(Context context, BaseActivity BaseActivity) {
        super(context,BaseActivity, PlanPrepareApi.class);

        // platformAdapter is declared below the constructor, but field initializers run before the
        // constructor body, so it is already a non-null ObservableField here.
        platformAdapter.set(new PlatformAdapter(BaseActivity));
        platformAdapter.get().setListener(this);
        // Each item's text is also the key that onPlatformDataSelected switches on. Changing a
        // label here without changing the matching case makes the tap do nothing.
        List<PlatformData> list = new ArrayList<>();
        PlatformData data = new PlatformData();
        data.setImg(R.mipmap.plan_pf_01);
        data.setText("一键导航");
        list.add(data);
        data = new PlatformData();
        data.setImg(R.mipmap.plan_pf_04);
        data.setText("现场勘察");
        list.add(data);
        data = new PlatformData();
        data.setImg(R.mipmap.plan_pf_05);
        data.setText("履责清单");
        list.add(data);
        data = new PlatformData();
        data.setImg(R.mipmap.plan_pf_07);
        data.setText("签到");
        list.add(data);
        TextUtils.isEmpty(planName);
        data = new PlatformData();
        data.setImg(R.mipmap.plan_pf_08);
        data.setText("现场视频");
        list.add(data);

        platformAdapter.get().setItems(list);
    }

    public void loadPlanDay() {
        // Needs planDayId and AppConfig.currentUser to be set, since the user's id is read here.
        // Nothing in this method dismisses the dialog.
        showDialog();
        // The query runs on the io scheduler and results arrive on the main thread.
        // bindUntilEvent(DESTROY) disposes the subscription when the activity is destroyed, so
        // ArriveStationCallback is not reached after that.
        getService().getArriveStationByPlanDay(planDayId, AppConfig.currentUser.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ArriveStationCallback(this));
    }

    public ObservableField<PlatformAdapter> platformAdapter = new ObservableField<>();

    @Override
    public void onPlatformDataSelected(PlatformData data) {
        Bundle bundle;
        // Switches on the item's display text. A text with no matching case does nothing, and a
        // null text throws NullPointerException because a switch on a null String does.
        switch (data.getText()) {
            case "一键导航":
                // Both coordinates must be non-empty. Otherwise a toast says the plan has no
                // coordinates.
                if (!TextUtils.isEmpty(longitude) && !TextUtils.isEmpty(latitude)) {
                    NavigationHelper navigationHelper = new NavigationHelper(context);
                    navigationHelper.showMapChooser(Double.parseDouble(longitude), Double.parseDouble(latitude),"");
                } else {
                    showToast("该计划没有坐标");
                }
                break;
            case "一键导航1":
                // Passes the station, address, coordinates and task type to
                // PlanPlatformSubActivity under these keys.
                bundle = new Bundle();
                bundle.putString("id", planDayId);
                bundle.putString("station", stationName.get());
                bundle.putString("address", addressText.get());
                bundle.putString("latitude", latitude);
                bundle.putString("longitude", longitude);
                bundle.putString("taskTypeId", taskTypeId);
                startActivity(PlanPlatformSubActivity.class, bundle);
                break;
            case "现场视频":
                // Null or any value other than "2" shows a toast asking for a published plan.
                if (planStatus==null||!planStatus.equals("2")) {
                    showToast("请选择已发布状态的计划");
                } else {
                    bundle = new Bundle();
                    bundle.putString("id", planDayId);
                    // The date goes through the video list view model's static field because it is
                    // not put in the Bundle.
                    PlanVideoListViewModel.lastQueryDate = currentDate;
                    startActivity(PlanMountVideoActivity.class, bundle);
                }
                break;
            case "现场勘察":
                // Needs both the loaded plan day and its related record. The related record's id,
                // not planDayId, is sent as planId.
                if(planDay.get()!=null&&planDay.get().getElnoRel()!=null){
                    bundle = new Bundle();
                    bundle.putString("planId", planDay.get().getElnoRel().getId());
                    startActivity(PlanSurveyDetailActivity.class, bundle);
                }else{
                    showToast("未关联到周计划，无现场勘察");
                }
                break;
            case "现场作业":
                if (planStatus==null||!planStatus.equals("2")) {
                    showToast("请选择已发布状态的计划");
                } else {
                    bundle = new Bundle();
                    // Takes the first prepare with dataType 5. If none matches, the Bundle carries
                    // only dataType and planDayId, and PlanPrepareViewModel2.measuresAndCases
                    // keeps whatever an earlier tap stored.
                    for (PlanPrepare p : planPrepares) {
                        if (p.getDataType() == 5) {
                            PlanPrepareViewModel2.measuresAndCases = p.getMeasuresAndCases();
                            bundle.putString("content", p.getContent());
                            bundle.putString("id", p.getId());
                            break;
                        }
                    }
                    bundle.putString("dataType", "5");
                    bundle.putString("planDayId", planDayId);
                    startActivity(PlanPrepareAddActivity.class, bundle);
                }
                break;
            case "作业检查":
                bundle = new Bundle();
                // Same lookup for dataType 6, but this branch opens without the published-status
                // check.
                for (PlanPrepare p : planPrepares) {
                    if (p.getDataType() == 6) {
                        PlanPrepareViewModel2.measuresAndCases = p.getMeasuresAndCases();
                        bundle.putString("content", p.getContent());
                        bundle.putString("id", p.getId());
                        break;
                    }
                }
                bundle.putString("dataType", "6");
                bundle.putString("planDayId", planDayId);
                startActivity(PlanPrepareAddActivity.class, bundle);
                break;
            case "验收总结":
                bundle = new Bundle();
                // Same lookup for dataType 7, also without a status check.
                for (PlanPrepare p : planPrepares) {
                    if (p.getDataType() == 7) {
                        PlanPrepareViewModel2.measuresAndCases = p.getMeasuresAndCases();
                        bundle.putString("content", p.getContent());
                        bundle.putString("id", p.getId());
                        break;
                    }
                }
                bundle.putString("dataType", "7");
                bundle.putString("planDayId", planDayId);
                startActivity(PlanPrepareAddActivity.class, bundle);
                break;
            case "三措一案":
                // Starts the screen with no Bundle.
                startActivity(MeasuresAndCaseAddActivity.class);
                break;
            case "到岗到位":
                List<PlanPrepare> list = new ArrayList<>();
                if (planPrepares != null) {
                    // Skips the first two entries and passes on the next five, one per photo slot
                    // (types 3 to 7 of the list in dataType order). For example, 5 entries copy
                    // indices 2 to 4 (3 items), and 2 or fewer entries pass an empty list.
                    for (int i = 2; i < planPrepares.size() && i < 7; i++) {
                        list.add(planPrepares.get(i));
                    }
                }
                // Replaced on every tap, so an empty list overwrites entries left by an earlier
                // tap.
                PlanPrepareViewModel.planPrepares = list;
                startActivity(MeasuresAndCaseAddActivity.class);
                break;
            case "安全交底":
                if ((planStatus==null||!planStatus.equals("2"))) {
                    showToast("请选择已发布状态的计划");
                } else {
                    bundle = new Bundle();
                    // Same first-match lookup for dataType 1, gated on a published plan.
                    for (PlanPrepare p : planPrepares) {
                        if (p.getDataType() == 1) {
                            PlanPrepareViewModel2.measuresAndCases = p.getMeasuresAndCases();
                            bundle.putString("content", p.getContent());
                            bundle.putString("id", p.getId());
                            break;
                        }
                    }
                    bundle.putString("dataType", "1");
                    bundle.putString("planDayId", planDayId);
                    startActivity(PlanPrepareAddActivity.class, bundle);
                }
                break;
            case "工作票执行":
                if ((planStatus==null||!planStatus.equals("2"))) {
                    showToast("请选择已发布状态的计划");
                } else {
                    bundle = new Bundle();
                    // Same first-match lookup for dataType 2, gated on a published plan.
                    for (PlanPrepare p : planPrepares) {
                        if (p.getDataType() == 2) {
                            PlanPrepareViewModel2.measuresAndCases = p.getMeasuresAndCases();
                            bundle.putString("content", p.getContent());
                            bundle.putString("id", p.getId());
                            break;
                        }
                    }
                    bundle.putString("dataType", "2");
                    bundle.putString("planDayId", planDayId);
                    startActivity(PlanPrepareAddActivity.class, bundle);
                }
                break;
            case "开工许可":
                bundle = new Bundle();
                // Same first-match lookup for dataType 4, with no status check.
                for (PlanPrepare p : planPrepares) {
                    if (p.getDataType() == 4) {
                        PlanPrepareViewModel2.measuresAndCases = p.getMeasuresAndCases();
                        bundle.putString("content", p.getContent());
                        bundle.putString("id", p.getId());
                        break;
                    }
                }
                bundle.putString("dataType", "4");
                bundle.putString("planDayId", planDayId);

                startActivity(PlanPrepareAddActivity.class, bundle);
                break;
            case "安布措施":
                if (planStatus==null||!planStatus.equals("2")) {
                    showToast("请选择已发布状态的计划");
                } else {
                    bundle = new Bundle();
                    // Same first-match lookup for dataType 3, gated on a published plan.
                    for (PlanPrepare p : planPrepares) {
                        if (p.getDataType() == 3) {
                            PlanPrepareViewModel2.measuresAndCases = p.getMeasuresAndCases();
                            bundle.putString("content", p.getContent());
                            bundle.putString("id", p.getId());
                            break;
                        }
                    }
                    bundle.putString("dataType", "3");
                    bundle.putString("planDayId", planDayId);
                    startActivity(PlanPrepareAddActivity.class, bundle);
                }
                break;
            case "履责清单":
                if (planStatus==null||!planStatus.equals("2")) {
                    showToast("请选择已发布状态的计划");
                } else {
                    bundle = new Bundle();
                    // The duty list screen gets the plan id and task type, not a prepare entry.
                    bundle.putString("planDayId", planDayId);
                    bundle.putString("taskTypeId", taskTypeId);
                    startActivity(PlanDutyListActivity.class, bundle);
                }
                break;
            case "签到":
                if (planStatus==null||!planStatus.equals("2")) {
                    showToast("请选择已发布状态的计划");
                } else {
                    // A loaded record decides the direction: a recorded arrive time sends "leave",
                    // and none sends "arrive".
                    if (arriveStation != null) {
                        bundle = new Bundle();
                        bundle.putString("arriveId", arriveStation.getId());
                        bundle.putString("planDayId", planDayId);
                        bundle.putInt("arriveType", arriveStation.getArriveType());
                        bundle.putString("lat", latitude);
                        bundle.putString("lng", longitude);
                        bundle.putString("arrive_leave", arriveStation.getArriveTime()!=null?"leave":"arrive");
                    } else {
                        // With no loaded record, this builds one for this plan and the current
                        // user and keeps it in the field. arriveType is 1 when arrivePersonIds
                        // contains the user's id and 2 otherwise. For example, arrivePersonIds
                        // "a1,b2" with user id "b2" gives 1, while user id "c3" gives 2.
                        arriveStation = new Arrivestation();
                        PlanDay planDay = new PlanDay();
                        planDay.setId(planDayId);
                        arriveStation.setPlanDay(planDay);
                        arriveStation.setArrivePerson(AppConfig.currentUser);
                        if (arrivePersonIds != null && arrivePersonIds.contains(AppConfig.currentUser.getId())) {
                            arriveStation.setArriveType(1);
                        } else {
                            arriveStation.setArriveType(2);
                        }
                        bundle = new Bundle();
                        bundle.putString("arriveId", arriveStation.getId());
                        bundle.putString("planDayId", planDayId);
                        bundle.putInt("arriveType", arriveStation.getArriveType());
                        bundle.putString("lat", latitude);
                        bundle.putString("lng", longitude);
                        bundle.putString("arrive_leave", arriveStation.getArriveTime()!=null?"leave":"arrive");
                    }
                    // The sign-in screen loads the record again by the bundle's planDayId and
                    // arriveType; until then it uses this static field.
                    SignInOutViewModel.arriveStation = arriveStation;
                    startActivity(PlanSignInOutActivity.class, bundle);
                }
                break;
            case "稽查":
                if (planStatus==null||!planStatus.equals("2")) {
                    showToast("请选择已发布状态的计划");
                } else {
                    // Like the duty list branch, this passes planDayId and taskTypeId, here to the
                    // task outline screen.
                    bundle = new Bundle();
                    bundle.putString("planDayId", planDayId);
                    bundle.putString("taskTypeId", taskTypeId);
                    startActivity(CheckTaskOutlineActivity.class, bundle);
                }
                break;
            case "开工许可1":
                startActivity(PlanPermitActivity.class);
                break;
        }
    }

    public void uploadFiles(ArrayList<String> uriList) {
        showDialog();
        // Wraps the whole path list in one emission. PicUploadMapper3 and then PicUploadFunction
        // each map it to a new Observable, and PlanSaveCallback gets the final result on the main
        // thread. subscribeOn applies to the whole chain, so both mappers start on the io
        // scheduler.
        Observable.just(uriList)
                .flatMap(new PicUploadMapper3(this))
                .flatMap(new PicUploadFunction(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new PlanSaveCallback(this));
    }

    //日工作计划更新
    public void refreshDailyList() {
        // Fetches the plan day again by planDayId for PlanTypeCallback. Unlike loadPlanDay, it
        // shows no dialog.
        getService().getPlanDayById(planDayId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new PlanTypeCallback(this));
    }

    //日计划编制更新
    public void refreshPrepareList() {
        // Fetches the prepare list by planDayId for PlanPrepareCallback, again without a dialog.
        getService().getPlanPrepareList(planDayId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new PlanPrepareCallback(this));
    }

    /**
     * Runs on the main thread and is delivered only while this object is registered, from
     * onCreateView to onDestroyView. Message types other than the two refresh cases are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFromEventBus(EventMessage message) {
        switch (message.getMessage()) {
            case LISTNEEDREFREASH_PlanPrepare://日计划编制
                refreshPrepareList();
                break;
            case LISTNEEDREFREASH_Daily://日工作计划
                refreshDailyList();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Ignores clicks within 1000 ms of the last accepted one. For example, with an accepted
        // click at 5000, a click at 5800 is dropped and one at 6100 passes. Only accepted clicks
        // move lastClickTime.
        if (System.currentTimeMillis() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = System.currentTimeMillis();
        switch (v.getId()) {
            case R.id.tv_more:
                // tv_more does nothing while eventType is empty. A missing arrive station is sent
                // as an empty string.
                if (TextUtils.isEmpty(eventType.get())) return;
                Bundle bundle = new Bundle();
                bundle.putString("id", planDayId);
                bundle.putString("type", eventType.get());
                bundle.putString("arrivestation",arriveStation!=null?arriveStation.getId():"");
                startActivity(TodoAuditActivity.class, bundle);
                break;
            case R.id.rl_detail:
                bundle = new Bundle();
                bundle.putString("id", planDayId);
                startActivity(PlanDetailActivity.class, bundle);
                break;
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
        }
    }

    /**
     * Starts empty, so tv_more is ignored until a value is set.
     */
    public ObservableField<String> eventType = new ObservableField<>("");
    /**
     * Time of the last accepted click in milliseconds. Starting at 0 lets the first click pass.
     */
    public long lastClickTime = 0;

    @Override
    public void onCreateView() {
        super.onCreateView();
        // Registration lets EventBus deliver getFromEventBus to this object. The matching
        // unregister is in onDestroyView, and the two must stay paired.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the static date so a later screen instance does not pick up this one's value.
        currentDate = null;
        EventBus.getDefault().unregister(this);
    }
}
