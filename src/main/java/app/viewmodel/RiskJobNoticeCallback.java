/*
 * Stores the first risk job notice of the response in RiskNoticeViewModel3's observable notice. An
 * unsuccessful response shows its hint, and onFinish dismisses the dialog.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.RiskJobNotice;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class RiskJobNoticeCallback extends ApiCallback<ResponseData<ResList<RiskJobNotice>>> {
    private final RiskNoticeViewModel3 viewModel;

    public RiskJobNoticeCallback(RiskNoticeViewModel3 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData<ResList<RiskJobNotice>> responseData) {
        if (responseData.isSuccessful()) {
            // Only item 0 is used; a null or empty item list leaves the current notice unchanged
            // rather than clearing it.
            if (responseData.getResultValue().getItems() != null && responseData.getResultValue().getItems().size() > 0) {
                viewModel.notice.set(responseData.getResultValue().getItems().get(0));
            }
        } else
            viewModel.showToast(responseData.getResultHint());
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
