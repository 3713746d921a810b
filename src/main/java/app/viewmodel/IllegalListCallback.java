/*
 * Fills the risk list screen with violation records: a successful response becomes a fresh
 * IllegalAdapter set on the view model's RecyclerView, a refused one shows the server hint, and
 * the loading flag is cleared in onFinish.
 */
package app.viewmodel;

import app.adapter.IllegalAdapter;

import com.fendalio.gkpttj.entity.Illegal;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class IllegalListCallback extends ApiCallback<ResponseData<ResList<Illegal>>> {
    public final RiskListViewModel viewModel;

    public IllegalListCallback(RiskListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData<ResList<Illegal>> result) {
        if (result.isSuccessful()) {
            // A new adapter is built on every success, so earlier rows are replaced rather than
            // appended; row taps go back to the view model as the listener.
            IllegalAdapter adapter = new IllegalAdapter(RiskListViewModel.getContext(viewModel));
            adapter.items.addAll(result.getResultValue().getData());
            adapter.setListener(viewModel);

            viewModel.recyclerView.setAdapter(adapter);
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
