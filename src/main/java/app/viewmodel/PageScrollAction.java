package app.viewmodel;

import app.core.AppConfig;

import com.fendalio.mvvmlibrary.command.Action1;

public class PageScrollAction implements Action1<Integer> {

    public final PeopleSelectViewModel viewModel;
    public PageScrollAction(PeopleSelectViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(Integer lastPosition) {
        // AppConfig.pageSize acts as the page size here. With 20, reaching position 40 among 40
        // loaded items requests page 3.
        if (lastPosition % AppConfig.pageSize == 0){
            viewModel.showEmpty.set(false);
            viewModel.loadPeople(viewModel.adapter.getUsers().size()/AppConfig.pageSize+1);
        }
    }

}
