/*
 * Applies one page of ElnoRel results to ElnoRelViewModel's weekAdapter. Page 1 replaces the
 * items, later pages append, and a rejected reply shows the server hint. needReload is cleared
 * when the request finishes, and again on failure.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.ElnoRel;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class ElnoRelCallback extends ApiCallback<ResponseData<ResList<ElnoRel>>> {
    public final int page;
    public final ElnoRelViewModel viewModel;

    public ElnoRelCallback(ElnoRelViewModel viewModel, int page) {
        this.viewModel = viewModel;
        this.page = page;
    }

    @Override
    public void onSuccess(ResponseData<ResList<ElnoRel>> response) {
        if (response.isSuccessful()) {
            // Clearing only for page 1 lets later pages pile up below the earlier rows.
            if (page == 1) {
                viewModel.weekAdapter.getItems().clear();
            }
            viewModel.weekAdapter.getItems().addAll(response.getResultValue().getItems());
            viewModel.weekAdapter.notifyDataSetChanged();
        } else {
            viewModel.showToast(response.getResultHint());
        }
    }

    @Override
    public void onFinish() {

        viewModel.needReload.set(false);

    }

    @Override
    public void onFailure(String error) {
        viewModel.showToast("请检查系统服务是否正常");
        viewModel.needReload.set(false);
    }
}
