/*
 * Handles the reply to saving the audit form. On success it shows a toast, posts a to-do list
 * refresh event with a null payload, then closes the current activity. A failed result shows the
 * server hint. A network failure shows two messages one after the other.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import org.greenrobot.eventbus.EventBus;

public class FormSaveCallback extends ApiCallback<ResponseData> {
    public final AuditViewModel viewModel;
    public FormSaveCallback(AuditViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData responseData) {
        if(responseData.isSuccessful()) {
            viewModel.showToast("保存成功");
            // Subscribers to LISTNEEDREFREASH_ToDo reload their list, so the saved form shows up
            // in it.
            EventBus.getDefault().post(new EventMessage(EventMessageType.LISTNEEDREFREASH_ToDo,null));
            AppManager.getAppManager().finishActivity();
        } else {
            viewModel.showToast(responseData.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        viewModel.showToast("请检查系统服务是否正常");
        viewModel.showToast("保存失败，请稍候再试 或联系管理员");
    }

    @Override
    public void onFinish() {
        // Dismissed in every outcome, including failure.
        viewModel.dismissDialog();
    }
}
