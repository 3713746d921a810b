/*
 * Download callbacks that mirror one task's state on the update activity's info text, button and
 * progress bar. pending disables the button and progress fills the bar. paused and error re-enable
 * the button, relabel it to continue and clear downloadEnabled, which DownloadClickListener reads
 * on the next tap. completed either installs the APK or first sends the user to the install
 * permission screen.
 */
package app.listener;

import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import com.liulishuo.filedownloader.FileDownloadListener;

import com.fendalio.gkpttj.activity.UpdateActivity;
import com.fendalio.mvvmlibrary.util.LogUtils;

import java.text.DecimalFormat;

/**
 * 该类内容：下载进度监听
 */
public class DownloadProgressListener extends FileDownloadListener {

    public final UpdateActivity activity;
    /**
     * Used only for the progress percentage; paused builds its own ".##" format instead.
     */
    public final DecimalFormat format;

    public DownloadProgressListener(UpdateActivity activity, DecimalFormat format) {
        super();
        this.activity = activity;
        this.format = format;
    }

    @Override
    public void paused(com.liulishuo.filedownloader.BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // 下载暂停
        DecimalFormat df2 = new DecimalFormat(".##");

        activity.downloadButton.setClickable(true);
        // The cast to double avoids integer division, e.g. 512 of 2048 bytes gives 25; a zero
        // total yields NaN or Infinity rather than an exception.
        activity.infoText.setText("下载已暂停,目前已下载:" + df2.format((double) soFarBytes / totalBytes * 100) + "%");
        activity.downloadButton.setText("继续下载");
        // Clearing the flag means the next download started from the button does not force a
        // re-download.
        activity.downloadEnabled = false;

    }

    @Override
    public void error(com.liulishuo.filedownloader.BaseDownloadTask task, Throwable e) {
        Log.d(UpdateActivity.TAG + "error", e.toString());
        //下载出错，可能是url错误，也可能是无网络
        activity.infoText.setText("下载已暂停");
        activity.downloadButton.setClickable(true);
        activity.downloadButton.setText("继续下载");
        e.printStackTrace();
        activity.downloadEnabled = false;
        Toast toast = Toast.makeText(activity.getApplicationContext(), "下载已暂停,请检查网络连接", Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public void completed(com.liulishuo.filedownloader.BaseDownloadTask task) {
        activity.infoText.setText("下载完成");
        Toast.makeText(activity.getApplicationContext(), "下载完成，开始安装", Toast.LENGTH_SHORT).show();
        // From Android 8.0 an app needs the install-unknown-apps permission to launch an
        // installer, so without it the user is sent to settings instead of installing.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) && !(activity.getPackageManager().canRequestPackageInstalls())) {
            // 跳转至“安装未知应用”权限界面，引导用户开启权限
            activity.openInstallPermissionSettings(activity);
        } else {
            activity.installApk();
        }
    }

    @Override
    public void pending(com.liulishuo.filedownloader.BaseDownloadTask task, final int soFarBytes, final int totalBytes) {
        // Integer division by 1000, e.g. 2,500,600 bytes shows as 2500 kb.
        int size = totalBytes / 1000;
        LogUtils.e("正在启动下载服务,共" + size + "kb");
        activity.infoText.setText("正在启动下载服务,共" + size + "kb");
        // The button stays unclickable until paused or error makes it clickable again.
        activity.downloadButton.setClickable(false);
    }

    @Override
    public void progress(com.liulishuo.filedownloader.BaseDownloadTask task, final int soFarBytes, final int totalBytes) {
        double downloadProgress = (double) soFarBytes / totalBytes * 100;
        LogUtils.e("下载进度,共" + downloadProgress + "kb");
        // A total of -1 means the length is unknown, so the percentage part is dropped and only
        // the speed is shown.
        activity.infoText.setText("下载进度：" + (totalBytes == -1 ? "" : format.format(downloadProgress) + "%  ") + task.getSpeed() + "kb/s");
        if (totalBytes == -1) {
            /*文件总长度未知时 显示不确定进度*/
            activity.progressBar.setIndeterminate(true);
        } else {
            /*否则 设置最大为总长度。 当前位置 为已经下载的长度*/
            activity.progressBar.setMax(totalBytes);
            // The bar works in raw bytes, e.g. max 2048 with progress 512 fills a quarter.
            activity.progressBar.setProgress(soFarBytes);
        }
    }

    @Override
    public void warn(com.liulishuo.filedownloader.BaseDownloadTask task) {
        Log.d(UpdateActivity.TAG, "warn");
        Toast.makeText(activity.getApplicationContext(), "出现了一些小问题", Toast.LENGTH_SHORT).show();
    }
}
