/*
 * Merges one page of violations into ViolationViewModel's adapter. Page 1 clears the existing
 * items first, later pages are appended, and then the list is redrawn. refreshing is cleared on
 * success and again in onFinish, which stops the refresh indicator.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.Illegal;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

/**
 * 违章列表回调
 */

public class IllegalListCallback3 extends ApiCallback<ResponseData<ResList<Illegal>>> {

    public final ViolationViewModel viewModel;
    /**
     * Page number of this request. Only the value 1 clears the list before adding.
     */
    public final int pageIndex;

    public IllegalListCallback3(ViolationViewModel viewModel, int pageIndex) {
        this.viewModel = viewModel;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onSuccess(final ResponseData<ResList<Illegal>> data) {
        if (data.isSuccessful()) {
            if (pageIndex == 1) {
                viewModel.adapter.getItems().clear();
            }
            viewModel.refreshing.set(false);
            viewModel.adapter.items.addAll(data.getResultValue().getItems());
            viewModel.adapter.notifyDataSetChanged();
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
        viewModel.refreshing.set(false);
    }
}
