/*
 * Runs as a bound command: empties the adapter's items, redraws, raises loading and requests page
 * 1 of weeks, so paging starts again from the beginning.
 */
package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action0;

// 清空数据并重新加载
public class ClearSearchAction implements Action0 {
    private final ElnoRelViewModel4 viewModel;

    public ClearSearchAction(ElnoRelViewModel4 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.adapter.getItems().clear();
        viewModel.adapter.notifyDataSetChanged();
        viewModel.loading.set(true);
        viewModel.loadWeeks(1);
    }
}
