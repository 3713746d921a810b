/*
 * Applies one page of plan days to PlanDayListViewModel3's planDayListModel and notifies it of the
 * change. The refresh flag picks replace or append. An unsuccessful response shows the server
 * hint, a network failure shows a fixed message, and onFinish clears the view model's loading
 * flag.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class DayListCallback extends ApiCallback<ResponseData<ResList<PlanDay>>> {

    public final PlanDayListViewModel3 viewModel;
    public final int refresh;

    public DayListCallback(PlanDayListViewModel3 viewModel, int refresh) {
        this.viewModel = viewModel;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(ResponseData<ResList<PlanDay>> result) {
        if (result.isSuccessful()) {
            // Only 1 clears the list first; any other value, such as 2 for a second page, appends.
            if (refresh == 1) {
                viewModel.planDayListModel.getPlanDays().clear();
            }
            viewModel.planDayListModel.planDays.addAll(result.getResultValue().getItems());
            viewModel.planDayListModel.notifyDataSetChanged();
        } else {
            viewModel.showToast(result.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        viewModel.loading.set(false);
    }
}
