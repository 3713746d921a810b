/*
 * Requests the next page of PlanDayListViewModel when the received count is a multiple of
 * AppConfig.pageSize, deriving the page from the list size: with page size 10 and 20 plan days, 20
 * / 10 + 1 = 3.
 */
package app.viewmodel;

import app.core.AppConfig;

import com.fendalio.mvvmlibrary.command.Action1;

public class ScrollLoadListener implements Action1<Integer> {

    public final PlanDayListViewModel host;

    public ScrollLoadListener(PlanDayListViewModel host) {
        this.host = host;
    }

    @Override
    public void call(Integer count) {
        if (count % Integer.valueOf(AppConfig.pageSize) == 0) {
            host.refreshing.set(false);
            host.loadPage(host.planDayModel.getPlanDays().size() / Integer.valueOf(AppConfig.pageSize) + 1);
        }
    }
}
