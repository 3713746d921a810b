/*
 * Fills the temporary-repair plan list page by page. A success for page 1 clears the list before
 * adding the new items, and any other page index appends, so page 2 after page 1 shows both. Index
 * 0 also appends because only 1 clears. loading is reset after success or failure.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.PlanTimely;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class TimelyPlanCallback extends ApiCallback<ResponseData<ResList<PlanTimely>>> {
    public final TempRepairViewModel viewModel;
    public final int pageIndex;

    public TimelyPlanCallback(TempRepairViewModel tempRepairViewModel, int pageIndex) {
        this.viewModel = tempRepairViewModel;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onSuccess(ResponseData<ResList<PlanTimely>> data) {
        if (data.isSuccessful()) {
            if (pageIndex == 1) {
                viewModel.adapter.getItems().clear();
            }
            viewModel.adapter.items.addAll(data.getResultValue().getItems());
            viewModel.adapter.notifyDataSetChanged();
        } else {
            viewModel.showToast(data.getResultHint());
        }
    }

    @Override
    public void onFailure(String message) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        viewModel.loading.set(false);
    }
}
