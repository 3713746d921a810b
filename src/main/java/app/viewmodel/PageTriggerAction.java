package app.viewmodel;

import app.core.AppConfig;

import com.fendalio.mvvmlibrary.command.Action1;

public class PageTriggerAction implements Action1<Integer> {
    public final SafetyOutlineViewModel viewModel;

    public PageTriggerAction(SafetyOutlineViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(Integer lastVisibleItemPosition) {

        // Loads more only when the last visible position is a multiple of
        // AppConfig.pageSize. The next page is the loaded count divided by it, plus one. For
        // example, 20 items with a value of 10 gives page 3.
        if (lastVisibleItemPosition% AppConfig.pageSize == 0) {

            viewModel.loading.set(false);
            viewModel.loadPage(viewModel.outlineHelper.getItems().size() / AppConfig.pageSize +1);

        }
    }
}
