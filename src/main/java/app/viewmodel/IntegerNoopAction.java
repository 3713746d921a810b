package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action1;

public class IntegerNoopAction implements Action1<Integer> {

    public final ResetListViewModel viewModel;

    public IntegerNoopAction(ResetListViewModel resetListViewModel) {
        this.viewModel = resetListViewModel;
    }

    /**
     * The page number is ignored, so calling this never loads anything.
     */
    @Override
    public void call(Integer pageNum) {

    }

}
