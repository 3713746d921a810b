/*
 * Adapts an RxJava DisposableObserver into three callbacks: each emitted value goes to onSuccess,
 * an error is turned into a short user-facing message for onFailure, and onFinish runs when the
 * stream ends either way. Subclasses implement only the three abstract methods.
 */
package com.fendalio.mvvmlibrary.retrofit;

import com.fendalio.mvvmlibrary.util.LogUtils;
import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.observers.DisposableObserver;
import retrofit2.HttpException;

//网络请求回调: onNext交给onSuccess, onError交给onFailure, 结束(完成或出错)时调用onFinish
public abstract class ApiCallback<T> extends DisposableObserver<T> {

    public abstract void onSuccess(T model);

    public abstract void onFailure(String msg);

    public abstract void onFinish();

    @Override
    public void onNext(T model) {
        onSuccess(model);
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.e("请求出错 " + e);
        // The checks run in order and the first match wins. For example, an HTTP 404 becomes the
        // server-error text with 404 in parentheses, and any other error type falls back to its
        // own message, which may be null.
        String msg;
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            msg = "服务器异常(" + httpException.code() + ")";
        } else if (e instanceof SocketTimeoutException) {
            msg = "网络连接超时";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            msg = "网络连接失败,请检查网络或服务器地址";
        } else if (e instanceof JsonParseException) {
            msg = "数据解析错误";
        } else {
            msg = e.getMessage();
        }
        onFailure(msg);
        // onFinish follows onFailure so error paths also end loading state; an Rx stream ends with
        // either onError or onComplete, so onFinish is reached once per stream.
        onFinish();
    }

    @Override
    public void onComplete() {
        onFinish();
    }
}
