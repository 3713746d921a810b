/*
 * Load-more handler for ElnoRelViewModel. At a position that is a multiple of AppConfig.pageSize
 * it clears needReload and loads the week page after those already in weekAdapter.
 */
package app.viewmodel;

import app.core.AppConfig;

import com.fendalio.mvvmlibrary.command.Action1;

public class PageReloadAction implements Action1<Integer> {
    public final ElnoRelViewModel viewModel;

    public PageReloadAction(ElnoRelViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(Integer pageIndex) {
        //到达整页末尾时加载下一页
        if (pageIndex % AppConfig.pageSize == 0) {
            viewModel.needReload.set(false);
            // With pageSize 10 and 30 weeks shown, 30 / 10 + 1 requests page 4.
            viewModel.loadWeeks((viewModel.weekAdapter.getItems().size() / AppConfig.pageSize) + 1);
        }
    }
}
