/*
 * Takes the first notice from a notice list response, stores it in RiskNoticeViewModel4 and starts
 * the follow-up query by that notice's flow id. Failures show the server hint or a fixed message,
 * and the dialog is hidden at the end.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.RiskRunNotice;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

/**
 * 通知书结果回调处理
 */
public class RiskNoticeCallback6 extends ApiCallback<ResponseData<ResList<RiskRunNotice>>> {

    public final RiskNoticeViewModel4 viewModel;
    public RiskNoticeCallback6(RiskNoticeViewModel4 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData<ResList<RiskRunNotice>> response) {
        if (response.isSuccessful()) {
            // A successful result is expected to hold at least one item, and only the first is
            // used.
            viewModel.notice .set(response.getResultValue().getItems().get(0));
            viewModel.queryNoticeByTask(viewModel.notice.get().getFlowId());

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
