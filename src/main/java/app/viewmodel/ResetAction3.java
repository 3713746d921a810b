/*
 * Resets the people-selection list: it empties the adapter and redraws it, shows the empty state,
 * and asks for page 1 again.
 */
package app.viewmodel;

import com.fendalio.mvvmlibrary.command.Action0;

public class ResetAction3 implements Action0 {
    public final PeopleSelectViewModel viewModel;

    public ResetAction3(PeopleSelectViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        // The list is cleared before the reload, so the first page replaces the old entries
        // instead of being added after them.
        viewModel.adapter.getUsers().clear();
        viewModel.adapter.notifyDataSetChanged();
        viewModel.showEmpty.set(true);
        viewModel.loadPeople(1);
    }
}
