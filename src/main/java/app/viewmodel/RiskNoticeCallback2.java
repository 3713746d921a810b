/*
 * Takes the first notice from a successful list reply, stores it in the host's notice field and
 * asks the host to mark that notice's flow as read; an unsuccessful reply or a failure shows a
 * toast, and finishing closes the dialog.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.RiskJobNotice;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class RiskNoticeCallback2 extends ApiCallback<ResponseData<ResList<RiskJobNotice>>> {

    public final RiskJobNoticeViewModel host;

    public RiskNoticeCallback2(RiskJobNoticeViewModel host) {
        this.host = host;
    }

    @Override
    public void onSuccess(ResponseData<ResList<RiskJobNotice>> responseData) {
        if (responseData.isSuccessful()) {
            // Only the first item is used; an empty item list makes get(0) throw.
            host.notice.set(responseData.getResultValue().getItems().get(0));
            host.markRead(host.notice.get().getFlowId());
        } else {
            host.showToast(responseData.getResultHint());
        }
    }

    @Override
    public void onFailure(String message) {
        host.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        host.dismissDialog();
    }
}
