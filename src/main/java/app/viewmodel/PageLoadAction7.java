package app.viewmodel;

import app.core.AppConfig;

import com.fendalio.mvvmlibrary.command.Action1;

public class PageLoadAction7 implements Action1<Integer> {
    public final PeopleListViewModel viewModel;

    public PageLoadAction7(PeopleListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(Integer pageIndex) {
        // More is requested only when pageIndex is a multiple of pageSize. The next page
        // comes from the item count: with a size of 10 and 20 items, page 3 is loaded.
        if (pageIndex % AppConfig.pageSize == 0) {
            viewModel.loading.set(false);
            viewModel.loadPeople(viewModel.adapter.getUsers().size() / AppConfig.pageSize + 1);
        }
    }
}
