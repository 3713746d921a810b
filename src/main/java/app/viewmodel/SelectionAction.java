/*
 * Action1 handler bound to a FormViewModel; its call method takes an Integer and has an empty
 * body.
 */
package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action1;

public class SelectionAction implements Action1<Integer> {

    public final FormViewModel viewModel;

    public SelectionAction(FormViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(Integer integer) {
    }
}
