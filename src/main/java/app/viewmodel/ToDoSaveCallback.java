/*
 * Handles the reply to an audit save for AuditViewModel. A reply flagged successful shows a toast,
 * posts LISTNEEDREFREASH_ToDo with no body for any subscribers, and finishes the current activity.
 * An unsuccessful reply shows its hint instead. A failed call shows two toasts in turn, and
 * onFinish closes the loading dialog.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import org.greenrobot.eventbus.EventBus;

public class ToDoSaveCallback extends ApiCallback<ResponseData> {

    public final AuditViewModel viewModel;

    public ToDoSaveCallback(AuditViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData resList) {
        if (resList.isSuccessful()) {
            viewModel.showToast("保存成功");
            // Posted before the activity finishes, so listeners receive it while this screen is
            // still closing.
            EventBus.getDefault().post(new EventMessage(EventMessageType.LISTNEEDREFREASH_ToDo, null));
            AppManager.getAppManager().finishActivity();
        } else {
            viewModel.showToast(resList.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        viewModel.showToast("请检查系统服务是否正常");
        viewModel.showToast("保存失败，请稍候再试 或联系管理员");
    }

    @Override
    public void onFinish() {
        viewModel.dismissDialog();
    }
}
