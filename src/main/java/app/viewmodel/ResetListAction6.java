/*
 * Restarts a CheckRecordViewModel list. Records are cleared and redrawn, refreshFlag is set true,
 * and page 1 is loaded, so the first page starts from an empty list.
 */
package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action0;

public class ResetListAction6 implements Action0 {

    public final CheckRecordViewModel viewModel;

    public ResetListAction6(CheckRecordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.listHelper.getRecords().clear();
        viewModel.listHelper.notifyDataSetChanged();
        viewModel.refreshFlag.set(true);
        viewModel.loadPage(1);
    }

}
