package app.viewmodel;

import app.core.AppConfig;

import com.fendalio.mvvmlibrary.command.Action1;

public class PageLoadAction4 implements Action1<Integer> {

    public final PersonCheckViewModel viewModel;

    public PageLoadAction4(PersonCheckViewModel viewModel1) {
        this.viewModel = viewModel1;
    }

    @Override
    public void call(Integer totalItemCount) {
        // Loads more only when the count is a multiple of AppConfig.pageSize. For example,
        // at 20 with 40 loaded items, page 3 is requested.
        if (totalItemCount % AppConfig.pageSize == 0) {
            viewModel.showContent.set(false);
            viewModel.loadPersonCheck(viewModel.personCheckModel.getItems().size() / AppConfig.pageSize + 1);
        }
    }
}
