/*
 * Keeps one process-wide CompositeDisposable that any code can add subscriptions to or remove them
 * from; null arguments are ignored.
 */
package com.fendalio.mvvmlibrary.bus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

//管理订阅者
public class RxSubscriptions {

    public static CompositeDisposable mSubscriptions = new CompositeDisposable();

    public static boolean isDisposed() {
        return  mSubscriptions.isDisposed();
    }
    /**
     * After dispose the composite stays disposed, and later add calls dispose each new
     * subscription at once. clear, by contrast, disposes the current ones and keeps accepting
     * more.
     */
    public static void dispose() {
        mSubscriptions.dispose();
    }

    public static void clear() {
        mSubscriptions.clear();
    }

    public static void add(Disposable disposable) {
        if (disposable != null) {
            mSubscriptions.add(disposable);
        }
    }

    public static void remove(Disposable disposable) {
        if (disposable != null) {
            mSubscriptions.remove(disposable);
        }
    }


}
