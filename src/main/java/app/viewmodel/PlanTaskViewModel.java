/*
 * Drives the task page of one plan day. It shows start, finish and mount state from the PlanDay
 * and tracks the device position with AMap updates every 2 seconds. It lets the user start or
 * finish work, sign in or out, change the person in charge, cancel, record audio and save
 * preparation photos. The last position with a non-zero longitude is kept in longitude2 and
 * latitude2, and confirmStatusChange needs both. onDestroyView unregisters from EventBus, stops
 * location and clears planDay and the static lastSignTime.
 */
package app.viewmodel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import app.adapter.PhotoSelectAdapter;
import app.api.PlanProcessService;
import app.core.AppConfig;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.PlanChangeActivity;
import com.fendalio.gkpttj.activity.PlanMountVideoActivity;
import com.fendalio.gkpttj.activity.PlanPeopleModifyActivity;
import com.fendalio.gkpttj.activity.PlanSignInOutActivity;
import com.fendalio.gkpttj.entity.Arrivestation;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.PlanPrepare;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

public class PlanTaskViewModel extends BaseViewModel<PlanProcessService> implements AMapLocationListener {
    /**
     * Static so that opening the mount video page can pass it on to
     * PlanVideoListViewModel.lastQueryDate; it is reset to null in onDestroyView.
     */
    public static Date lastSignTime;
    public PlanDay planDay; //当日计划
    public String planId; //当前计划ID
    /**
     * Null until the first arrive click on this screen creates a new record; later clicks find it
     * set and open the same record again.
     */
    @Deprecated
    public Arrivestation arriveStation2;
    /**
     * Both stay null until a fix with a non-zero longitude arrives, and confirmStatusChange treats
     * null or empty as no position yet.
     */
    public String longitude2;//签到时经度
    public String latitude2; //签到时纬度
    public AMapLocationClient locationClient2 = null; //声明AMapLocationClient类对象
    /**
     * These are the source of both save chains, and signInByElnoRel refuses to save with fewer
     * than two entries.
     */
    public List<PlanPrepare> workPrepares = new ArrayList<>();

    /**
     * Each photo list backs the PhotoSelectAdapter below it, which the constructor builds on that
     * list with its own request code from 1 to 6 and a maximum photo count.
     */
    public ArrayList<String> mountPhotos = new ArrayList<>(1);
    public ObservableField<PhotoSelectAdapter> mountPhotoAdapter = new ObservableField<>();

    public ArrayList<String> safetyPhotos = new ArrayList<>(1);
    public ObservableField<PhotoSelectAdapter> safetyPhotoAdapter = new ObservableField<>();

    public ArrayList<String> checkPhotos = new ArrayList<>(1);
    public ObservableField<PhotoSelectAdapter> checkPhotoAdapter = new ObservableField<>();

    public ArrayList<String> workPhotos = new ArrayList<>(1);
    public ObservableField<PhotoSelectAdapter> workPhotoAdapter = new ObservableField<>();

    public ArrayList<String> ticketPhotos = new ArrayList<>(1);
    public ObservableField<PhotoSelectAdapter> ticketPhotoAdapter = new ObservableField<>();

    /**
     * Up to 9 photos are allowed here, where every other list allows one. signInByElnoRel blocks
     * saving while this adapter's photoPaths is empty.
     */
    public ArrayList<String> sitePhotos = new ArrayList<>(1);
    public ObservableField<PhotoSelectAdapter> sitePhotoAdapter = new ObservableField<>();

    /**
     * Stays null unless the current user is one of the day's work managers; tv_more opens the
     * person change page only when this has text.
     */
    public ObservableField<String> changePersonText = new ObservableField<>();
    public ObservableField<String> mountText = new ObservableField<>("挂载");
    public ObservableField<String> startText = new ObservableField<>("开工");
    public ObservableField<String> finishText = new ObservableField<>("完工");
    public ObservableField<Boolean> saveEnabled = new ObservableField<>(true);

    public PlanPrepare draftPrepare = new PlanPrepare();
    public PlanPrepare mountPrepare = new PlanPrepare();
    public PlanPrepare safetyPrepare = new PlanPrepare();
    public PlanPrepare checkPrepare = new PlanPrepare();
    public PlanPrepare workPrepare = new PlanPrepare();
    public PlanPrepare ticketPrepare = new PlanPrepare();

