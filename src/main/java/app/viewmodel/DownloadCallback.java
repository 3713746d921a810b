/*
 * Tracks an APK download for HomeViewModel. Progress updates drive a ProgressDialog in whole
 * megabytes, and completion or an error dismisses the dialog. A successful download hands the file
 * at fileDir/fileName to installApk. On Android 8.0 (API 26) and later, the install is attempted
 * only when the app may request package installs; otherwise the unknown-sources settings screen
 * opens instead.
 */
package app.viewmodel;

import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.Toast;

import com.fendalio.mvvmlibrary.retrofit.ProgressCallBack;
import com.fendalio.mvvmlibrary.util.LogUtils;

import okhttp3.ResponseBody;

public class DownloadCallback extends ProgressCallBack<ResponseBody> {
    public final HomeViewModel owner;
    public final ProgressDialog progressDialog;

    public final String fileDir;
    public final String fileName;

    /**
     * baseUrl and saveFileName go to ProgressCallBack. fileDir and fileName are kept here only to
     * build the install path.
     */
    public DownloadCallback(HomeViewModel deviceOwner, String baseUrl, String saveFileName, ProgressDialog loadDialog, String fileDir, String fileName) {
        super(baseUrl, saveFileName);
        this.owner = deviceOwner;
        progressDialog = loadDialog;
        this.fileDir = fileDir;
        this.fileName = fileName;

    }

    @Override
    public void onStart() {
        LogUtils.e("开始下载");
    }

    /**
     * 完成后调用
     * 隐藏ProgressDialog
     */
    @Override
    public void onCompleted() {
        progressDialog.dismiss();
    }

    /**
     * 下载出现异常时
     */
    @Override
    public void onError(Throwable e) {
        LogUtils.e("下载错误" + e.toString());
        Toast.makeText(owner.context, "文件下载失败", Toast.LENGTH_SHORT).show();
        progressDialog.dismiss();
    }

    /**
     * 文件下载完成时
     */
    @Override
    public void onSuccess(final ResponseBody responseBody) {
        LogUtils.e("下载成功");

        if (Build.VERSION.SDK_INT >= 26) {
            PackageManager packageManager = owner.context.getPackageManager();
            // Without this permission no install starts here: the user is sent to the settings
            // screen and this callback does nothing further.
            if (!packageManager.canRequestPackageInstalls()) {
                owner.openUnknownSourcesSettings(owner.context);
            } else {
                owner.installApk(fileDir + "/" + fileName);
            }
        } else {
            owner.installApk(fileDir + "/" + fileName);
        }
    }


    @Override
    public void progress(final long currentBytes, final long totalBytes) {

        LogUtils.e("文件总大小" + totalBytes/1024/1024 + "当前" + currentBytes/1024/1024);
        // Both values are truncated to whole megabytes. For example, 5,767,168 of 10,485,760 bytes
        // shows as 5 of 10.
        progressDialog.setMax((int) (totalBytes / 1024 / 1024));
        progressDialog.setProgress((int) (currentBytes / 1024 / 1024));
    }

}
