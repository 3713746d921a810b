package app.viewmodel;

import i.b_2;

/**
 * Every callback is empty, so values, errors and completion are all discarded.
 */
public class ResultBooleanObserver implements b_2<Boolean> {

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
    public void c() {

    }

}