    /**
     * onClick ignores a click less than 1000 ms after the last accepted one. For example, a second
     * tap 600 ms later does nothing and does not move this time forward.
     */
    public long lastClickTime = 0;
    public Boolean initialized = false;
    public Integer planStatus = -1;
    public PlanPrepare emptyPrepare = new PlanPrepare();

    public PlanTaskViewModel(Context context, BaseActivity activity, PlanDay planDay) {
        super(context, activity, PlanProcessService.class);
        this.planDay = planDay;

        this.mountPhotoAdapter.set(new PhotoSelectAdapter(context, mountPhotos));
        this.mountPhotoAdapter.get().requestCode = 1;
        this.mountPhotoAdapter.get().maxCount = 1;
        this.safetyPhotoAdapter.set(new PhotoSelectAdapter(context, safetyPhotos));
        this.safetyPhotoAdapter.get().requestCode = 2;
        this.safetyPhotoAdapter.get().maxCount = 1;
        this.checkPhotoAdapter.set(new PhotoSelectAdapter(context, checkPhotos));
        this.checkPhotoAdapter.get().requestCode = 3;
        this.checkPhotoAdapter.get().maxCount = 1;
        this.workPhotoAdapter.set(new PhotoSelectAdapter(context, workPhotos));
        this.workPhotoAdapter.get().requestCode = 4;
        this.workPhotoAdapter.get().maxCount = 1;
        this.ticketPhotoAdapter.set(new PhotoSelectAdapter(context, ticketPhotos));
        this.ticketPhotoAdapter.get().requestCode = 5;
        this.ticketPhotoAdapter.get().maxCount = 1;
        this.sitePhotoAdapter.set(new PhotoSelectAdapter(context, sitePhotos));
        this.sitePhotoAdapter.get().requestCode = 6;
        this.sitePhotoAdapter.get().maxCount = 9;
        //显示负责人信息
        if (planDay.getWorkMangers() != null) {
            if (!TextUtils.isEmpty(planDay.getPuid())) {
                mountText.set("已挂载");
            }
            for (SysUser sysUser : planDay.getWorkMangers()) {
                // AppConfig.currentUser must be non-null here, because its id is dereferenced once
                // for each manager.
                if (AppConfig.currentUser.getId().equals(sysUser.getId())) {
                    changePersonText.set("负责人变更");
                }
            }
        }
        if ("1".equals(planDay.getPlanType()) == false) {
            "2".equals(planDay.getPlanType());
        }
        saveEnabled.set(true);
        // Process status 1 shows only the start as done and 3 shows both as done; null or any
        // other value keeps the default texts.
        if (planDay.getProcessStatus()!=null&&1==(planDay.getProcessStatus())) {
            startText.set("已开工");
        }
        if (planDay.getProcessStatus()!=null&&3==(planDay.getProcessStatus())) {
            startText.set("已开工");
            finishText.set("已完工");
        }
        //初始化定位
        locationClient2 = this.locationClient2 == null ? new AMapLocationClient(context) : this.locationClient2;
        if (this.locationClient2 != null) {
            AMapLocationClientOption locationOption = new AMapLocationClientOption();
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            locationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Sport);
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            locationOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息
            locationOption.setMockEnable(false);//不允许模拟位置
            // A fix every 2 seconds, each one delivered to onLocationChanged because this view
            // model is the listener.
            locationOption.setInterval(2000);//设置定位间隔为2秒
            //设置定位回调监听
            locationClient2.setLocationListener(this);
            //给定位客户端对象设置定位参数
            locationClient2.setLocationOption(locationOption);
            locationClient2.stopLocation();
            locationClient2.startLocation();
        }
    }

    /**
     * A static entry point that runs the photo upload chain of the given view model.
     */
    public static void submitAllFrom(PlanTaskViewModel viewModel) {
        viewModel.signInBySurvey();
    }

    /**
     * Loads the preparations of planId, so planId must be set first; PlanPrepareCallback3 receives
     * the result.
     */
    public void signInByPlanDay() {
        getService().getPlanPrepares(this.planId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new PlanPrepareCallback3(PlanTaskViewModel.this));
    }

    /**
     * statusValue 0 asks to start and 1 to finish; any other value gives a dialog with an empty
     * title. The position and the day id are checked before the dialog opens. The latitude and
     * longitude captured here are the ones sent on confirm, even if a newer fix arrives while the
     * dialog is open.
     */
    public final void confirmStatusChange(final int statusValue) {
        final String latitude = latitude2;
        final String longitude = longitude2;
        if (latitude == null || latitude.length() <= 0 || longitude == null || longitude.length() <= 0) {
            showToast("定位未成功，请稍后重试");
            return;
        } else {
            String id = (this.planDay != null) ? this.planDay.getId() : null;
            if (id == null) {
                showToast("无法更改该任务");
                return;
            }
            final String _id = id;
            String title = "";
            if (statusValue == 0) {
                title = "确定开工?";
            } else if (statusValue == 1) {
                title = "确定完工?";
            }
            new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setPositiveButton("确定", new PlanFormConfirmListener(PlanTaskViewModel.this, latitude, longitude, _id, statusValue))
                    .setNegativeButton("取消", null)
                    .create()
                    .show();
        }
    }

    /**
     * Returns true only when saving may go on, and shows a toast for the first rule that fails.
     * The rules are: at least two preparations, a mount photo once someone has arrived (arrive
     * status above 0), and at least one site photo.
     */
    public final boolean signInByElnoRel() {
        if (workPrepares.size() < 2) {
            showToast("未生成作业准备基础数据");
            return false;
        } else if (planDay.getArriveStatus() > 0 && mountPhotoAdapter.get().photoPaths.size() <= 0) {
            showToast("已有人员签到,请先上传到岗到位图片！");
            return false;
        } else if (sitePhotoAdapter.get().photoPaths.size() <= 0) {
            showToast("请先上传工作票图片!");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Each preparation passes through PlanPicUploadFunction and then PicUploadMapper8. The results
     * and any error reach SaveCallback9 on the main thread, and the chain is dropped when the
     * activity is destroyed.
     */
    public final void signInBySurvey() {
        Observable her = Observable.fromIterable(workPrepares);
        Observable uploadObservable = her.flatMap(new PlanPicUploadFunction(PlanTaskViewModel.this)).flatMap(new PicUploadMapper8(PlanTaskViewModel.this));
       uploadObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new SaveCallback9(PlanTaskViewModel.this));
    }

    /**
     * Validation runs before showDialog, so a refused save never shows the progress dialog. Each
     * preparation is mapped to its deleted file ids and then to a batch request, and
     * SaveFailureCallback handles the outcome.
     */
    public void submitArrive() {
        if (!signInByElnoRel()) {
            return;
        }
        showDialog();

        Observable deletedFileIds = Observable.fromIterable(workPrepares).flatMap(new DeletedFileIdsMapper(PlanTaskViewModel.this));
        Observable recordObservable = deletedFileIds.flatMap(new BatchRequestFunction(PlanTaskViewModel.this));
        recordObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new SaveFailureCallback(PlanTaskViewModel.this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//ui线程
    public void getFromEventBus(EventMessage event) {
        switch (event.getMessage()) {
            case LISTNEEDREFREASH_Daily: {
                String id = (String) event.getBody();
                if (id != null) {
                    this.planDay.setPuid(id);
                    this.mountText.set("已挂载");
                }
            }
            break;
            case LISTNEEDREFREASH_ToDo: {
                // The current activity is captured at once but closed 400 ms later on the main
                // thread. Because of the delay, the refresh post below goes out before that
                // activity is finished.
                Observable.<Activity>create(e -> e.onNext(AppManager.getAppManager().currentActivity()))
                        .delay(400, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                        .subscribe(activity -> AppManager.getAppManager().finishActivity(activity));
                // PlanSelectViewModel reloads its page 1 on this message; this class's own handler
                // ignores it because the body is null.
                EventBus.getDefault().post(new EventMessage(EventMessageType.LISTNEEDREFREASH_Daily, null));
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        if (System.currentTimeMillis() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = System.currentTimeMillis();
        switch (view.getId()) {
            case R.id.tv_end:
                confirmStatusChange(1);
                break;
            case R.id.tv_start:
                confirmStatusChange(0);
                break;
            case R.id.tv_mount_video:
                Bundle bun = new Bundle();
                bun.putString("id", planId);
                bun.putString("puid", planDay.getPuid());
                // The video page reads the sign time through a static field, so it is set just
                // before that page starts.
                PlanVideoListViewModel.lastQueryDate = lastSignTime;
                this.startActivity(PlanMountVideoActivity.class, bun);
                break;
            case R.id.tv_more:
                // The constructor sets this text only for a work manager of the day, so only a
                // manager can reach the person change page.
                if (!TextUtils.isEmpty(this.changePersonText.get())) {
                    Bundle bun2 = new Bundle();
                    bun2.putString("id", planId);
                    bun2.putString("type", "负责人变更");
                    bun2.putString("planId", planDay.getId());
                    this.startActivity(PlanPeopleModifyActivity.class, bun2);
                }
                break;
            case R.id.tv_arrive: {
                // Both branches build the same bundle. arrive_leave is "leave" once the record has
                // an arrive time, and "arrive" otherwise.
                if (this.arriveStation2 != null) { //编辑已有的
                    Bundle bun2 = new Bundle();
                    bun2.putString("arriveId", arriveStation2.getId());
                    bun2.putString("planDayId", planId);
                    bun2.putInt("arriveType", arriveStation2.getArriveType());
                    bun2.putString("lat", planDay.getLatitude());
                    bun2.putString("lng", planDay.getLongitude());
                    if (arriveStation2.getArriveTime() != null) {
                        bun2.putString("arrive_leave", "leave");
                    } else {
                        bun2.putString("arrive_leave", "arrive");
                    }
                    // SignInOutViewModel loads the record again by the bundle's planDayId and
                    // arriveType; until then it uses this static field.
                    SignInOutViewModel.arriveStation = arriveStation2;
                    startActivity(PlanSignInOutActivity.class, bun2);
                } else { //新增签到
                    // A new record points to a PlanDay that carries only planId and names the
                    // current user as arrival person.
                    arriveStation2 = new Arrivestation();
                    PlanDay day = new PlanDay();
                    day.setId(planId);
                    arriveStation2.setPlanDay(day);
                    arriveStation2.setArrivePerson(AppConfig.currentUser);
                    // The type is 1 when the current user's id is in the comma-separated
                    // workMangerIds and 2 otherwise. For example, ids "a,b" with user "b" give
                    // type 1.
                    if (planDay.getWorkMangerIds()!=null&&Arrays.asList(planDay.getWorkMangerIds().split(",")).contains(AppConfig.currentUser.getId())) {
                        arriveStation2.setArriveType(1);
                    } else {
                        arriveStation2.setArriveType(2);
                    }
                    Bundle bun2 = new Bundle();
                    bun2.putString("arriveId", arriveStation2.getId());
                    bun2.putString("planDayId", planId);
                    bun2.putInt("arriveType", arriveStation2.getArriveType());
                    bun2.putString("lat", planDay.getLatitude());
                    bun2.putString("lng", planDay.getLongitude());
                    if (arriveStation2.getArriveTime() != null) {
                        bun2.putString("arrive_leave", "leave");
                    } else {
                        bun2.putString("arrive_leave", "arrive");
                    }
                    SignInOutViewModel.arriveStation = arriveStation2;
                    startActivity(PlanSignInOutActivity.class, bun2);
                }
            }
            break;
            case R.id.tv_cancle: { //取消任务
                Bundle bun3 = new Bundle();
                bun3.putString("id", planId);
                bun3.putString("type", "取消");
                this.startActivity(PlanChangeActivity.class, bun3);
            }
            break;
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.tv_audio: { //录音
                // context is cast to Activity, so the view model must be built with an activity.
                // If no app handles the intent, the exception is swallowed and the click does
                // nothing.
                Intent audioIntent=new Intent("android.provider.MediaStore.RECORD_SOUND");
                try {
                    ((Activity)context).startActivityForResult(audioIntent, 6);
                } catch (Exception e) {
                    //无可用录音应用时忽略
                }
            }
            break;
            case R.id.save:
                submitArrive();
                break;
        }
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        //注册订阅者
        EventBus.getDefault().register(this);
    }

    /**
     * The field is nulled and the listener removed before stopping, so no later fix reaches this
     * view model. Clearing the static lastSignTime keeps the next task page from inheriting it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //取消注册
        EventBus.getDefault().unregister(this);
        //销毁定位
        AMapLocationClient client = locationClient2;
        if (client != null) {
            locationClient2 = null;
            client.unRegisterLocationListener(this);
            client.stopLocation();
        }
        this.planDay = null;
        lastSignTime = null;
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // A fix with longitude 0.0 is skipped so it does not overwrite the last stored position;
        // latitude is not checked on its own.
        if (!"0.0".equals(String.valueOf(location.getLongitude()))) {
            longitude2 = String.valueOf(location.getLongitude());//获取经度
            latitude2 = String.valueOf(location.getLatitude());//获取纬度
        }
    }
}
