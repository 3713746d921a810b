/*
 * Handles the reply to an invalidation request on the to-do screen. On success it confirms,
 * reloads the plans and posts a refresh event; otherwise it shows the server hint or a fixed
 * message, and it hides the dialog at the end.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import org.greenrobot.eventbus.EventBus;

/**
 * 作废结果回调处理
 */
public class InvalidateCallback extends ApiCallback<ResponseData> {

    public final TodoViewModel viewModel;

    public InvalidateCallback(TodoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData response) {
        if (response.isSuccessful()) {
            viewModel.showToast("作废成功");
            viewModel.queryPlans(1, 1);
            // The EventBus message lets other subscribers to LISTNEEDREFREASH_ToDo refresh their
            // own lists.
            EventBus.getDefault().post(new EventMessage(EventMessageType.LISTNEEDREFREASH_ToDo, null));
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
