/*
 * A no-argument action that reloads a ChangeRecordViewModel4 via loadRecord, the same work
 * PageReloadAction3 does.
 */
package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action0;

public class ReloadAction5 implements Action0 {

    public final ChangeRecordViewModel4 viewModel;

    public ReloadAction5(ChangeRecordViewModel4 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        viewModel.loadRecord();
    }

}
