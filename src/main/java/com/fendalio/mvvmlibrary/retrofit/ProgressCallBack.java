/*
 * Receives a download's lifecycle callbacks and writes its bytes to destFileDir/destFileName.
 * saveFile runs on the downloading thread and hands progress to the Android main thread through
 * postProgress. Subclasses implement onSuccess, progress and onError; onStart and onCompleted
 * default to doing nothing.
 */
package com.fendalio.mvvmlibrary.retrofit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.ResponseBody;

//下载回调: 文件保存到 destFileDir/destFileName, 进度在主线程回调
public abstract class ProgressCallBack<T> {
    public final String destFileDir;
    public final String destFileName;

    public ProgressCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public abstract void onSuccess(T t);

    public abstract void progress(long progress, long total);

    public void onStart() {
    }

    public void onCompleted() {
    }

    public abstract void onError(Throwable e);

    /**
     * 把响应体写入目标文件; append为true时接在已有内容之后(断点续传), alreadyRead是已有的字节数
     */
    public void saveFile(ResponseBody body, boolean append, long alreadyRead) throws IOException {
        File dir = new File(destFileDir);
        if (!dir.exists()) {
            // If the folder still cannot be made, opening the FileOutputStream below throws and
            // the error propagates to the caller.
            dir.mkdirs();
        }
        // For a partial response, contentLength is only the remaining bytes. For example, a
        // 1000-byte existing file plus a 4000-byte body gives total 5000, with counting starting
        // at 1000.
        long total = alreadyRead + body.contentLength();
        long current = alreadyRead;
        long reported = current;
        InputStream is = body.byteStream();
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(new File(dir, destFileName), append);
        } catch (IOException e) {
            is.close();
            throw e;
        }
        try {
            byte[] buf = new byte[8192];
            int len;
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                current += len;
                // 约每1%回调一次进度
                if (current - reported >= Math.max(total / 100, buf.length)) {
                    postProgress(current, total);
                    reported = current;
                }
            }
            fos.flush();
            // A final post after the loop reports the last count, which usually falls between
            // steps.
            postProgress(current, total);
        } finally {
            fos.close();
            is.close();
        }
    }

    private void postProgress(final long current, final long total) {
        // Posting to the main thread lets progress() touch views; current and total are captured
        // per post, so each call keeps its own numbers.
        AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                progress(current, total);
            }
        });
    }
}
