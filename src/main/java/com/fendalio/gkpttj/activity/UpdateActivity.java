/*
 * Downloads a new APK from the URL passed in the intent and then installs it. onCreate reads the
 * URL and calls initViews, which styles the window and attaches a DownloadClickListener to the
 * download button. createDownloadRequest builds a FileDownloader task that writes to apkPath and
 * reports progress through a DownloadProgressListener holding this activity. installApk later
 * opens the system installer on that same file. onActivityResult handles the return from the
 * unknown-sources settings screen, which openInstallPermissionSettings opens under request code 3.
 */
package com.fendalio.gkpttj.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import app.listener.DownloadClickListener;
import app.listener.DownloadProgressListener;

import com.fendalio.gkpttj.R;
import com.fendalio.mvvmlibrary.util.SPUtil;

import java.io.File;
import java.text.DecimalFormat;

public class UpdateActivity extends Activity {
    public static final String TAG = "UpdateActivity";

//    文件下载URL地址
    public String url;

//    Apk的存储路径
    public String apkPath = FileDownloadUtils.getDefaultSaveRootPath() + File.separator + "tmpdir1" + File.separator + "update.apk";

    //    下载进度
    public int progress;
//    下载按钮
    public Button downloadButton;
//    提示文字
    public TextView infoText;
//    progressBar
    public ProgressBar progressBar;

    public boolean downloadEnabled = true;

//    下载任务id
    public int downloadTaskId;

    /**
     * Builds the task but does not start it, so the caller must start the returned request. Forced
     * re-download means an update.apk left from an earlier run is not reused.
     */
    public final BaseDownloadTask createDownloadRequest(String url) {
        // The ".##" pattern prints at most two decimals and drops a zero integer part. For
        // example, 0.25 prints as ".25" and 2.5 prints as "2.5".
        DecimalFormat decimalFormat = new DecimalFormat(".##");

        FileDownloader downloader = FileDownloader.getImpl();

//        创建下载请求
        BaseDownloadTask request = downloader.create(url);
        // The false flag marks apkPath as a file path, not a directory; installApk later reads
        // this same path.
        request.setPath(apkPath, false);
        // Progress callbacks come at least 300 ms apart and at most 400 times per download, which
        // limits how often the UI updates.
        request.setCallbackProgressMinInterval(300);
        request.setCallbackProgressTimes(400);
//        强制重新下载
        request.setForceReDownload(true);

        // addHeader appends, so both Cache-Control values are sent rather than the second
        // replacing the first.
        request.addHeader("Cache-Control", "no-cache");
        request.addHeader("Cache-Control", "no-store");

        // 添加身份标识到请求头
        request.addHeader("Authorization", SPUtil.getString("token"));

        // A failed download is retried up to 3 times before it is reported as a failure.
        request.setAutoRetryTimes(3);

//        监听下载过程
        request.setListener(new DownloadProgressListener(this, decimalFormat));
        return request;
    }

    /**
     * Must run after setContentView because it looks up views by id. A dim amount of 0 keeps the
     * content behind the window from darkening, and FLAG_NOT_TOUCH_MODAL lets touches outside the
     * window reach the windows behind it.
     */
    public final void initViews() {
        this.setTitle("新版本下载");
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.dimAmount = 0.0f;
        this.getWindow().setAttributes(params);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);

        infoText = findViewById(R.id.textView_info);
        downloadButton = findViewById(R.id.button_download);
        progressBar = findViewById(R.id.progressBar);

        downloadButton.setOnClickListener(new DownloadClickListener(this));
    }

    /**
     * The context is cast to Activity, so callers must pass an Activity; a null context is
     * ignored. The result returns to onActivityResult under request code 3, and the settings
     * action it opens exists from API 26.
     */
    public final void openInstallPermissionSettings(Context context) {
        if (context == null) {
            return;
        }
        Uri packageUri = Uri.parse("package:" + this.getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
        ((Activity) context).startActivityForResult(intent, 3);
    }

    public final void installApk() {
        File apkFile = new File(this.apkPath);
        if (!apkFile.exists()) {
            return;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        PackageManager manager = this.getPackageManager();
        String packageName = this.getPackageName();
        Uri data;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            data = FileProvider.getUriForFile(this, packageName + ".provider", apkFile);
        } else {
            data = Uri.parse("file://" + apkFile.toString());
        }
        intent.setDataAndType(data, "application/vnd.android.package-archive");
        this.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // From API 26, the install permission is checked again on return. If it was granted, the
        // APK is installed. Otherwise the settings screen opens again, so the user keeps returning
        // there until permission is given. Below API 26, nothing happens here.
        if (requestCode == 3) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                boolean hasPermission = this.getPackageManager().canRequestPackageInstalls();
                if (hasPermission) {
                    installApk();
                } else {
                    this.openInstallPermissionSettings(this);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);
        url = getIntent().getStringExtra("url");
        Log.d(TAG, url);
        initViews();
    }
}
