/*
 * Applies one page of plan days returned for SupervisionListViewModel to its adapter. Page 1
 * replaces the list and other pages append. A rejected result shows the server's hint, a failed
 * call shows a fixed toast, and onFinish turns loading off.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class PlanDayListCallback extends ApiCallback<ResponseData<ResList<PlanDay>>> {

    public final SupervisionListViewModel viewModel;
    public final int pageIndex;

    public PlanDayListCallback(SupervisionListViewModel viewModel, int pageIndex) {
        this.viewModel = viewModel;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onSuccess(ResponseData<ResList<PlanDay>> response) {
        if (response.isSuccessful()) {
            // Clearing only on page 1 lets a refresh restart the list while later pages accumulate
            // below it.
            if (pageIndex == 1)
                viewModel.adapter.getPlanDays().clear();
            viewModel.adapter.getPlanDays().addAll(response.getResultValue().getItems());
            viewModel.adapter.notifyDataSetChanged();
        } else {
            viewModel.showToast(response.getResultHint());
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
