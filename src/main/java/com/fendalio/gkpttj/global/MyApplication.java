/*
 * Sets up the process at startup in onCreate: audio recording in WAV format, the database, the
 * video cache folder, image loading for nine-grid views, and an SM text cipher that SPUtil uses
 * for encryption. It then takes server host, port, key, base URL and token from SPUtil into
 * AppConfig and UrlSignInterceptor, and rebuilds Retrofit from the resulting serverBase. Because
 * Retrofit is built from values read earlier, those reads must come first.
 */
package com.fendalio.gkpttj.global;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import app.core.AppConfig;
import app.core.AppCookieTypeToken;
import app.core.AppEncryptor;
import app.core.AppLifecycleCallbacks;
import app.util.DatabaseHolder;

import com.liulishuo.filedownloader.FileDownloader;
import com.mabeijianxi.smallvideorecord2.DeviceUtils;
import com.mabeijianxi.smallvideorecord2.JianXiCamera;

import c.t.a.crypto.TextCipher;

import com.lzy.ninegrid.NineGridView;
import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.gkpttj.sm.SMKey;
import com.fendalio.mvvmlibrary.retrofit.GlideApp;
import com.fendalio.mvvmlibrary.retrofit.RetrofitClient;
import com.fendalio.mvvmlibrary.retrofit.UrlSignInterceptor;
import com.fendalio.mvvmlibrary.util.SPUtil;
import com.zlw.main.recorderlib.recorder.RecordConfig;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class MyApplication extends Application {

    /**
     * Asks for only one running task and returns true when that task's top or base activity
     * belongs to the app's package. It returns false when the list is empty or no package matches.
     */
    public boolean isAppOnTop(Context context) {
        ActivityManager am = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        //获得当前运行的task,放置于 List<ActivityManager.RunningTaskInfo> 中
        List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
        boolean isAppRunning = true;
        for (ActivityManager.RunningTaskInfo task : taskInfo) {
            //找到当前应用的task
            if (task.topActivity.getPackageName().equals("com.fendalio.gkpttj")
                    || task.baseActivity.getPackageName().equals("com.fendalio.gkpttj")) {
                return isAppRunning;
            }
        }
        return false;
    }

    public boolean isDebug = false;

    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public ActivityLifecycleCallbacks activityLifecycleCallbacks = new AppLifecycleCallbacks(MyApplication.this);

    /**
     * Static, so it can run without an application instance. onCreate calls it before any settings
     * are read.
     */
    public static void initVideoCacheDir() { // 视频缓存目录设在DCIM下
        File dcimDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        // When DeviceUtils.isZte() is true and DCIM does not exist, "/sdcard/" is swapped in the path. For
        // example, "/sdcard/DCIM" becomes "/sdcard-ext/DCIM/mabeijianxi/".
        String videoCacheDir = (DeviceUtils.isZte()?
                (dcimDir.exists()?""+dcimDir:dcimDir.getPath().replace("/sdcard/","/sdcard-ext/")):""+dcimDir)
                +"/mabeijianxi/";
        // The cache path is handed to JianXiCamera before initialize is called.
        JianXiCamera.setVideoCachePath(videoCacheDir);
        JianXiCamera.initialize(false, null);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // 初始化依赖库
        androidx.multidex.MultiDex.install(this);
        // 录音
        com.zlw.main.recorderlib.RecordManager.getInstance().init(this, false);
        com.zlw.main.recorderlib.RecordManager.getInstance().changeFormat(RecordConfig.RecordFormat.WAV);
        // init sInstance
        com.fendalio.mvvmlibrary.app.MyApplication.sInstance = this;
        DatabaseHolder.init(this);
        HashMap cookieStore = (HashMap) SPUtil.getObject("cookieStore", new AppCookieTypeToken(this).getType());
        // init video cache
        initVideoCacheDir();
        // 九宫图配图片
        NineGridView.setImageLoader(new GlideNineGridImageLoader());
        // 启动SM
        TextCipher textCipher = new TextCipher();
        // The key comes from the native library through SMKey, and keyIsBase64 = false marks it as
        // not Base64-encoded.
        textCipher.key = new SMKey().getSecretKey();
        textCipher.keyIsBase64 = false;
        SPUtil.encryptInterface = new AppEncryptor(this, textCipher);

        // From here on, stored values are read after SPUtil.encryptInterface has been assigned
        // just above.
        AppConfig.currentUser = SPUtil.getObject(SysUser.class);
        // Each stored setting replaces the AppConfig default only when it is non-empty, so missing
        // keys keep the built-in values.
        if(!TextUtils.isEmpty(SPUtil.getString("vip"))){ AppConfig.serverHost = SPUtil.getString("vip");}
        // A port that does not parse, such as "80a", is ignored, and serverPort keeps its previous
        // value.
        if(!TextUtils.isEmpty(SPUtil.getString("vport"))){ try { AppConfig.serverPort = Integer.parseInt(SPUtil.getString("vport")); } catch (NumberFormatException e) { } }
        if(!TextUtils.isEmpty(SPUtil.getString("vpwd"))){ AppConfig.bundleKey = SPUtil.getString("vpwd"); }
        String httpsurl = SPUtil.getString("httpsurl");
        if(!TextUtils.isEmpty(httpsurl)&&!"http://:".equals(httpsurl)){ AppConfig.serverBase = httpsurl; AppConfig.appApiUrl = AppConfig.serverBase+"//tj_sosc_information/app/";}
        UrlSignInterceptor interceptor = new UrlSignInterceptor();
        if (!TextUtils.isEmpty(SPUtil.getString("token"))) { UrlSignInterceptor.token = SPUtil.getString("token"); }
        // Uses whatever serverBase is after the overrides above, so moving this call earlier would
        // build Retrofit against the default host.
        RetrofitClient.reRetrofit(AppConfig.serverBase, interceptor);

        // The callbacks object is created once, when the application instance is constructed, and
        // registered here for all activities.
        this.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
        initComponents();
        // 初始化依赖库
        FileDownloader.setup(getApplicationContext());


    }

    public final void initComponents() {
        initHooks();
    }

    public final void initHooks() {
    }


    /**
     * getCacheImage always returns null, so no cached bitmap is offered. onDisplayImage loads the
     * URL string through Glide and shows ic_default_pic until the image arrives.
     */
    private class GlideNineGridImageLoader implements NineGridView.ImageLoader {

        @Override
        public Bitmap getCacheImage(String s) {
            return null;
        }

        @Override
        public void onDisplayImage(Context context, ImageView imageView, String s) {
            GlideApp.with(imageView.getContext())
                    .load(s)
                    .placeholder(R.drawable.ic_default_pic)
                    .into(imageView);
        }
    }
}
