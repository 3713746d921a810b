/*
 * Downloads a URL into the file named by a ProgressCallBack on the RxJava io scheduler, then
 * reports the outcome on the Android main thread. The request reuses RetrofitClient's current
 * OkHttp client when one has been built, so its cookies, interceptor and timeouts apply; otherwise
 * a default client is used. Resuming sends a Range header from the existing file length, and
 * ProgressCallBack.saveFile does the writing and progress posting.
 */
package com.fendalio.mvvmlibrary.retrofit;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

//文件下载: 经当前的网络客户端下载到回调指定的文件
public class DownLoadManager {
    /**
     * The manager keeps no per-download state, so this one shared instance serves every call.
     */
    private static DownLoadManager instance;

    /**
     * Each call starts a new download at once as a side effect, then returns the shared instance.
     */
    public static DownLoadManager getInstance(String url, boolean resumeDownload, ProgressCallBack<ResponseBody> callBack) {
        if (instance == null) {
            instance = new DownLoadManager();
        }
        instance.load(url, resumeDownload, callBack);
        return instance;
    }

    /**
     * resumeDownload为true且目标文件已存在时, 用Range请求从已有长度处续传
     */
    public void load(final String url, final boolean resumeDownload, final ProgressCallBack<ResponseBody> callBack) {
        // onStart runs on the calling thread, before the request is built.
        callBack.onStart();
        Observable.fromCallable(new Callable<ResponseBody>() {
            @Override
            public ResponseBody call() throws IOException {
                OkHttpClient client = RetrofitClient.okHttpClient != null ? RetrofitClient.okHttpClient : new OkHttpClient();
                File file = new File(callBack.destFileDir, callBack.destFileName);
                // For example, a 1000-byte existing file with resumeDownload true gives already =
                // 1000 and the header bytes=1000-. Without resume, or with no file, already is 0
                // and no Range header is sent.
                long already = resumeDownload && file.exists() ? file.length() : 0;
                Request.Builder request = new Request.Builder().url(url);
                if (already > 0) {
                    request.header("Range", "bytes=" + already + "-");
                }
                Response response = client.newCall(request.build()).execute();
                // A non-2xx status closes the response and fails the stream with an IOException
                // naming the code and URL, which reaches callBack.onError.
                if (!response.isSuccessful()) {
                    response.close();
                    throw new IOException("HTTP " + response.code() + " " + url);
                }
                ResponseBody body = response.body();
                // 206才是续传的部分内容, 否则从头写
                boolean partial = response.code() == 206;
                // If the server ignores Range and answers 200 with the whole file, append is false
                // and the offset is 0, so the file is rewritten rather than doubled.
                callBack.saveFile(body, partial, partial ? already : 0);
                // saveFile has already read and closed the body's stream by the time it is emitted
                // to onSuccess.
                return body;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody body) {
                        callBack.onSuccess(body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        // After a successful download onSuccess then onCompleted run; after an
                        // error only onError runs.
                        callBack.onCompleted();
                    }
                });
    }
}
