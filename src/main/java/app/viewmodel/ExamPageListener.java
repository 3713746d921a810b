package app.viewmodel;

import app.core.AppConfig;

import com.fendalio.mvvmlibrary.command.Action1;

public class ExamPageListener implements Action1<Integer> {
    public final ToolsApplyListViewModel viewModel;

    public ExamPageListener(ToolsApplyListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(Integer position) {
        // AppConfig.pageSize serves as the page size here. With 10 and 20 loaded items,
        // position 20 loads page 3. Position 0 also triggers a load.
        if (position % AppConfig.pageSize.intValue() == 0) {
            viewModel.refreshing.set(false);
            viewModel.loadList(viewModel.adapter.getItems().size() / AppConfig.pageSize.intValue() + 1);
        }
    }
}
