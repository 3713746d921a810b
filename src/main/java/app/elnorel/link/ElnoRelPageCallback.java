/*
 * Handles the reply to one page request of release plan weeks from ElnoRelViewModel.loadPage,
 * appending a successful page's items to the adapter's plans list, showing the server hint or a
 * fixed message otherwise, and clearing the view model's loading flag in onFinish.
 */
package app.elnorel.link;

import com.fendalio.gkpttj.entity.ElnoRel;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class ElnoRelPageCallback extends ApiCallback<ResponseData<ResList<ElnoRel>>> {

    public final ElnoRelViewModel viewModel;

    public ElnoRelPageCallback(ElnoRelViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData<ResList<ElnoRel>> t) {
        if (t.isSuccessful()) {
            viewModel.adapter.plans.addAll(t.getResultValue().getItems());
            viewModel.adapter.notifyDataSetChanged();
        } else {
            viewModel.showToast(t.getResultHint());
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
