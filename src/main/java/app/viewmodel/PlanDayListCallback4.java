/*
 * Handles one page of plan days for the list view model: a refreshFlag of 1 replaces the shown
 * items, and any other value appends to them. An unsuccessful response shows the server hint and a
 * failed request a fixed message; onFinish clears the refreshing flag.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class PlanDayListCallback4 extends ApiCallback<ResponseData<ResList<PlanDay>>> {
    public final PlanDayListViewModel2 viewModel;
    public final int refreshFlag;

    public PlanDayListCallback4(PlanDayListViewModel2 viewModel, int refreshFlag) {
        this.viewModel = viewModel;
        this.refreshFlag = refreshFlag;
    }

    @Override
    public void onSuccess(ResponseData<ResList<PlanDay>> stringResponseData) {
        if (stringResponseData.isSuccessful()) {
            // A response with no result or no item list leaves the list as it is, even when
            // refreshFlag asks for a refresh.
            if (stringResponseData.getResultValue() != null && stringResponseData.getResultValue().getItems() != null) {
                if (refreshFlag == 1) {
                    viewModel.adapter.getItems().clear();
                }
                viewModel.adapter.items.addAll(stringResponseData.getResultValue().getItems());
                viewModel.adapter.notifyDataSetChanged();
            }
        } else {
            viewModel.showToast(stringResponseData.getResultHint());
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
