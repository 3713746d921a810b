/*
 * Adds violation records from a successful response to an IllegalListViewModel2 list. An
 * unsuccessful reply shows the server hint, and a failed call shows a toast. The loading flag is
 * cleared after either outcome.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.Illegal;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

/**
 * 违章
 */
public class IllegalCallback extends ApiCallback<ResponseData<ResList<Illegal>>> {

    public final IllegalListViewModel2 viewModel;

    public IllegalCallback(IllegalListViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData<ResList<Illegal>> model) {
        if (model.isSuccessful()) {
            // Appends to whatever the list already holds. Nothing in this callback clears items
            // first.
            viewModel.listModel.items.addAll(model.getResultValue().getData());
            viewModel.listModel.notifyDataSetChanged();
        } else {
            viewModel.showToast(model.getResultHint());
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
