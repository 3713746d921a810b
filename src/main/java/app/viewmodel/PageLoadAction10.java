package app.viewmodel;

import app.core.AppConfig;

import com.fendalio.mvvmlibrary.command.Action1;

public class PageLoadAction10 implements Action1<Integer> {
    public final TodoViewModel target;

    public PageLoadAction10(TodoViewModel target) {
        this.target = target;
    }

    @Override
    public void call(Integer integer) {
        // Only multiples of AppConfig.pageSize load more, e.g. with 10 and getItemCount() returning 20,
        // page 3 is requested.
        if (integer % AppConfig.pageSize == 0) {
            target.listRefresh.set(false);
            target.loadTabData(target.adapter.get().getItemCount() / AppConfig.pageSize + 1);
        }
    }
}
