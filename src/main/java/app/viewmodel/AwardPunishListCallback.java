/*
 * Handles the reply to an award-and-punishment list request for IllegalCheckViewModel: a
 * successful reply fills the host adapter, an unsuccessful one shows the server hint, a transport
 * failure shows a fixed message, and finishing closes the host dialog.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.AwardPunish;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class AwardPunishListCallback extends ApiCallback<ResponseData<ResList<AwardPunish>>> {

    public final IllegalCheckViewModel host;

    public AwardPunishListCallback(IllegalCheckViewModel host) {
        this.host = host;
    }

    @Override
    public void onSuccess(ResponseData<ResList<AwardPunish>> responseData) {
        if(responseData.isSuccessful()) {
            // Items are appended without clearing first, so each successful load adds to what is
            // already listed.
            host.adapter.awardPunishes.addAll(responseData.getResultValue().getItems());
            host.adapter.notifyDataSetChanged();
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
