/*
 * Replaces the task list of RiskTaskViewModel2 with the server's result and redraws it. It shows
 * the server hint or a fixed message on failure, and it ends by clearing the refreshing flag so
 * the refresh indicator stops.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.ActivitiTask;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

/**
 * 执行结果回调处理
 */
public class ActivitiTaskListCallback extends ApiCallback<ResponseData<ResList<ActivitiTask>>> {

    public final RiskTaskViewModel2 viewModel;

    public ActivitiTaskListCallback(RiskTaskViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData<ResList<ActivitiTask>> response) {
        if (response.isSuccessful()) {
            // Clearing first makes this a full reload rather than an append, and showButton is
            // reset before the new items are shown.
            viewModel.adapter.getItems().clear();
            viewModel.adapter.showButton = false;
            viewModel.adapter.items.addAll(response.getResultValue().getItems());
            viewModel.adapter.notifyDataSetChanged();
        } else {
            viewModel.showToast(response.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        viewModel.refreshing.set(false);
    }
}
