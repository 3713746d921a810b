package app.elnorel.link;

import com.fendalio.mvvmlibrary.command.Action0;

public class SearchAction implements Action0 {
    public final ElnoRelViewModel viewModel;

    public SearchAction(ElnoRelViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Starts a new search. Clearing first matters because ElnoRelPageCallback appends results
     * rather than replacing them.
     */
    @Override
    public void call() {
        //清空原来数据
        viewModel.adapter.getPlans().clear();
        viewModel.adapter.notifyDataSetChanged();
        viewModel.loading.set(true);
        viewModel.loadPage(1);
    }
}
