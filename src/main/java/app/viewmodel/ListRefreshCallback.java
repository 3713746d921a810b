package app.viewmodel;

import b.k.l;

public class ListRefreshCallback extends l.a_2 {
    public final SupervisionListViewModel viewModel;

    public ListRefreshCallback(SupervisionListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Clears and redraws the list before loading, so old rows do not stay visible while page 1 is
     * fetched.
     */
    @Override
    public void a(l sender, int propertyId) {
        viewModel.adapter.getStations().clear();
        viewModel.adapter.refresh();
        viewModel.loading.set(true);
        viewModel.loadPlans(1);
    }
}
