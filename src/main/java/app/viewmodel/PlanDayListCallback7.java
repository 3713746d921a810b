/*
 * Merges one page of plan days into PlatformViewModel2's platformModel. Page 1 clears the existing
 * plan days before the new items are appended, and then the model is notified. isRefreshing is
 * cleared in onFinish, pairing with SetTrueAction, which sets it.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

/**
 * 计划列表回调
 */

public class PlanDayListCallback7 extends ApiCallback<ResponseData<ResList<PlanDay>>> {

    public final PlatformViewModel2 viewModel;
    /**
     * Page number of this request. The value 1 starts the list over.
     */
    public final int pageIndex;

    public PlanDayListCallback7(PlatformViewModel2 viewModel, int pageIndex) {
        this.viewModel = viewModel;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onSuccess(final ResponseData<ResList<PlanDay>> data) {
        if (data.isSuccessful()) {
            if (pageIndex == 1) {
                viewModel.platformModel.getPlanDays().clear();
            }
            viewModel.platformModel.planDays.addAll(data.getResultValue().getItems());
            viewModel.platformModel.notifyDataSetChanged();
        } else {
            viewModel.showToast(data.getResultHint());
        }
    }

    @Override
    public void onFailure(String error) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        viewModel.isRefreshing.set(false);
    }
}
