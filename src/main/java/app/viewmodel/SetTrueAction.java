/*
 * When called, this command switches PlatformViewModel2.isRefreshing on, and PlanDayListCallback7
 * switches it off in onFinish.
 */
package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action0;

/**
 * 设置加载
 */

public class SetTrueAction implements Action0 {

    public final PlatformViewModel2 viewModel;

    public SetTrueAction(PlatformViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.isRefreshing.set(true);
    }
}
