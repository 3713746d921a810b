/*
 * Reset command for IllegalRecordViewModel: empties the change records, redraws, turns on loading
 * and requests page 1.
 */
package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action0;

public class ResetListAction2 implements Action0 {
    public final IllegalRecordViewModel viewModel;

    public ResetListAction2(IllegalRecordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.adapter.getChangeRecords().clear();
        viewModel.adapter.notifyDataSetChanged();
        viewModel.loading.set(true);
        viewModel.loadRecords(1);
    }
}
