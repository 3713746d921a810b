/*
 * Appends a page of workflow tasks from the server to the detail screen's adapter and redraws it.
 * On a server-side rejection it shows the server's hint, on a transport failure it shows a fixed
 * message, and at the end it hides the progress dialog.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.ActivitiTask;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

/**
 * 执行结果回调处理
 */
public class ActivitiTaskAppendCallback extends ApiCallback<ResponseData<ResList<ActivitiTask>>> {

    public final ViolationDetailViewModel viewModel;

    public ActivitiTaskAppendCallback(ViolationDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData<ResList<ActivitiTask>> response) {
        if (response.isSuccessful()) {
            // Nothing is cleared first, so each successful response extends the items already
            // shown.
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
        viewModel.dismissDialog();
    }
}
