/*
 * Handles the save response for AuditViewModel. On success it toasts, posts a
 * LISTNEEDREFREASH_ToDo event and finishes the current activity; otherwise it toasts the server's
 * result hint. onFinish dismisses the progress dialog.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import org.greenrobot.eventbus.EventBus;

public class SaveFormCallback extends ApiCallback<ResponseData> {
    public final AuditViewModel view;
    public SaveFormCallback(AuditViewModel view) {
        this.view= view;
    }

    @Override
    public void onSuccess(ResponseData rsp) {
        if (rsp.isSuccessful()) {
            view.showToast("保存成功");
            EventBus.getDefault().post(new EventMessage(EventMessageType.LISTNEEDREFREASH_ToDo,null));
            AppManager.getAppManager().finishActivity();
        } else {
            String errorString = rsp.getResultHint();
            view.showToast(errorString);
        }
    }

    @Override
    public void onFailure(String msg) {
        view.showToast("请检查系统服务是否正常");
        // A transport failure queues two toasts in turn; this second one asks the user to retry
        // later or contact an administrator.
        view.showToast("保存失败，请稍候再试 或联系管理员");
    }

    @Override
    public void onFinish() {
        view.dismissDialog();
    }
}
