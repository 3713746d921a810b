/*
 * Handles one page of day plans for PlanDayViewModel2: page 1 replaces the list model's contents,
 * later pages are appended, and the adapter is redrawn. An unsuccessful reply shows the server
 * hint, a transport failure a fixed message, and finishing sets refreshing to false.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class PlanDayListCallback2 extends ApiCallback<ResponseData<ResList<PlanDay>>> {

    public final PlanDayViewModel2 viewModel;
    public final int page;

    public PlanDayListCallback2(PlanDayViewModel2 viewModel, int page) {
        this.viewModel = viewModel;
        this.page = page;
    }

    @Override
    public void onSuccess(ResponseData<ResList<PlanDay>> responseData) {
        if (responseData.isSuccessful()) {
            // For example, page 3 adds its items after the two pages already listed, while page 1
            // starts from an empty list.
            if (page == 1)
                viewModel.listModel.getPlanDays().clear();
            viewModel.listModel.planDays.addAll(responseData.getResultValue().getItems());
            viewModel.listModel.notifyDataSetChanged();
        } else {
            viewModel.showToast(responseData.getResultHint());
        }
    }

    @Override
    public void onFailure(String message) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        viewModel.refreshing.set(false);
    }
}
