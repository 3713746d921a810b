/*
 * Reset command for FormViewModel that empties the picker adapter's items, redraws the list and
 * sets the enabled flag back to true.
 */
package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action0;

public class ResetListAction implements Action0 {
    public final FormViewModel viewModel;

    public ResetListAction(FormViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        this.viewModel.pickerAdapter.getItems().clear();
        this.viewModel.pickerAdapter.notifyDataSetChanged();
        this.viewModel.enabled.set(true);
    }
}
