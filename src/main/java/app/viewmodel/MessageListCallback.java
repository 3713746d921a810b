/*
 * Handles a message-list reply for MessageListViewModel: successful items go into the host's list
 * model, which is then redrawn, other replies and failures show a toast, and finishing sets
 * unreadFlag to false.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.MessageInforma;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class MessageListCallback extends ApiCallback<ResponseData<ResList<MessageInforma>>> {

    public final MessageListViewModel host;
    public final int listType;

    public MessageListCallback(MessageListViewModel host, int listType) {
        this.host = host;
        this.listType = listType;
    }

    @Override
    public void onSuccess(ResponseData<ResList<MessageInforma>> responseData) {
        if (responseData.isSuccessful()) {
            // With listType 1 the list is replaced; any other value, such as 2, keeps the shown
            // messages and adds the new ones after them.
            if (listType == 1)
                host.messageListModel.getMessages().clear();
            host.messageListModel.messages.addAll(responseData.getResultValue().getItems());
            host.messageListModel.notifyDataSetChanged();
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
        host.unreadFlag.set(false);
    }
}
