/*
 * Handles the reply to a to-do audit save. On success it toasts, posts LISTNEEDREFREASH_ToDo and
 * closes the current screen; otherwise it shows the server hint or failure messages.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import org.greenrobot.eventbus.EventBus;

public class ToDoSaveRetryCallback extends ApiCallback<ResponseData> {

    public final AuditViewModel viewModel;

    public ToDoSaveRetryCallback(AuditViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData resp) {
        if (resp.isSuccessful()) {
            viewModel.showToast("保存成功");
            // Sent before the activity finishes, so subscribers learn of the save first.
            EventBus.getDefault().post(new EventMessage<>(EventMessageType.LISTNEEDREFREASH_ToDo, null));
            AppManager.getAppManager().finishActivity();
        } else {
            viewModel.showToast(resp.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        viewModel.showToast("请检查系统服务是否正常");
        viewModel.showToast("保存失败，请稍候再试 或联系管理员");
    }

    @Override
    public void onFinish() {
        // Runs after success or failure, so the progress dialog is always dismissed.
        viewModel.dismissDialog();
    }

}
