/*
 * Response handler for MessageListViewModel. A response that is not successful toasts its result
 * hint, and a transport failure toasts a fixed service-check message.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.MessageInforma;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class MessageCallback extends ApiCallback<ResponseData<ResList<MessageInforma>>> {
    public final MessageListViewModel owner;
    public MessageCallback(MessageListViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(ResponseData<ResList<MessageInforma>> rsp) {
        if (!rsp.isSuccessful()) {
            owner.showToast(rsp.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        owner.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {

    }
}
