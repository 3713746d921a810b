/*
 * An Action1 tied to a TreeSelectViewModel; call ignores the page number and does nothing.
 */
package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action1;

public class IntegerNoopAction implements Action1<Integer> {

    public final TreeSelectViewModel viewModel;

    public IntegerNoopAction(TreeSelectViewModel resetListViewModel) {
        this.viewModel = resetListViewModel;
    }

    @Override
    public void call(Integer pageNum) {

    }

}
