/*
 * Handles the crane list response for SearchListViewModel. A successful reply appends its items to
 * the view model's adapter, a rejected reply shows the server's hint, and a transport failure
 * shows a fixed message.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.Cranes;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class CraneListCallback extends ApiCallback<ResponseData<ResList<Cranes>>> {
    public final SearchListViewModel viewModel;

    public CraneListCallback(SearchListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData<ResList<Cranes>> responseData) {
        if (responseData.isSuccessful()) {
            // Items are appended rather than replaced, so later pages accumulate; the search click
            // in SearchListViewModel clears the list before it requests page 1.
            this.viewModel.resultAdapter.cranes.addAll(responseData.getResultValue().getItems());
            this.viewModel.resultAdapter.notifyDataSetChanged();
            return;
        }
        this.viewModel.showToast(responseData.getResultHint());
    }

    @Override
    public void onFailure(String str) {
        this.viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        // Lowers the flag that SearchListViewModel.loadPage raised, so the loading indicator
        // stops.
        this.viewModel.loadingFlag.set(Boolean.valueOf(false));
    }
}
