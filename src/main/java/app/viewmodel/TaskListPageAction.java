package app.viewmodel;

import app.core.AppConfig;

import com.fendalio.mvvmlibrary.command.Action1;

class TaskListPageAction implements Action1<Integer> {

    private final TaskListViewModel viewModel;

    TaskListPageAction(TaskListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(Integer size) {
        //如果等于页面大小,尝试去加载下一页数据
        if (size % AppConfig.pageSize == 0) {
            // AppConfig.pageSize is used here as the page size. With a size of 20 and 40
            // items held, 40 / 20 + 1 requests page 3.
            int nextPage = viewModel.adapter.get().getItemCount() / AppConfig.pageSize + 1;
            viewModel.loadPage(nextPage);
        }
    }
}
