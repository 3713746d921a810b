/*
 * Records arrival and leave positions, linked to a plan day, an ElnoRel or a survey. The location
 * client reports fixes to onLocationChanged, which fills the coordinate fields and uploads each
 * fix as an ArriveGps once the static arriveStation has an id. submitArrive builds or reuses that
 * record and fills arrival or leave data depending on buttonText. It can upload one photo before
 * saving. The signInBy methods request the station record by plan day, ElnoRel or survey for their
 * callbacks, and picked users arrive through a SYSUSERSELECTMUTIL EventBus message. The static
 * client, its owner and arriveStation are shared across instances and released by the instance
 * built last.
 */
package app.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import app.api.ArriveStationApi;
import app.adapter.PhotoSelectAdapter;
import app.core.AppConfig;
import app.util.FileUtils;
import app.util.LocationHolder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.ArriveGps;
import com.fendalio.gkpttj.entity.Arrivestation;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.ElnoRel;
import com.fendalio.gkpttj.entity.Survey;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.gkpttj.yhk.activity.CheckPeopleActivity;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.util.LogUtils;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.ThreadMode;

public class SignInOutViewModel extends BaseViewModel<ArriveStationApi> implements AMapLocationListener {
    public String arriveTxPersonIds;
    public String elnoRelDate;
    public String TAG = "SignInOutViewModel";
    /**
     * Photo paths given to PhotoSelectAdapter, which is limited to one pick; submitArrive uploads
     * only the first entry.
     */
    public ArrayList<String> photoPaths = new ArrayList<>(1);
    public ObservableField<PhotoSelectAdapter> photoAdapter = new ObservableField<>();
    public String elnoRelId;
    /**
     * When non-empty, it selects the ElnoRel path in signInByElnoRel and submitArrive and takes
     * precedence over surveyId and planDayId.
     */
    public String elnoRelId2;

    public ObservableField<String> longitude = new ObservableField<>("");
    public ObservableField<String> latitude = new ObservableField<>("");
    public ObservableField<String> address = new ObservableField<>("");
    /**
     * This placeholder stays until the first usable fix, and onClick refuses to save while
     * locationText still equals it.
     */
    public ObservableField<String> locationText = new ObservableField<>("正在定位...");
    /**
     * While this equals its initial label, submitArrive fills arrival data; any other value makes
     * it fill leave data.
     */
    public ObservableField<String> buttonText = new ObservableField<>("签到");

    public String planDayId;
    /**
     * Sent as text in signInByPlanDay and stored on new records, except on the survey path.
     */
    public int arriveType;
    public String surveyId;

    /**
     * Static, so every instance shares one client. It is released in onDestroyView of the
     * instance that was created last.
     */
    public static AMapLocationClient locationClient;
    /**
     * Each constructor overwrites this, so an older screen that is destroyed after a newer one was
     * built leaves the shared state alone.
     */
    private static SignInOutViewModel locationOwner;
    public AMapLocationClientOption locationOption = null;
    /**
     * Kept between saves and shared across instances; submitArrive only builds a new record while
     * this is null, and onLocationChanged uploads GPS points only once it has an id.
     */
    public static Arrivestation arriveStation;

    public String remark;
    public String planName;
    public String keyword = "";
    /**
     * Replaced by the list from the last SYSUSERSELECTMUTIL message and sent with the arrival
     * data.
     */
    public List<SysUser> arriveTxPersons = new ArrayList<>();
    public ObservableField<String> selectedPersonNames = new ObservableField<>();

    public SignInOutViewModel(Context context, BaseActivity activity) {
        super(context, activity, ArriveStationApi.class);
        photoAdapter.set(new PhotoSelectAdapter(context, photoPaths));
        // Limits photo picking to one image, matching the single upload in submitArrive.
        photoAdapter.get().maxCount = 1;
        // The client is only built when no shared client exists yet; the options are built each time.
        if (null == locationClient) {
            locationClient = new AMapLocationClient(context);
        }
        locationOption = new AMapLocationClientOption();
        // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否返回地址信息?
        locationOption.setNeedAddress(true);
        // Asks for a fix every 2000 ms, and each usable fix passes through onLocationChanged.
        locationOption.setInterval(2 * 1000);
        if (null != locationClient) {
            // Registers this instance as a listener on the shared client, then applies the new
            // options and starts location.
            locationClient.setLocationListener(this);
            locationClient.setLocationOption(locationOption);
            locationClient.startLocation();
        }
        // Marks this instance as the one that releases the shared state in onDestroyView.
        locationOwner = this;
    }

