/*
 * Applies one page of ElnoRelWithSurvery results to the adapter of ElnoRelListViewModel2. On
 * failure it shows the server's hint or a fixed message, and it clears the loading flag when the
 * call ends.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.ElnoRelWithSurvery;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class ElnoRelCallback7 extends ApiCallback<ResponseData<ResList<ElnoRelWithSurvery>>> {
    public final ElnoRelListViewModel2 viewModel;
    public final int page;

    public ElnoRelCallback7(ElnoRelListViewModel2 viewModel, int page) {
        this.viewModel=viewModel;
        this.page=page;
    }

    @Override
    public void onSuccess(ResponseData<ResList<ElnoRelWithSurvery>> model) {
        if (model.isSuccessful()) {
            // Page 1 replaces the list so that a refresh does not duplicate rows; any other page
            // is appended.
            if (page==1)
                viewModel.adapter.getItems().clear();
            viewModel.adapter.getItems().addAll(model.getResultValue().getItems());
            viewModel.adapter.notifyDataSetChanged();
        }else {
            viewModel.showToast(model.getResultHint());
        }
    }

    @Override
    public void onFailure(String error) {
        // A transport failure gets a fixed message, and the error text itself is not shown.
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        viewModel.loading.set(false);
    }
}
