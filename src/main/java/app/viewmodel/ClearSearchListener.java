package app.viewmodel;

import b.k.l;

// 清空数据并重新加载
public class ClearSearchListener extends l.a_2 {
    private final PlanSelectViewModel viewModel;

    public ClearSearchListener(PlanSelectViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void a(l sender, int i) {
        // The items are cleared first, so page 1 replaces them. canLoadMore is re-enabled so
        // paging can continue afterwards.
        viewModel.adapter.getItems().clear();
        viewModel.adapter.notifyDataChanged();
        viewModel.canLoadMore.set(true);
        viewModel.loadPage(1);
    }
}
