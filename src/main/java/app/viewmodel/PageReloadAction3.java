/*
 * Reloads a ChangeRecordViewModel4 through loadRecord each time it is invoked; the Integer
 * argument is ignored, so every call reloads the same way.
 */
package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action1;

public class PageReloadAction3 implements Action1<Integer> {

    public final ChangeRecordViewModel4 viewModel;

    public PageReloadAction3(ChangeRecordViewModel4 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(Integer integer) {
        viewModel.loadRecord();
    }

}
