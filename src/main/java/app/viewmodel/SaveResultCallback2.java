/*
 * Handles a save response for AuditViewModel. Success shows a saved toast, posts a
 * LISTNEEDREFREASH_ToDo event and finishes the current activity, while a response that is not
 * successful toasts its result hint. onFinish dismisses the dialog.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import org.greenrobot.eventbus.EventBus;

public class SaveResultCallback2  extends ApiCallback<ResponseData> {
    public final AuditViewModel view;
    public SaveResultCallback2(AuditViewModel view) {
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
        // After the service-check toast, a second toast asks the user to try again later or
        // contact an administrator.
        view.showToast("保存失败，请稍候再试 或联系管理员");
    }

    @Override
    public void onFinish() {
        view.dismissDialog();
    }
}
