package app.viewmodel;

import app.core.AppConfig;

import com.fendalio.mvvmlibrary.command.Action1;

public class PageEndLoadAction implements Action1<Integer> {

    public final RiskTaskViewModel viewModel;

    public PageEndLoadAction(RiskTaskViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(Integer integer) {
        // only load the next page when the current count fills whole pages
        if (integer % AppConfig.pageSize == 0) {
            // Example: with pageSize 10 and 20 items, page 3 is requested. A zero divisor
            // throws ArithmeticException.
            viewModel.loadTasks(viewModel.taskAdapter.getItems().size() / AppConfig.pageSize + 1);
        }
    }

}
