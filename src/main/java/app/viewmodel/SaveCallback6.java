/*
 * Handles the response to the audit save in AuditViewModel. On success it toasts, posts
 * LISTNEEDREFREASH_ToDo so to-do lists reload, and closes the activity. On a failed result it
 * shows the server hint and stays open. On a transport failure it shows two toasts in a row. The
 * progress dialog is dismissed in onFinish in every case.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import org.greenrobot.eventbus.EventBus;

public class SaveCallback6 extends ApiCallback<ResponseData> {
    public final AuditViewModel viewModel;

    public SaveCallback6(AuditViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData data) {
        if (data.isSuccessful()) {
            viewModel.showToast("保存成功");
            //发送消息
            EventBus.getDefault().post(new EventMessage(EventMessageType.LISTNEEDREFREASH_ToDo, null));
            AppManager.getAppManager().finishActivity();
        } else {
            viewModel.showToast(data.getResultHint());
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
