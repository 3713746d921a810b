/*
 * Restarts the plan-day list: it empties and redraws the list, shows the loading indicator, then
 * loads page 1.
 */
package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action0;

/**
 * 重新加载动作
 */
public class ReloadAction10 implements Action0 {
    public final PlanDayListViewModel3 viewModel;
    public ReloadAction10(PlanDayListViewModel3 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        //清除现有列表。
        viewModel.planDayListModel.getPlanDays().clear();
        // The redraw runs before the load so the old rows leave the screen at once.
        viewModel.planDayListModel.notifyDataSetChanged();
        //显示加载中提示。
        viewModel.loading.set(true);
        //加载数据，从第一页开始。
        viewModel.loadPlanDays(1);
    }
}
