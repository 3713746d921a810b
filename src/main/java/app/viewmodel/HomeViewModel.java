/*
 * Main-screen view model that requests runtime permissions when it is built, compares the server's
 * version with the installed one, downloads and installs a new apk, and shows a camera float
 * window whose photo is uploaded. The static permissions set is loaded from SPUtil when the class
 * is initialised. It decides whether the first bottom tab stays visible and whether the float
 * window appears. EventBus delivers float-window dismissal and tab switches between onCreateView
 * and onDestroyView. The handler field routes messages to UpdateHandlerCallback. onClickConfirm
 * turns message 2 into an install of apkPath and message 404 into a download.
 */
package app.viewmodel;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.databinding.ObservableField;

import app.api.CommonApi2;
import app.core.AppConfig;
import app.core.FloatWindowManager;

import app.permission.RxPermissions;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.ViolationWarning;
import com.fendalio.mvvmlibrary.activity.BaseActivity;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.command.BindingCommand;
import com.fendalio.mvvmlibrary.retrofit.DownLoadManager;
import com.fendalio.mvvmlibrary.util.LogUtils;
import com.fendalio.mvvmlibrary.util.SPUtil;
import com.fendalio.mvvmlibrary.viewmodel.BaseViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.iwf.photopicker.utils.PickerSource;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：主页面ViewModel
 */

public class HomeViewModel extends BaseViewModel<CommonApi2> {

    /**
     * Assigned from outside the view model; updateNavigation skips the tab change while it is
     * null.
     */
    public BottomNavigationView bottomNav;
    //当前登录用户拥有的权限
    public static HashSet permissions = SPUtil.getObject("permission",HashSet.class);
    /**
     * Permission code that keeps the first bottom tab; without it, updateNavigation hides item 0
     * and selects nav_main1.
     */
    public final String todayJobTag="app_job_today";
    public final int count = 0;
    //记录版本号
    public int latestVersion=0;
    //记录apk下载路径
    public String apkPath="";
    //版本检查结果由UpdateHandlerCallback处理
    public Handler handler = new Handler(new UpdateHandlerCallback(this));

    //摄像头浮窗
    public FloatWindowManager floatWindow = new FloatWindowManager();
    //底部菜单item的id
    public ObservableField<Integer> navItemId=new ObservableField<>(R.id.nav_main0);
    /**
     * Bottom-tab selection is handled by NavigationSelectAction, which receives this view model.
     */
    public BindingCommand<Integer> navCommand=new BindingCommand<>(new NavigationSelectAction(this));

