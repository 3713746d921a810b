package app.viewmodel;

import app.core.AppConfig;

import com.fendalio.mvvmlibrary.command.Action1;

public class LoadMoreAction2 implements Action1<Integer> {
    public final SearchListViewModel owner;
    public LoadMoreAction2(SearchListViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call(Integer dy) {
        // Loads only when dy is a multiple of AppConfig.pageSize, which includes zero. With
        // 20 items and a value of 10, it requests page 20 / 10 + 1 = 3.
        if (dy % AppConfig.pageSize == 0) {
            owner.loadingFlag.set(false);
            owner.loadPage(owner.resultAdapter.getCranes().size() / AppConfig.pageSize + 1);
        }
    }
}
