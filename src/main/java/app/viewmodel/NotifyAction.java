/*
 * A command action that ignores its integer argument and calls submit on the wrapped
 * RectifyViewModel.
 */
package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action1;

public class NotifyAction implements Action1<Integer> {
    public final RectifyViewModel viewModel;

    public NotifyAction(RectifyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(Integer o) {
        viewModel.submit();
    }
}
