/*
 * Drives the screen for one plan day. The constructor fills a PlatformAdapter grid with labelled
 * icons, and each tap comes back through onPlatformDataSelected, which switches on the label text
 * and starts the matching activity with planDayId and related values in a Bundle. Data is fetched
 * through PlanPrepareApi in loadDayDetail, loadArriveStations and loadPlanPrepares; each request
 * is bound to the activity's DESTROY event and handed to its own callback object. EventBus
 * registration in onCreateView and removal in onDestroyView let other screens trigger reloads.
 * Some values reach the next screen through static fields of other view models, set just before
 * startActivity.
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
import com.fendalio.gkpttj.activity.PlanPrepareAddActivity;
import com.fendalio.gkpttj.activity.PlanSignInOutActivity;
import com.fendalio.gkpttj.activity.PlanSurveyDetailActivity;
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

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements PlatformDataListener so the adapter can report grid taps back to this object.
 */
public class PlanDayViewModel extends BaseViewModel<PlanPrepareApi> implements PlatformDataListener {

    public ObservableField<String> keyword = new ObservableField<>("");
    public ObservableField<String> searchText = new ObservableField<>("");
    /**
     * Static, so it can be set before the screen exists. It is copied to
     * PlanVideoListViewModel.lastQueryDate for the video screen and cleared in onDestroyView.
     */
    public static Date selectedDate;
    public ObservableField<PlanDay> selectedPlanDay = new ObservableField<>();
    /**
     * Key of the plan day shown. Every request here and the Bundles of most grid actions use it,
     * so it must be set before loading or tapping.
     */
    public String planDayId;
    /**
     * Forwarded unchanged to the 巡查 and 履职清单 screens.
     */
    public String taskTypeId;
    /**
     * Searched by dataType when a form-type action is tapped; this class only reads it.
     */
    public List<PlanPrepare> planPrepares = new ArrayList<>();
    public ObservableField<PlatformAdapter> platformAdapter = new ObservableField<>();
    /**
     * Coordinates are kept as strings. Navigation parses them with Double.parseDouble, so a
     * non-empty, non-numeric value throws NumberFormatException; sign-in passes them on unparsed.
     */
    public String latitude;
    public String longitude;
    /**
     * Checked with String.contains for the current user's id to choose arriveType 1 or 2 for a new
     * sign-in; a null value yields 2.
     */
    public String userIds;

