/*
 * Reload action for SearchListViewModel: it empties the result adapter's crane list and redraws
 * it, then raises loadingFlag and requests page 1 so the list rebuilds from the start.
 */
package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action0;

/**
 * 重新加载列表
 */
public class RefreshAction4 implements Action0 {
    public final SearchListViewModel host;

    public RefreshAction4(SearchListViewModel host) {
        this.host = host;
    }
    @Override
    public void call() {
        host.resultAdapter.getCranes().clear();
        host.resultAdapter.notifyDataSetChanged();
        host.loadingFlag.set(true);
        host.loadPage(1);
    }
}
