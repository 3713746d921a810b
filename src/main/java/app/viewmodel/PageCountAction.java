/*
 * Loads the next page of units when a reported item count is a whole multiple of
 * AppConfig.pageSize, clearing loading first.
 */
package app.viewmodel;

import app.core.AppConfig;

import com.fendalio.mvvmlibrary.command.Action1;

public class PageCountAction implements Action1<Integer> {
    public final UnitSelectViewModel viewModel;

    public PageCountAction(UnitSelectViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(Integer count) {
        // 当前条数为整页时加载下一页
        if(count % AppConfig.pageSize==0){
            // A count of 0 also passes, since 0 % pageSize is 0.
            viewModel.loading.set(false);
            // With AppConfig.pageSize 20 and getDepts() size 40, this requests page 40 / 20 + 1 =
            // 3.
            viewModel.loadUnits(viewModel.unitAdapter.getDepts().size() / AppConfig.pageSize + 1);
        }
    }
}
