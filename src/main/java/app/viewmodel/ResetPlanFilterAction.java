/*
 * Clears the week rows, sets needReload and loads page 1 of weeks again when the command runs.
 */
package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action0;

public class ResetPlanFilterAction implements Action0 {
    public final ElnoRelViewModel owner;

    public ResetPlanFilterAction(ElnoRelViewModel viewModel) {
        owner = viewModel;
    }

    @Override
    public void call() {
        owner.weekAdapter.getItems().clear();
        owner.weekAdapter.notifyDataSetChanged();
        owner.needReload.set(true);
        owner.loadWeeks(1);
    }
}
