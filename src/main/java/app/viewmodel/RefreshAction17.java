/*
 * Refresh command for a RiskNoticeViewModel: it empties and redraws the notice list, marks it as
 * loading and reloads page 1.
 */
package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action0;

public class RefreshAction17 implements Action0 {
    public final RiskNoticeViewModel owner;

    public RefreshAction17(RiskNoticeViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call() {
        owner.adapter.getItems().clear();//清空adapter的数据
        owner.adapter.notifyDataSetChanged();//刷新
        owner.loading.set(true);
        owner.loadNotices(1);//重新加载
    }
}
