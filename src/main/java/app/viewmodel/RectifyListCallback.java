/*
 * Loads one page of Rectify records into RectifyListViewModel's listAdapter. A page of 1 or lower
 * replaces the adapter's items and later pages append to them. A rejected reply shows the server
 * hint, and onFinish clears loading and dismisses the dialog.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.Rectify;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import java.util.List;

public class RectifyListCallback extends ApiCallback<ResponseData<ResList<Rectify>>> {

    public final int page;
    public final RectifyListViewModel viewModel;

    public RectifyListCallback(RectifyListViewModel viewModel, int page) {
        this.viewModel = viewModel;
        this.page = page;

    }

    @Override
    public void onSuccess(ResponseData<ResList<Rectify>> response) {
        if (response.isSuccessful()) {
            // A null result value or null content yields null items, which are passed on unchanged
            // to replaceItems or addItems.
            ResList<Rectify> list = response == null ? null : response.getResultValue();
            List<Rectify> items = list != null ? list.getContent() : null;
            // Page numbers of 0 or below are treated like page 1 and replace the list.
            if (page <= 1) {
                viewModel.listAdapter.replaceItems(items);
            } else {
                viewModel.listAdapter.addItems(items);
            }
        } else {
            viewModel.showToast(response.getResultHint());
        }

    }


    @Override
    public void onFinish() {

        viewModel.loading.set(false);
        viewModel.dismissDialog();

    }


    @Override
    public void onFailure(String error) {
        viewModel.showToast("请检查系统服务是否正常");
    }
}
