/*
 * Handles the query for notices linked to a plan. On success, the first notice is stored in
 * NoticeViewModel and its flow id starts the notice-detail load. A rejected response shows the
 * server's hint, and a transport failure shows a fixed message.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.RiskPlanNotice;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

/**
 * 查询关联通知id
 */
public class PlanNoticeCallback extends ApiCallback<ResponseData<ResList<RiskPlanNotice>>> {
    public final NoticeViewModel viewModel;

    public PlanNoticeCallback(NoticeViewModel vh) {
        this.viewModel = vh;
    }

    @Override
    public void onSuccess(ResponseData<ResList<RiskPlanNotice>> res) {
        // A successful response may contain no item, so get(0) is read only when the list is
        // not empty.
        if (res.isSuccessful()) {
            if (!res.getResultValue().getItems().isEmpty()) {
                viewModel.notice.set(res.getResultValue().getItems().get(0));
                // The detail load reads the flow id back from the field set on the line above, so
                // the assignment has to come first.
                viewModel.loadNoticeDetail(viewModel.notice.get().getFlowId());
            }
        } else {
            viewModel.showToast(res.getResultHint());
        }
    }

    @Override
    public void onFailure(String message) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        // The progress dialog is closed here rather than in each branch.
        viewModel.dismissDialog();
    }
}