    /**
     * Shows the dialog and asks for the station record of planDayId, with arriveType as text and
     * the current user's id. SignInCallback takes the reply, which is dropped once the activity is
     * destroyed.
     */
    public void signInByPlanDay() {
        showDialog();
        ((ArriveStationApi) getService()).getArriveStationByPlanDayType(planDayId, arriveType + "", AppConfig.currentUser.getId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new SignInCallback(this));
    }

    /**
     * Saves one GPS point and reports the result to SimpleResultCallback, with no dialog;
     * onLocationChanged calls it for each usable fix.
     */
    public void uploadGps(ArriveGps arriveGps) {
        ((ArriveStationApi) getService()).saveArriveGps(arriveGps).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new SimpleResultCallback(this));
    }

    /**
     * Requests the station record linked to elnoRelId2 for the current user and shows the dialog;
     * ArriveSignCallback takes the reply.
     */
    public void signInByElnoRel() {
        showDialog();
        ((ArriveStationApi) getService()).getArriveStationByElnoRel(elnoRelId2, AppConfig.currentUser.getId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ArriveSignCallback(this));
    }

    /**
     * Requests the station record linked to surveyId for the current user and shows the dialog;
     * ArriveStationCallback2 takes the reply.
     */
    public void signInBySurvey() {
        showDialog();
        ((ArriveStationApi) getService()).getArriveStationBySurvey(surveyId, AppConfig.currentUser.getId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ArriveStationCallback2(this));
    }

    /**
     * On first use the record is linked to elnoRelId2 if set, else to surveyId, else to
     * planDayId. The survey branch leaves arriveType unset.
     */
    public void submitArrive() {
        try {
            showDialog();

            // The record is built only while the static one is null; later submits, including the
            // leave step, reuse it, so anything set on it earlier carries over.
            if (arriveStation == null) {
                arriveStation = new Arrivestation();
                if (!TextUtils.isEmpty(elnoRelId2)) {
                    arriveStation.setArriveType(arriveType);
                    ElnoRel elnoRel = new ElnoRel();
                    elnoRel.setId(elnoRelId2);
                    arriveStation.setElnoRel(elnoRel);
                    arriveStation.setArrivePerson(AppConfig.currentUser);
                } else if (!TextUtils.isEmpty(surveyId)) {
                    Survey survey = new Survey();
                    survey.setId(surveyId);
                    arriveStation.setSurvey(survey);
                    arriveStation.setArrivePerson(AppConfig.currentUser);
                } else {
                    arriveStation.setArriveType(arriveType);
                    PlanDay planDay = new PlanDay();
                    planDay.setId(planDayId);
                    arriveStation.setPlanDay(planDay);
                    arriveStation.setArrivePerson(AppConfig.currentUser);
                }
            }
            //去签到信息
            if ("签到".equals(buttonText.get())) {
                // Arrival coordinates are the strings from the last usable fix.
                arriveStation.setArriveLat(latitude.get());
                arriveStation.setArriveLon(longitude.get());
                // The ElnoRel link is attached again on each arrival save, because the leave
                // branch and onLocationChanged clear it.
                if (!TextUtils.isEmpty(elnoRelId2)) {
                    ElnoRel elnoRel = new ElnoRel();
                    elnoRel.setId(elnoRelId2);
                    arriveStation.setElnoRel(elnoRel);
                }
                if (!TextUtils.isEmpty(surveyId)) {
                    Survey survey = new Survey();
                    survey.setId(surveyId);
                    arriveStation.setSurvey(survey);
                }
                // Carries the currently picked people, or an empty list if none were picked.
                arriveStation.setArriveTxPerson(this.arriveTxPersons);
            } else {
                // For leaving, the ElnoRel link is removed from the record and from its plan day
                // before the leave coordinates are set.
                if (arriveStation.getPlanDay() != null) {
                    arriveStation.getPlanDay().setElnoRel(null);
                }
                arriveStation.setElnoRel(null);
                arriveStation.setLeaveLat(latitude.get());
                arriveStation.setLeaveLon(longitude.get());
            }
            // A plain save by default; the code below replaces it with upload-then-save when an
            // arrival has a photo.
            Observable<ResponseData<Arrivestation>> save = ((ArriveStationApi) getService()).saveArriveStation(arriveStation);
            // 签到照片先上传，其路径存为arrivePic
            if ("签到".equals(buttonText.get()) && photoPaths.size() > 0) {
                // The key puts the filename into the part's disposition, so the part is sent as
                // field uploadFile with file name pic0.jpg.
                Map<String, RequestBody> pic = new HashMap<>();
                pic.put("uploadFile\"; filename=\"pic0.jpg", RequestBody.create(MediaType.parse("multipart/form-data"), new File(FileUtils.getUploadFilePath(photoPaths.get(0)))));
                // flatMap runs the save only after the upload succeeds and sets arrivePic from the
                // returned relative path; an upload error skips the save and goes on to
                // SignArriveCallback.
                save = ((ArriveStationApi) getService()).uploadPicture(pic).flatMap(res -> {
                    arriveStation.setArrivePic(res.getRelativePath());
                    return ((ArriveStationApi) getService()).saveArriveStation(arriveStation);
                });
            }
            // Requests run on the io scheduler and results come back on the main thread; they are
            // dropped once the activity is destroyed.
            save.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new SignArriveCallback(this));
        } catch (Exception e) {
            // Only exceptions thrown while building or subscribing land here. Errors reported by
            // the request go to SignArriveCallback.
            dismissDialog();
            showToast("网络错误，请稍后再试");
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void getFromEventBus(EventMessage eventMessage) {
        // Only SYSUSERSELECTMUTIL is handled; any other message type falls to default and is
        // ignored.
        switch (eventMessage.getMessage()) {
            case SYSUSERSELECTMUTIL:
                // The body is cast to a SysUser list without a check; a null body clears the shown
                // names but keeps the previous arriveTxPersons.
                List<SysUser> ndIds = (List<SysUser>) eventMessage.getBody();
                arriveTxPersonIds = "";
                String sysUserNames = "";
                if (null != ndIds) {
                    arriveTxPersons = ndIds;
                    LogUtils.e(arriveTxPersons.toString());
                    for (SysUser item : ndIds) {
                        // Each name gets a trailing comma, which is trimmed after the loop; for
                        // example, users A and B give "A,B".
                        sysUserNames = sysUserNames + item.getName() + ",";
                        arriveTxPersonIds = arriveTxPersonIds + (arriveTxPersonIds.isEmpty() ? "" : ",") + item.getId() + ",";
                        arriveTxPersonIds = arriveTxPersonIds + item.getName();
                    }
                }
                if (!TextUtils.isEmpty(sysUserNames)) {
                    sysUserNames = sysUserNames.substring(0, sysUserNames.length() - 1);
                }
                selectedPersonNames.set(sysUserNames);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.save:
                // Saving is refused until a fix has replaced the placeholder in locationText.
                if ("正在定位...".equals(locationText.get())) {
                    showToast("请定位成功后点击");
                } else {
                    submitArrive();
                }
                break;
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.tv_person:
                startActivity(CheckPeopleActivity.class);
                break;
        }

    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        // Registration lets getFromEventBus receive people selections; it is undone in
        // onDestroyView.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        LocationHolder.stopLocationUpdates();
        // The shared record and client are only released by the instance created last.
        if (locationOwner == this) {
            // Clearing arriveStation means the next screen starts a fresh record on its first
            // submit.
            locationOwner = null;
            arriveStation = null;
            if (locationClient != null) {
                locationClient.stopLocation();
                // After onDestroy the client is set to null, so the next constructor builds a new
                // one.
                locationClient.onDestroy();
                locationClient = null;
            }
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A fix whose longitude prints as "0.0" is ignored; any other value updates the fields.
        if (!"0.0".equals(String.valueOf(aMapLocation.getLongitude()))) {
            address.set(aMapLocation.getAddress());
            longitude.set(String.valueOf(aMapLocation.getLongitude()));
            latitude.set(String.valueOf(aMapLocation.getLatitude()));
            // locationText becomes "longitude,latitude", which also lifts the save block in
            // onClick.
            locationText.set(aMapLocation.getLongitude() + "," + aMapLocation.getLatitude());
            ArriveGps arriveGps = new ArriveGps();
            arriveGps.setTime(new Date());
            // A point is uploaded only once the shared record has a non-empty id; before that,
            // each fix only updates the fields.
            if (null != arriveStation && !TextUtils.isEmpty(arriveStation.getId())) {
                // The ElnoRel link is dropped from the shared record before the record is attached
                // to the point; submitArrive adds it back on the next arrival save.
                arriveStation.setElnoRel(null);
                arriveGps.setArriveStation(arriveStation);
                arriveGps.setDyjd(String.valueOf(aMapLocation.getLongitude()));
                arriveGps.setDywd(String.valueOf(aMapLocation.getLatitude()));
                uploadGps(arriveGps);
            }
        }
    }
}
