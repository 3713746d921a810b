/*
 * Receives one page of risk notices for RiskNoticeViewModel and adds them to its adapter. It shows
 * the server hint or a service error as a toast and clears the loading flag once the call ends.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.RiskRunNotice;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class RiskNoticeCallback extends ApiCallback<ResponseData<ResList<RiskRunNotice>>> {
    public final RiskNoticeViewModel viewModel;
    public final int pageType;

    public RiskNoticeCallback(RiskNoticeViewModel viewModel, int pageType) {
        this.viewModel = viewModel;
        this.pageType = pageType;
    }

    @Override
    public void onSuccess(ResponseData<ResList<RiskRunNotice>> resListResponseData) {
        if (resListResponseData.isSuccessful()) {
            // Page type 1 replaces the list; any other value appends, so later pages add to what
            // is already shown.
            if (pageType == 1)
                viewModel.adapter.getItems().clear();
            viewModel.adapter.items.addAll(resListResponseData.getResultValue().getItems());
            viewModel.adapter.notifyDataSetChanged();
        } else {
            viewModel.showToast(resListResponseData.getResultHint());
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
