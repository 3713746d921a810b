/*
 * Handles a list reply for a RiskRunNoticeViewModel by putting its first notice into the owner's
 * notice field. An empty or missing item list leaves the field unchanged. Refused replies show the
 * server's hint, failures show a fixed message, and onFinish dismisses the dialog.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.RiskRunNotice;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class RiskRunNoticeCallback2 extends ApiCallback<ResponseData<ResList<RiskRunNotice>>> {

    public final RiskRunNoticeViewModel owner;

    public RiskRunNoticeCallback2(RiskRunNoticeViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(ResponseData<ResList<RiskRunNotice>> responseData) {
        if (responseData.isSuccessful()) {
            // Only the first item is used, even when the list holds more.
            if (responseData.getResultValue().getItems() != null && responseData.getResultValue().getItems().size() > 0) {
                owner.notice.set(responseData.getResultValue().getItems().get(0));
            }
        } else {
            owner.showToast(responseData.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        owner.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        owner.dismissDialog();
    }
}
