/*
 * An RxJava 1 Observer of Boolean tied to a HomeViewModel. Every callback is empty, so values,
 * errors and completion are all ignored.
 */
package app.viewmodel;

import rx.Observer;

public class ResultBooleanObserver implements Observer<Boolean> {

    public final HomeViewModel viewModel;

    public ResultBooleanObserver(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Boolean aBoolean) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onCompleted() {

    }

}
