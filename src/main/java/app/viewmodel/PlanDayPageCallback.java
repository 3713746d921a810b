/*
 * Applies one page of plan days to PlanListViewModel's adapter. Page 1 replaces its items, later
 * pages append, and a rejected reply shows the server hint. loading is cleared when the request
 * finishes.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class PlanDayPageCallback extends ApiCallback<ResponseData<ResList<PlanDay>>> {
    public final int page;
    public final PlanListViewModel viewModel;

    public PlanDayPageCallback(PlanListViewModel viewModel, int page) {
        this.viewModel = viewModel;
        this.page = page;
    }

    @Override
    public void onSuccess(ResponseData<ResList<PlanDay>> response) {
        if (response.isSuccessful()) {
            if (page == 1) {
                viewModel.adapter.getItems().clear();
            }
            // Appending keeps earlier pages in place, so page n lands after the rows of pages 1 to
            // n-1.
            viewModel.adapter.items.addAll(response.getResultValue().getItems());
            viewModel.adapter.notifyDataSetChanged();
        } else {
            viewModel.showToast(response.getResultHint());
        }
    }

    @Override
    public void onFinish() {
        viewModel.loading.set(false);
    }

    @Override
    public void onFailure(String error) {
        // A transport failure only shows the fixed message and leaves the current rows as they
        // are.
        viewModel.showToast("请检查系统服务是否正常");
    }
}
