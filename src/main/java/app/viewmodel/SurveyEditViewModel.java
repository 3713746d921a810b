/*
 * Backs a site-survey edit screen. It loads a Survey by surveyId, fills four photo picker adapters
 * from the survey's comma-separated paths, and tracks position through a process-wide AMap
 * location client. Photo picks reach the right list only when onPhotoAction records the
 * originating recycler id before setListImages runs. uploadImages writes hosted paths back as
 * relative URLs and sends local files through four Rx upload streams before submitting. Saving
 * either asks about updating the address or copies the current position into the survey.
 * onCreateView and onDestroyView pair EventBus registration, and onDestroyView also tears down the
 * shared client.
 */
package app.viewmodel;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;

import app.adapter.PhotoPickerAdapter;
import app.api.SurveyDeptApi;
import app.core.AppConfig;
import app.util.SurveyCzlState;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.activity.PlanSurveyListActivity;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.PicUploadRes;
import com.fendalio.gkpttj.entity.Survey;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//现场勘察编辑
public class SurveyEditViewModel extends BaseViewModel<SurveyDeptApi>
							implements AMapLocationListener, PhotoPickerAdapter.OnPhotoActionListener {
    /**
     * Holds the survey being edited. setSurvey replaces it, while uploadImages and confirmSave
     * write URL, position and address fields into whatever instance it holds at that moment.
     */
    public ObservableField<Survey> survey = new ObservableField<>(new Survey());

    /**
     * Passed unchanged to getSurveyByElnoRel, so set it before calling loadSurvey.
     */
    public String surveyId = null;

    public boolean hasLocation = false;
    /**
     * Stays 0 until onPhotoAction runs with type 1 or 2. setListImages compares it with the four
     * recycler ids, so it must name one of them for a pick to land anywhere.
     */
    public int targetViewId =0;
    public int pendingType;
    // 定位中提示，同时用于判断是否已获取到位置
    public String locatingHint = "正在定位...";
    // 保存时是否询问更新地址
    public boolean updateAddress = false;


    public ObservableField<Boolean> loading = new ObservableField<Boolean>(false);

    /**
     * The ObservableField members declared further down are still initialized before this body
     * runs, because Java runs field initializers first, so the set calls below never see a null
     * field.
     */
    public SurveyEditViewModel(Context context, BaseActivity activity) {
        super(context, activity,SurveyDeptApi.class);
        // 初始化 图片选择适配器
        surveyRecordList.set(new PhotoPickerAdapter(context, R.id.surveyRecordRecylerview, this, new ArrayList<String>(1)));
        // Each adapter is built with its recycler id, the same id that onPhotoAction later reports
        // and setListImages switches on, and each starts with an empty path list.
        environmentList.set(new PhotoPickerAdapter(context, R.id.environmentRecylerview, this, new ArrayList<String>(1)));
        sanCuoList.set(new PhotoPickerAdapter(context, R.id.sanCuoRecylerview, this, new ArrayList<String>(1)));
        gzpList.set(new PhotoPickerAdapter(context, R.id.gzpRecylerview, this, new ArrayList<String>(1)));


        //获取当前定位
        if (locationClient == null) {
            // locationClient is static, so only the first instance in the process builds it;
            // every instance builds its own options.
            locationClient = new AMapLocationClient(context);
        }
        // Options are rebuilt for every instance and applied below to the shared client: address
        // text is requested, mock positions are refused, and a fix is asked for every 2000 ms.
        locationOption = new AMapLocationClientOption();
        // 设置定位场景为运动
        locationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Sport);
        //设置定位模式为高精度模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        //设置返回地址信息
        locationOption.setNeedAddress(true);
        //不允许模拟定位
        locationOption.setMockEnable(false);
        //设置定位间隔,单位毫秒
        locationOption.setInterval(2000);

        if (locationClient != null) {
            locationClient.setLocationListener(this);
            // 设置定位参数
            locationClient.setLocationOption(locationOption);
            // 启动定位
            locationClient.stopLocation();
            // Stopping just before starting restarts a client that an earlier instance may have
            // left running.
            locationClient.startLocation();
        }
    }

    // 选图或拍照时记录发起的控件Id
    @Override
    public void onPhotoAction(int type,int viewId) {
        // Only types 1 and 2 record the originating view. Any other type leaves targetViewId as it
        // was, so a later setListImages still targets the previous list.
        if (type == 1 ||
                type == 2) {
            this.targetViewId = viewId;
        }
    }

    /**
     * Turns a stored comma-separated path string into full URLs: backslashes become slashes,
     * AppConfig.appApiUrl is prefixed, and empty pieces are dropped. For example, "a\b.jpg,,c.jpg"
     * gives appApiUrl + "a/b.jpg" and appApiUrl + "c.jpg". A null string yields no URLs, so the
     * adapter ends up empty. A null adapter is left untouched.
     */
    public final void setImageUrls(final PhotoPickerAdapter adapter,String imagePaths){
        if(adapter==null)
            return;

        String[] imagePathList = (imagePaths!=null)?imagePaths.split(","):null;
        List<String> photoUrls = new ArrayList<>();
        if(imagePathList!=null && imagePathList.length>0){
            for (String imgPath : imagePathList) {
                if(imgPath!=null)
                {
                    String p = imgPath.replace("\\","/");
                    if(p!=null && p.length()>0){
                        p= AppConfig.appApiUrl + p;
                        photoUrls.add(p);
                    }
                }
            }
        }

        // Clearing before adding replaces the adapter's paths rather than appending, so calling
        // this twice with the same string does not duplicate photos.
        adapter.photoPaths.clear();
        adapter.photoPaths.addAll(photoUrls);
        adapter.notifyDataSetChanged();
    }

    public ObservableField<PhotoPickerAdapter> surveyRecordList = new ObservableField<>();
    public ObservableField<PhotoPickerAdapter> environmentList = new ObservableField<>();
    public ObservableField<PhotoPickerAdapter> sanCuoList = new ObservableField<>();
    public ObservableField<PhotoPickerAdapter> gzpList = new ObservableField<>();

    /**
     * Replaces, rather than extends, the path list of whichever adapter targetViewId names, so
     * picList must hold the full set of photos for that list.
     */
    public final void setListImages(List<String> picList) {
        // 按发起选图的控件Id更新对应列表
        int viewId = targetViewId;

        // A targetViewId that matches none of the four ids, such as the initial 0, falls through
        // and changes nothing.
        switch (viewId) {
            case R.id.surveyRecordRecylerview:
                surveyRecordList.get().photoPaths.clear();
                surveyRecordList.get().photoPaths.addAll(picList);
                surveyRecordList.get().notifyDataSetChanged();
                break;
            case R.id.environmentRecylerview:
                environmentList.get().photoPaths.clear();
                environmentList.get().photoPaths.addAll(picList);
                environmentList.get().notifyDataSetChanged();
                break;
            case R.id.sanCuoRecylerview:
                sanCuoList.get().photoPaths.clear();
                sanCuoList.get().photoPaths.addAll(picList);
                sanCuoList.get().notifyDataSetChanged();
                break;
            case R.id.gzpRecylerview:
                gzpList.get().photoPaths.clear();
                gzpList.get().photoPaths.addAll(picList);
                gzpList.get().notifyDataSetChanged();
                break;
        }
    }

    /**
     * Blocks saving until a real position has arrived and at least one survey record photo exists.
     * The position check runs first, so when both are missing only the position message shows.
     */
    public final boolean checkSubmittable() {
        // 请拍摄现场勘查记录图片
        List<String> recordList = surveyRecordList.get().photoPaths;
        // locationText keeps the locatingHint text until onLocationChanged stores coordinates, so
        // equality means no fix has arrived yet. The client is restarted here to try again.
        if (locatingHint.equals(this.locationText.get())) {
            locationClient.stopLocation();
            locationClient.startLocation();
            showToast("当前位置获取失败,请重新操作");
            return false;
        }
        if (recordList.size() > 0) {
            return true;
        } else {
            showToast("勘察记录图片不能为空！");
            return false;
        }
    }

    /**
     * surveyId must be set first. The request runs on the io scheduler, SurveyCallback2 handles
     * the result on the main thread, and the result is dropped once the activity is destroyed.
     */
    public void loadSurvey(){
        showDialog();
        getService().getSurveyByElnoRel(surveyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new SurveyCallback2(this));
    }

    /**
     * A null survey makes all four URL strings null, which clears every photo list through
     * setImageUrls.
     */
    public void setSurvey(Survey value){
        survey.set(value);
        String jlUrl = (value!=null)?value.getJlUrl():null;
        String zwUrl = (value!=null)?value.getZwUrl():null;
        String scUrl = (value!=null)?value.getScUrl():null;
        String gzpUrl = (value!=null)?value.getGzpUrl():null;


        setImageUrls(surveyRecordList.get(),jlUrl);
        setImageUrls(environmentList.get(),zwUrl);
        setImageUrls(sanCuoList.get(),scUrl);
        setImageUrls(gzpList.get(),gzpUrl);
     }
     
     
     /**
      * Splits each photo list into hosted and local paths. A path containing "http" is already on
      * the server, so appApiUrl is stripped and the rest is joined with commas into the survey's
      * URL field; any other path is queued for upload. For example, [appApiUrl + "x/1.jpg",
      * "/sdcard/2.jpg"] sets JlUrl to "x/1.jpg" and queues "/sdcard/2.jpg".
      */
     public void uploadImages() {
         showDialog();
         ArrayList<String> jlImgList = new ArrayList<>();  // 勘察记录
         ArrayList<String> zwImgList = new ArrayList<>();
         ArrayList<String> scImgList = new ArrayList<>();
         ArrayList<String> gzpImgList = new ArrayList<>();
       
         List<String> paths = surveyRecordList.get().photoPaths;
         if (paths != null && paths.size() > 0) {
             StringBuffer urls = new StringBuffer();
             for (String path : paths) {
                 if(path!=null){
                     // A path that contains "http" anywhere counts as hosted. Only occurrences of
                     // appApiUrl are removed, so a hosted path under another host is stored whole.
                     if(path.indexOf("http")>=0){
                         path = path.replace(AppConfig.appApiUrl,"");
                         urls.append((urls.length()>0)?"," + path:path);
                     }else{
                         jlImgList.add(path);
                     }
                     path.lastIndexOf("/");
                 }
             }
             survey.get().setJlUrl(urls.toString());
         } else {
        	 // An empty list stores an empty string, so removing every photo clears the stored
        	 // field instead of keeping the old value.
        	 survey.get().setJlUrl("");
         }
         // 环境图片
         paths = environmentList.get().photoPaths;
         if (paths != null && paths.size() > 0 ) {
             StringBuffer urls = new StringBuffer();
             for (String path : paths) {
                 if(path.indexOf("http")>=0){
                     path = path.replace(AppConfig.appApiUrl,"");
                     urls.append((urls.length()>0)?"," + path:path);
                 }else{
                     zwImgList.add(path);
                 }
             }
             survey.get().setZwUrl(urls.toString());
         } else {
        	 survey.get().setZwUrl("");
         }
         // 三措
         paths = sanCuoList.get().photoPaths;
         if (paths != null && paths.size() > 0) {
             StringBuffer urls = new StringBuffer();
             for (String path : paths) {
                 if(path.indexOf("http")>=0){
                     path = path.replace(AppConfig.appApiUrl,"");
                     urls.append((urls.length()>0)?"," + path:path);
                 }else{
                     scImgList.add(path);
                 }
             }
             survey.get().setScUrl(urls.toString());
         } else {
        	 survey.get().setScUrl("");
         }
         // 工作票: the same split, and an empty list stores "" here too
         StringBuffer gzpUrls = new StringBuffer();
         for (String path : gzpList.get().photoPaths) {
             if(path.indexOf("http")<0)
                 gzpImgList.add(path);
             else
                 gzpUrls.append((gzpUrls.length()>0)?",":"").append(path.replace(AppConfig.appApiUrl,""));
         }
         survey.get().setGzpUrl(gzpUrls.toString());
         
         // Each list is wrapped whole in Observable.just and passed to a mapper built on this view
         // model. The jl and gzp lists share PicUploadMapper, while the zw and sc lists use
         // PicUploadRetryMapper and PicUploadMapper2.
         Observable<PicUploadRes> jlResult = Observable.just(jlImgList).flatMap(new PicUploadMapper(this));
         Observable<PicUploadRes> zwResult = Observable.just(zwImgList).flatMap(new PicUploadRetryMapper(this));
         Observable<PicUploadRes> scResult = Observable.just(scImgList).flatMap(new PicUploadMapper2(this));
         Observable<PicUploadRes> gzpResult = Observable.just(gzpImgList).flatMap(new PicUploadMapper(this));

         // combineLatest emits only after all four upload streams have emitted, so the submit
         // step waits for every list. An error in any stream ends the chain.
         Observable.combineLatest(jlResult, zwResult, scResult, gzpResult, new SurveyUploadCombiner(this))
                 .flatMap(new SurveySubmitFunction(this))
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                 .subscribe(new SaveCallback(this));
     }
     
     /**
      * Sends the survey as it stands, so the fields confirmSave fills in must already be set.
      * SurveyCallback3 handles the reply on the main thread.
      */
     public void saveSurvey(){
         getService().saveSurvey(survey.get())
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                 .subscribe(new SurveyCallback3(this));
     }

     /**
      * Saving proceeds only after checkSubmittable passes. With updateAddress set, the choice goes
      * to a dialog whose buttons run LeaveLocationConfirmListener and DialogOkClickListener;
      * otherwise the current position and address are copied in and the survey is saved at once.
      */
     public final void confirmSave() {
         if (!checkSubmittable())
             return;
         if (updateAddress) {
             AlertDialog.Builder dialog = new AlertDialog.Builder(context);
             dialog.setTitle("是否更新现场勘察记录地址？");
             dialog.setPositiveButton("确定",new LeaveLocationConfirmListener(this));
             dialog.setNegativeButton("取消",new DialogOkClickListener(this));
             dialog.create();
             dialog.show();

         } else  {
        	 survey.get().setLeaveLat(this.latitude.get());  
        	 survey.get().setLeaveLon(this.longitude.get());  
        	 survey.get().setAddress(this.address.get());  
        	 saveSurvey();
         }
     }

     /**
      *  事件接收
      *
      */
     @Subscribe(threadMode = ThreadMode.MAIN)
     public void getFromEventBus(EventMessage event ) {
         event.getMessage().ordinal();
     }

     /**
      * Time in milliseconds of the last accepted click; only accepted clicks update it.
      */
     public long lastClickTime = 0;

     /**
      * 防止按钮连续点击
      */
     @Override
     public void onClick(View v) {
         // Clicks less than 1000 ms after the last accepted one are ignored. With an accepted
         // click at 5000, a click at 5600 is dropped and one at 6100 is handled.
         if (System.currentTimeMillis() - lastClickTime < 1000) {
             return;
         }
         lastClickTime = System.currentTimeMillis();
         switch (v.getId()) {
        	case R.id.tv_more:
        		 //查看列表
                startActivity(PlanSurveyListActivity.class);
                break;
             case R.id.save:
                confirmSave();
                 break;
             case R.id.iv_back:
            	 AppManager.getAppManager().finishActivity();
                 break;
         }
     }

    @Override
    public void onCreateView() {
        // This registration is undone in onDestroyView. The two calls must stay paired, because
        // greenrobot EventBus rejects registering a subscriber that is already registered.
        super.onCreateView();
        // 注册订阅者
        EventBus.getDefault().register(this);
    }

    /*
     * -==============================高德定位==========================
     */
    // 高德定位 - variable
    public static AMapLocationClient locationClient = null;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Because the client is static, destroying it and setting it to null here makes the next
        // constructed instance build a fresh one.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    public AMapLocationClientOption locationOption = null;
    public ObservableField<String> longitude = new ObservableField<>("");
    public ObservableField<String> latitude = new ObservableField<>("");
    public ObservableField<String> address = new ObservableField<>("");

    /**
     * Field initializers run in source order, so locatingHint is already set here and locationText
     * starts equal to it, which checkSubmittable relies on.
     */
    public ObservableField<String> locationText = new ObservableField<>(locatingHint);
    public ObservableField<SurveyCzlState> currentItem = new ObservableField<>();

    /**
     * 获取高德定位数据
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {

        // A fix whose longitude prints as "0.0" is ignored, leaving the previous coordinates and
        // locationText in place.
        if (!"0.0".equals(String.valueOf(amapLocation.getLongitude()))) {
            address.set(amapLocation.getAddress());
            BigDecimal bigDecimal = new BigDecimal(amapLocation.getLongitude());
            // Coordinates are rounded to six decimal places, so a longitude of 117.2000004 is
            // stored as 117.200000.
            BigDecimal longitudeStr = bigDecimal.setScale(6,
                    BigDecimal.ROUND_HALF_DOWN);
            BigDecimal bigDecimal1 = new BigDecimal(amapLocation.getLatitude());
            BigDecimal latitudeStr = bigDecimal1.setScale(6,
                    BigDecimal.ROUND_HALF_DOWN);
            longitude.set(String.valueOf(longitudeStr));
            latitude.set(String.valueOf(latitudeStr));
            // Writing locationText is what lets checkSubmittable accept a save.
            locationText.set(longitudeStr + "," + latitudeStr);
        }
    }
}
