/*
 * Handles the reply to a publish request from TaskPublishViewModel. On success it shows a toast,
 * posts a refresh event on the default EventBus and finishes the current activity. A rejected
 * reply shows the server hint and keeps the screen open, and onFinish dismisses the dialog.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import org.greenrobot.eventbus.EventBus;

public class ViolationReformPublishCallback extends  ApiCallback<ResponseData> {

    public final TaskPublishViewModel viewModel;

    public ViolationReformPublishCallback(TaskPublishViewModel viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public void onSuccess(ResponseData response) {
        if (response.isSuccessful()) {
            viewModel.showToast("发布成功");
            // The event is posted before the activity finishes, so subscribers to this message
            // type learn about the change while the screen closes.
            EventBus.getDefault().post(new EventMessage(EventMessageType.LISTNEEDREFREASH_ViolationReform,null));

            AppManager.getAppManager().finishActivity();
        } else {
            viewModel.showToast(response.getResultHint());
        }
    }

    @Override
    public void onFinish() {
        viewModel.dismissDialog();
    }


    @Override
    public void onFailure(String error) {
        // A transport failure shows two toasts in a row: first the general service message, then a
        // save-failed message.
        viewModel.showToast("请检查系统服务是否正常");
        viewModel.showToast("保存失败，请稍候再试 或联系管理员");
    }
}