    public PlanDayViewModel(Context context, BaseActivity activity) {
        super(context, activity, PlanPrepareApi.class);
        // The adapter gets this object as its listener before items are set, so every tap is
        // routed to onPlatformDataSelected.
        platformAdapter.set(new PlatformAdapter(activity));
        platformAdapter.get().setListener(this);

        // Entries appear in insertion order. Their text is also the switch key in
        // onPlatformDataSelected, so renaming a label here needs the same change there.
        List<PlatformData> data = new ArrayList<>();
        //一键导航
        PlatformData platformData1 = new PlatformData();
        platformData1.setImg(R.mipmap.plan_pf_01);
        platformData1.setText("一键导航");
        data.add(platformData1);
        PlatformData platformData11 = new PlatformData();
        platformData11.setImg(R.mipmap.plan_pf_10);
        platformData11.setText("安全交底");
        data.add(platformData11);
        //工作票执行
        PlatformData platformData3 = new PlatformData();
        platformData3.setImg(R.mipmap.plan_pf_03);
        platformData3.setText("工作票执行");
        data.add(platformData3);
        //现场勘察
        PlatformData platformData4 = new PlatformData();
        platformData4.setImg(R.mipmap.plan_pf_04);
        platformData4.setText("现场勘察");
        data.add(platformData4);
        //履职清单
        PlatformData platformData5 = new PlatformData();
        platformData5.setImg(R.mipmap.plan_pf_05);
        platformData5.setText("履职清单");
        data.add(platformData5);
        //巡查
        PlatformData platformData6 = new PlatformData();
        platformData6.setImg(R.mipmap.plan_pf_06);
        platformData6.setText("巡查");
        data.add(platformData6);
        //签到
        PlatformData platformData7 = new PlatformData();
        platformData7.setImg(R.mipmap.plan_pf_07);
        platformData7.setText("签到");
        data.add(platformData7);
        //挂载视频
        PlatformData platformData8 = new PlatformData();
        platformData8.setImg(R.mipmap.plan_pf_08);
        platformData8.setText("挂载视频");
        data.add(platformData8);
        //现场视频
        PlatformData platformData9 = new PlatformData();
        // Reuses the plan_pf_08 icon of the entry above.
        platformData9.setImg(R.mipmap.plan_pf_08);
        platformData9.setText("现场视频");
        data.add(platformData9);
        platformAdapter.get().setItems(data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the static date so a later screen does not inherit it.
        selectedDate = null;
        // Pairs with the register call in onCreateView; EventBus throws when one object is
        // registered twice, so the two calls must stay balanced.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, so the reloads below start from there; message
     * types other than the two handled are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFromEventBus(EventMessage message) {
        switch (message.getMessage()) {
            // Another screen changed a plan prepare, so the list used by the form actions is
            // fetched again.
            case LISTNEEDREFREASH_PlanPrepare:
                loadPlanPrepares();
                break;
            // A sign-in or arrival was recorded, so the arrive-station data is fetched again.
            case SIGN_ARRIVE:
                loadDayDetail();
                break;
        }
    }


    //加载子到达站信息
    public void loadDayDetail() {
        // Asks for this plan day's arrive station for the current user, so AppConfig.currentUser
        // must be set. The request runs on the io scheduler and its result arrives on the main
        // thread. bindUntilEvent(DESTROY) ends the stream when the activity is destroyed, so the
        // callback does not touch a dead screen.
        getService().getArriveStationByPlanDay(planDayId, AppConfig.currentUser.getId())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ArrivestationCallback2(this));
    }

    /**
     * Arrive record for the current user, null until assigned. The 签到 action creates and stores
     * one when it is null, so later taps take the first branch.
     */
    public Arrivestation arriveStation;

    @Override
    public void onPlatformDataSelected(PlatformData data) {

        // A switch on a String compares with equals, so only a label identical to a case string
        // does anything. Form actions map labels to dataType codes: 安全交底 1, 工作票执行 2, 安布措施 3, 开工许可
        // 4, 现场作业 5, 作业检查 6, 验收总结 7.
        switch (data.getText()) {
            case "一键导航":
                // Both coordinates must be non-empty; otherwise a toast is shown and no map
                // chooser opens.
                if (!TextUtils.isEmpty(longitude) && !TextUtils.isEmpty(latitude)) {
                    NavigationHelper helper = new NavigationHelper(context);
                    helper.showMapChooser(Double.parseDouble(longitude), Double.parseDouble(latitude), "");
                } else {
                    showToast("该计划没有坐标");
                }
                break;
            case "工作票执行":
                // Form actions share one pattern. They find the first prepare whose dataType
                // matches, hand its measuresAndCases to PlanPrepareViewModel2 through the static
                // field, and put its content and id in the Bundle; dataType and planDayId are then
                // added in every case. If nothing matches, only those two are sent, and the static
                // keeps the value from any earlier tap.
                Bundle args1 = new Bundle();
                for (PlanPrepare prepare : planPrepares) {
                    if (prepare.getDataType() == 2) {
                        PlanPrepareViewModel2.measuresAndCases = prepare.getMeasuresAndCases();
                        args1.putString("content", prepare.getContent());
                        args1.putString("id", prepare.getId());
                        // Stops at the first match, so a later prepare with the same dataType is
                        // never used.
                        break;
                    }
                }
                args1.putString("dataType", "2");
                args1.putString("planDayId", planDayId);
                startActivity(PlanPrepareAddActivity.class, args1);
                break;
            case "安全交底":
                Bundle args11 = new Bundle();
                for (PlanPrepare prepare : planPrepares) {
                    if (prepare.getDataType() == 1) {
                        PlanPrepareViewModel2.measuresAndCases = prepare.getMeasuresAndCases();
                        args11.putString("content", prepare.getContent());
                        args11.putString("id", prepare.getId());
                        break;
                    }
                }
                args11.putString("dataType", "1");
                args11.putString("planDayId", planDayId);
                startActivity(PlanPrepareAddActivity.class, args11);
                break;
            case "签到":
                // For an existing record, arrive_leave is arrive while no arrival time is stored
                // and leave once one is, so this single action serves both sign-in and sign-out.
                if (arriveStation != null) {
                    Bundle args = new Bundle();
                    args.putString("arriveId", arriveStation.getId());
                    args.putString("planDayId", planDayId);
                    args.putInt("arriveType", arriveStation.getArriveType());
                    args.putString("lat", latitude);
                    args.putString("lng", longitude);
                    args.putString("arrive_leave", arriveStation.getArriveTime() == null ? "arrive" : "leave");
                    // The record itself reaches SignInOutViewModel through a static field set just
                    // before the activity starts; the Bundle carries only its scalar values.
                    SignInOutViewModel.arriveStation = arriveStation;
                    startActivity(PlanSignInOutActivity.class, args);
                } else {
                    // With no record yet, one is built from this plan day, the current user as
                    // arrive person and an arriveType taken from userIds. It is then kept in
                    // arriveStation so the next tap reuses it.
                    arriveStation = new Arrivestation();
                    PlanDay planDay = new PlanDay();
                    planDay.setId(planDayId);
                    arriveStation.setPlanDay(planDay);
                    arriveStation.setArrivePerson(AppConfig.currentUser);
                    // Example: userIds 7,8 and user id 8 give type 1, and a null userIds gives 2;
                    // contains is a substring test on the whole string.
                    arriveStation.setArriveType(userIds != null && userIds.contains(AppConfig.currentUser.getId()) ? 1 : 2);
                    Bundle args = new Bundle();
                    args.putString("arriveId", arriveStation.getId());
                    args.putString("planDayId", planDayId);
                    args.putInt("arriveType", arriveStation.getArriveType());
                    args.putString("lat", latitude);
                    args.putString("lng", longitude);
                    args.putString("arrive_leave", arriveStation.getArriveTime() == null ? "arrive" : "leave");
                    SignInOutViewModel.arriveStation = arriveStation;
                    startActivity(PlanSignInOutActivity.class, args);
                }
                break;
            case "作业检查":
                Bundle args2 = new Bundle();
                for (PlanPrepare prepare : planPrepares) {
                    if (prepare.getDataType() == 6) {
                        PlanPrepareViewModel2.measuresAndCases = prepare.getMeasuresAndCases();
                        args2.putString("content", prepare.getContent());
                        args2.putString("id", prepare.getId());
                        break;
                    }
                }
                args2.putString("dataType", "6");
                args2.putString("planDayId", planDayId);
                startActivity(PlanPrepareAddActivity.class, args2);
                break;
            case "现场作业":
                Bundle args5 = new Bundle();
                for (PlanPrepare prepare : planPrepares) {
                    if (prepare.getDataType() == 5) {
                        PlanPrepareViewModel2.measuresAndCases = prepare.getMeasuresAndCases();
                        args5.putString("content", prepare.getContent());
                        args5.putString("id", prepare.getId());
                        break;
                    }
                }
                args5.putString("dataType", "5");
                args5.putString("planDayId", planDayId);
                startActivity(PlanPrepareAddActivity.class, args5);
                break;
            case "现场勘察":
                // The survey screen receives the plan day id under the key planId, not planDayId.
                Bundle args3 = new Bundle();
                args3.putString("planId", planDayId);
                startActivity(PlanSurveyDetailActivity.class, args3);
                break;
            case "挂载视频":
                Bundle args4 = new Bundle();
                // The plan day id goes under the key id here, and the static selectedDate reaches
                // the video list through that view model's own static field.
                args4.putString("id", planDayId);
                PlanVideoListViewModel.lastQueryDate = selectedDate;
                startActivity(PlanMountVideoActivity.class, args4);
                break;
            case "开工许可1":
                // Started without a Bundle, so this screen gets no plan day id from here.
                startActivity(PlanPermitActivity.class);
                break;
            case "安布措施":
                Bundle args6 = new Bundle();
                for (PlanPrepare prepare : planPrepares) {
                    if (prepare.getDataType() == 3) {
                        PlanPrepareViewModel2.measuresAndCases = prepare.getMeasuresAndCases();
                        args6.putString("content", prepare.getContent());
                        args6.putString("id", prepare.getId());
                        break;
                    }
                }
                args6.putString("dataType", "3");
                args6.putString("planDayId", planDayId);
                startActivity(PlanPrepareAddActivity.class, args6);
                break;
            case "三措一案":
                // Also started without a Bundle.
                startActivity(MeasuresAndCaseAddActivity.class);
                break;
            case "验收总结":
                Bundle args9 = new Bundle();
                for (PlanPrepare prepare : planPrepares) {
                    if (prepare.getDataType() == 7) {
                        PlanPrepareViewModel2.measuresAndCases = prepare.getMeasuresAndCases();
                        args9.putString("content", prepare.getContent());
                        args9.putString("id", prepare.getId());
                        break;
                    }
                }
                args9.putString("dataType", "7");
                args9.putString("planDayId", planDayId);
                startActivity(PlanPrepareAddActivity.class, args9);
                break;
            case "开工许可":
                Bundle args7 = new Bundle();
                for (PlanPrepare prepare : planPrepares) {
                    if (prepare.getDataType() == 4) {
                        PlanPrepareViewModel2.measuresAndCases = prepare.getMeasuresAndCases();
                        args7.putString("content", prepare.getContent());
                        args7.putString("id", prepare.getId());
                        break;
                    }
                }
                args7.putString("dataType", "4");
                args7.putString("planDayId", planDayId);
                startActivity(PlanPrepareAddActivity.class, args7);
                break;
            case "巡查":
                Bundle args8 = new Bundle();
                // The patrol outline and the duty list both receive planDayId and taskTypeId.
                args8.putString("planDayId", planDayId);
                args8.putString("taskTypeId", taskTypeId);
                startActivity(CheckTaskOutlineActivity.class, args8);
                break;
            case "履职清单":
                Bundle args10 = new Bundle();
                args10.putString("planDayId", planDayId);
                args10.putString("taskTypeId", taskTypeId);
                startActivity(PlanDutyListActivity.class, args10);
                break;
        }
    }


    public void loadArriveStations() {
        // Fetches the plan day record by planDayId with the same threading and DESTROY binding as
        // loadDayDetail; PlanDayCallback4 receives the result.
        getService().getPlanDayById(planDayId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new PlanDayCallback4(this));
    }

    public void loadPlanPrepares() {
        // Fetches the prepare list for the plan day. It runs again on
        // LISTNEEDREFREASH_PlanPrepare, so the form actions see current data.
        getService().getPlanPrepareList(planDayId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new PlanPrepareCallback4(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // The back button closes the screen through AppManager rather than through this
                // object.
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.rl_detail:
                Bundle args = new Bundle();
                // The detail screen gets the plan day id under the key id.
                args.putString("id", planDayId);
                startActivity(PlanDetailActivity.class, args);
                break;
        }
    }
}
