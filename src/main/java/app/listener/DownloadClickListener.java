/*
 * Click handler that starts the update download for the held activity. It clears any file left at
 * the APK path, builds a task through the activity and stores the started task's id back on it.
 */
package app.listener;

import android.view.View;

import com.fendalio.gkpttj.activity.UpdateActivity;

import java.io.File;

/**
 * 该类内容：下载监听
 */
public class DownloadClickListener implements View.OnClickListener {
    public final UpdateActivity activity;

    public DownloadClickListener(UpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String textS = activity.downloadButton.getText().toString();
        // The button label doubles as the in-progress flag, so taps while it reads the downloading
        // text do nothing.
        if (!"下载中...".equals(textS)) {
            activity.downloadButton.setText("下载中...");
            // 先检查有没有旧的下载，有的话删除掉
            File file = new File(activity.apkPath);

            if (file.exists()) {
                file.delete();/*
          如果存在文件，就删除，重新下载
           */
            }
            com.liulishuo.filedownloader.BaseDownloadTask downloadTask = activity.createDownloadRequest(activity.url);
            // DownloadProgressListener clears downloadEnabled on pause and error, so a retry after
            // either is not forced to re-download.
            if (activity.downloadEnabled) {
                downloadTask.setForceReDownload(true);
            }

            activity.downloadTaskId = downloadTask.start();
        }
    }
}