    /**
     * The permission request starts as soon as the view model is built, and its result goes to
     * ResultBooleanObserver. The context must be an Activity because it is cast for RxPermissions.
     */
    public HomeViewModel(Context context, BaseActivity activity) {
        super(context,activity, CommonApi2.class);
        //请求所需权限
        new RxPermissions((Activity) context).request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.SYSTEM_ALERT_WINDOW, Manifest.permission.READ_PHONE_STATE)
                .subscribe(new ResultBooleanObserver(this));
    }

    public long lastClickTime=0L;

    /**
     * A click within 1000 ms of the last accepted one returns early; otherwise the time is
     * recorded. Example: with clicks at 0 ms and 600 ms, the last time stays 0, and a click at
     * 1200 ms is accepted.
     */
    @Override
    public void onClick(View view) {
        //1秒内重复点击不处理
        if(System.currentTimeMillis()-lastClickTime<1000)return;
        lastClickTime=System.currentTimeMillis();
    }

    /**
     * Returns true only when latestVersion is greater than the installed versionCode. currentVer
     * starts at Integer.MAX_VALUE, so if the package info cannot be read no version counts as
     * newer. Example: latestVersion 12 against versionCode 10 gives true, and 10 against 10 gives
     * false.
     */
    public final boolean checkNewVersion() {
        //当前应用版本
        PackageManager pm = context.getPackageManager();
        int currentVer=Integer.MAX_VALUE;
        PackageInfo pi = null;
        try {
            pi = pm.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if(pi!=null){
            currentVer= pi.versionCode;
        }
        Log.e("zzzz",latestVersion+"");
        return latestVersion>currentVer;
    }

    //创建View的时候注册事件总线
    @Override
    public void onCreateView() {
        super.onCreateView();
        // Pairs with the unregister in onDestroyView; getFromEventBus receives nothing before this
        // runs.
        EventBus.getDefault().register(this);
    }
    //检查新版本
    public void loadData() {
        // The progress dialog opens before the request. SysVersionCallback gets the response on
        // the main thread, and nothing is delivered after the activity's DESTROY event.
        showDialog();
        ((CommonApi2) getService()).getSysVersion()
                .subscribeOn(Schedulers.io())//在子线程中进行Http访问
                .observeOn(AndroidSchedulers.mainThread())//UI线程处理返回接口
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new SysVersionCallback(this));
    }
    /**
     * Acts only for users whose permissions contain app_snapshot. Without overlay permission it
     * asks for it, through the lifecycle provider when that is an Activity, and returns false.
     * Every other case returns true, including a user without app_snapshot, for whom nothing is
     * shown.
     */
    public boolean showCameraFloatWindow(){
        if (permissions!=null&&permissions.contains("app_snapshot")) {
            if (!FloatWindowManager.hasOverlayPermission(context)) {
                com.trello.rxlifecycle2.LifecycleProvider activity=getLifecycleProvider();
                if(activity!= null && activity instanceof Activity)floatWindow.requestOverlayPermission((Activity)activity);
                return false;
            }
            View floatContent = LayoutInflater.from(context).inflate(R.layout.camera_float, null);
            // Each tap installs a result handler on the current BaseActivity and opens the picker
            // from it; a tap while another kind of activity is in front does nothing.
            floatContent.setOnClickListener(view->{
                Activity activity= AppManager.getAppManager().currentActivity();
                if(activity != null && activity instanceof BaseActivity){
                    ((BaseActivity)activity).setOnActivityResult((requestCode, resultCode, data)->{
                        // Only request code 7890 is handled, and the handler then removes itself.
                        // Photos are uploaded only for RESULT_OK with a non-empty SELECTED_PHOTOS
                        // list.
                        if(requestCode==7890){
                            ((BaseActivity)activity).setOnActivityResult(null);
                            if(resultCode == Activity.RESULT_OK&&(data != null)){
                                ArrayList<String> images=data.getStringArrayListExtra("SELECTED_PHOTOS");
                                if(images!=null&&images.size()>0){
                                    uploadImages(images);
                                }
                            }
                        }
                    });
                    //打开照片选择，结果以请求码7890返回
                    PickerSource.camera = true;
                    // The PickerSource flags are static, so camera-only mode is set process-wide
                    // before the picker starts; the builder allows one photo and starts with an
                    // empty selection.
                    PickerSource.album = false;
                    me.iwf.photopicker.PhotoPicker.PhotoPickerBuilder builder = me.iwf.photopicker.PhotoPicker.builder();
                    builder.setPhotoCount(1);
                    builder.setShowCamera(true);
                    builder.setShowGif(false);
                    builder.setSelected(new ArrayList<String>());
                    builder.start((Activity)activity, 7890);
                }
            });
            floatWindow.addFloatingView(floatContent,true,null);
        }
        return true;
    }
    //上传选择的照片
    public void uploadImages(ArrayList<String> file) {
        // The chosen paths pass as one list through PicUploadMapper9 and then UploadFileFunc on
        // the io thread. UploadFileFunc and PhotoUploadCallback receive the same new
        // ViolationWarning instance.
        showDialog();
        ViolationWarning warning=new ViolationWarning();
        Observable.just(file)
                .flatMap(new PicUploadMapper9(this))
                .flatMap(new UploadFileFunc(this,warning))
                .subscribeOn(Schedulers.io())//在子线程中进行Http访问
                .observeOn(AndroidSchedulers.mainThread())//UI线程处理返回接口
                .compose(getLifecycleProvider().bindUntilEvent(ActivityEvent.DESTROY))//执行中因退出界面则终止
                .subscribe(new PhotoUploadCallback(this,warning));
    }
    //更新底部菜单相关
    public void updateNavigation() {
        // Does nothing when permissions is null or empty. Otherwise, the tab switch is applied to
        // both navItemId and bottomNav so the bound field and the view agree, and the float window
        // is tried afterwards.
        if(permissions!=null&&!permissions.isEmpty()){
            if(bottomNav!=null&&!permissions.contains(todayJobTag)){
                bottomNav.getMenu().getItem(0).setVisible(false);
                navItemId.set(R.id.nav_main1);
                bottomNav.setSelectedItemId(R.id.nav_main1);
            }
            //处理摄像头浮窗
            showCameraFloatWindow();
        }
    }
    //接收事件总线事件，并响应
    @Subscribe(priority=2,threadMode = ThreadMode.MAIN)
    public void getFromEventBus(EventMessage message) {
       // Delivered on the main thread with priority 2. MAINTOPLANL reads bottomNav directly, so
       // bottomNav must be assigned before that event is posted; other message types are ignored.
       switch (message.getMessage()) {
            case DISMISS_FLOAT_WINDOW://关闭浮窗
                floatWindow.removeFloatingView();
                break;
            case MAINTOPLANL://跳转到计划
                navItemId.set(R.id.nav_plan);
                bottomNav.setSelectedItemId(R.id.nav_plan);
                break;
        }
    }
    //销毁View时取消事件注册
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // floatWindow is nulled after its view is removed, so a repeated call skips the removal.
        if(floatWindow!=null){
            floatWindow.removeFloatingView();
            floatWindow=null;
        }
    }
    /**
     * Passed unchanged to DownLoadManager; it stays false unless set from outside.
     */
    public boolean resumeDownload = false;

    public void downloadApk(String url){
        LogUtils.e("下载地址=====>"+url);
        // 指定具体的目录
        final String path = AppConfig.storageRoot;
        // 指定文件名称
        final String fileName = System.currentTimeMillis()+".apk";

        // The file name is the current epoch milliseconds plus .apk, so each call writes a new
        // file under AppConfig.storageRoot. The user cannot cancel the dialog, and it is not
        // closed here; it is handed to DownloadCallback with the directory and the name.
        ProgressDialog progressDialog = new ProgressDialog(context);
        //设置水平进度条
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle("正在下载...");
        progressDialog.setCancelable(false);
        progressDialog.setProgressNumberFormat("%1d Mb /%2d Mb");
        progressDialog.show();

        DownLoadManager.getInstance(url, resumeDownload,new DownloadCallback(this,path, fileName,progressDialog, path,fileName) );
    }


    /**
     * Message 2 installs apkPath when it is non-empty. Message 404 downloads from message.obj as
     * text, and a null obj becomes the string null. Returning false lets the Handler's own
     * handleMessage run as well.
     */
    public Handler onClickConfirm = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 2:
                    if(apkPath!=null&&!"".equals(apkPath))installApk(apkPath);
                    break;
                case 404:
                    downloadApk(message.obj+"");
                    break;
                default:
                    break;
            }
            return false;
        }
    });


    /**
     * Opens the per-app unknown-sources settings for this package with request code 3. A null
     * context returns early; any other context must be an Activity because of the cast.
     */
    public final void openUnknownSourcesSettings(Context context) {
        if(context == null)return;
        Uri uri=Uri.parse("package:"+context.getPackageName());
        Intent localIntent=new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,uri);
        ((Activity)context).startActivityForResult(localIntent,3);
    }

    public final void installApk(String apkPath){
        File apkFile = new File(apkPath);
        // A missing file ends the call before anything is started or closed.
        if (!apkFile.exists())return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PackageManager pm = context.getPackageManager();
        String packageName = context.getPackageName();
        Uri uri=null;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = FileProvider.getUriForFile(context, packageName+".provider", apkFile);
        } else {
            uri = Uri.parse("file://" + apkFile.toString());
        }
        intent.setDataAndType(uri,"application/vnd.android.package-archive");
        context.startActivity(intent);

        //关闭浮窗及所有活动
        EventBus.getDefault().post(new EventMessage(EventMessageType.DISMISS_FLOAT_WINDOW));
        // After the installer is launched, the float window is dismissed through EventBus and
        // every activity is finished.
        AppManager.getAppManager().finishAllActivity();
    }

    /**
     * Static accessors that let objects holding only the view model read or set apkPath and reach
     * handler.
     */
    public static String getApkPath(HomeViewModel viewModel) {
        return viewModel.apkPath;
    }

    public static void setApkPath(HomeViewModel viewModel, String apkPath) {
        viewModel.apkPath = apkPath;
    }

    public static Handler getHandler(HomeViewModel viewModel) {
        return viewModel.handler;
    }
}
