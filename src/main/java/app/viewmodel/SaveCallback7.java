/*
 * Handles the reply to an audit save for AuditViewModel. A successful result shows a toast, posts
 * LISTNEEDREFREASH_ToDo on EventBus and closes the current activity; an unsuccessful one shows its
 * result hint, and a failed request shows two toasts. onFinish dismisses the view model's dialog.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import org.greenrobot.eventbus.EventBus;

/**
 * 保存回调
 */
public class SaveCallback7 extends ApiCallback<ResponseData> {

    public final AuditViewModel view;

    public SaveCallback7(AuditViewModel view) {
        this.view = view;
    }

    @Override
    public void onSuccess(ResponseData model) {
        if (model.isSuccessful()) {
            view.showToast("保存成功");
            //发布Eventbus
            EventBus.getDefault().post(new EventMessage(EventMessageType.LISTNEEDREFREASH_ToDo,null));
            AppManager.getAppManager().finishActivity();
        } else {
            view.showToast(model.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        view.showToast("请检查系统服务是否正常");
        view.showToast("保存失败，请稍候再试 或联系管理员");
    }

    @Override
    public void onFinish() {
        view.dismissDialog();
    }
}
