package app.viewmodel;

import app.core.AppConfig;

import com.fendalio.mvvmlibrary.command.Action1;

public class PageAppendAction implements Action1<Integer> {
    public final ArriveStationListViewModel viewModel;

    public PageAppendAction(ArriveStationListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(Integer lastVisibleItemPosition) {
        // Fires on position 0 and every multiple of pageSize; with a value of 10 and 20
        // items, page 3 loads.
        if (lastVisibleItemPosition % AppConfig.pageSize == 0) {
            viewModel.loadArriveStations(viewModel.adapter.getStations().size() / AppConfig.pageSize + 1);
        }
    }
}
