/*
 * Shows department credentials for a risk list screen. When the response succeeds, it builds a
 * DeptCredentialAdapter filled with the returned items and puts it on the view model's recycler
 * view. Otherwise it toasts the server's hint. A network failure toasts a generic message, and
 * onFinish clears the view model's loading flag.
 */
package app.viewmodel;

import app.adapter.DeptCredentialAdapter;

import com.fendalio.gkpttj.entity.DeptCredential;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class DeptCredentialListCallback extends ApiCallback<ResponseData<ResList<DeptCredential>>> {
    public final RiskListViewModel viewModel;

    public DeptCredentialListCallback(RiskListViewModel threeViewModel) {

        this.viewModel = threeViewModel;
    }

    @Override
    public void onSuccess(ResponseData<ResList<DeptCredential>> model) {
        if (model.isSuccessful()) {
            // A new adapter is built for each response, so each load replaces the rows shown
            // instead of appending to them.
            DeptCredentialAdapter adapter = new DeptCredentialAdapter(RiskListViewModel.getContext(viewModel));
            adapter.credentials.addAll(model.getResultValue().getItems());
            viewModel.recyclerView.setAdapter(adapter);
        } else {
            viewModel.showToast(model.getResultHint());
        }
    }

    @Override
    public void onFailure(String error) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        viewModel.loading.set(false);
    }
}
