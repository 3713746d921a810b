/*
 * On any change of the observed property, drops every plan day from the adapter, redraws,
 * re-enables load-more and fetches page 1, so results restart from the first page.
 */
package app.viewmodel;

import androidx.databinding.Observable;

// 清空数据并重新加载
public class ClearSearchListener extends Observable.OnPropertyChangedCallback {
    private final PlanSelectViewModel viewModel;

    public ClearSearchListener(PlanSelectViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onPropertyChanged(Observable sender, int i) {
        viewModel.adapter.getPlanDays().clear();
        viewModel.adapter.notifyDataSetChanged();
        viewModel.canLoadMore.set(true);
        viewModel.loadPage(1);
    }
}
