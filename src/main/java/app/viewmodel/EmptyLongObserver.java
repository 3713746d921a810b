/*
 * Observer for a stream of Long values that ignores every event, errors included, so subscribing
 * with it just starts the stream.
 */
package app.viewmodel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class EmptyLongObserver implements Observer<Long> {
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Long aLong) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
