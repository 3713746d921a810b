package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action0;

/**
 * A reload command that clears the task list, shows refreshing and requests page 1 of
 * RiskTaskViewModel2.
 */
public class ReloadAction8 implements Action0 {

    public final RiskTaskViewModel2 viewModel;

    public ReloadAction8(RiskTaskViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.adapter.getItems().clear();
        // Without this notify the cleared rows would stay on screen until the reply arrives.
        viewModel.adapter.notifyDataSetChanged();
        viewModel.refreshing.set(true);
        viewModel.loadTasks(1);
    }
}
