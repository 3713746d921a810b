/*
 * Fetches risk-run notices for a RiskNoticeViewModel2, takes the first item as the current notice
 * and confirms it by its flow id. An unsuccessful reply shows the server hint, and a failed call
 * shows a toast. The dialog is dismissed after either outcome.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.RiskRunNotice;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

/**
 * 风险运行通知
 */
public class RiskRunNoticeCallback extends ApiCallback<ResponseData<ResList<RiskRunNotice>>> {

    public final RiskNoticeViewModel2 viewModel;

    public RiskRunNoticeCallback(RiskNoticeViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData<ResList<RiskRunNotice>> model) {
        // A successful result may carry no item; otherwise only the first becomes the notice.
        if (model.isSuccessful()) {
            if (model.getResultValue().getItems() != null && !model.getResultValue().getItems().isEmpty()) {
                viewModel.notice.set(model.getResultValue().getItems().get(0));
                // notice is set first, because the flow id is read back from notice here.
                viewModel.confirmNotice(viewModel.notice.get().getFlowId());
            }
        } else viewModel.showToast(model.getResultHint());
    }

    @Override
    public void onFailure(String msg) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        // Runs after both success and failure, so the dialog never stays open.
        viewModel.dismissDialog();
    }
}
