/*
 * Handles the reply to a save request from AuditViewModel2. If the server accepts it, it shows a
 * toast, posts a list-refresh event and closes the current activity; a server rejection shows the
 * server's hint instead. A network failure shows a generic message, and onFinish closes the
 * progress dialog.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import org.greenrobot.eventbus.EventBus;

public class SaveReformCallback extends ApiCallback<ResponseData> {
    public final AuditViewModel2 view;

    public SaveReformCallback(AuditViewModel2 view) {
        this.view = view;
    }

    @Override
    public void onSuccess(ResponseData resData) {
        if (resData.isSuccessful()) {
            view.showToast("保存成功");
            // The event is posted before the activity closes, so list screens that subscribe to it
            // reload and show the saved record.
            EventBus.getDefault().post(new EventMessage(EventMessageType.LISTNEEDREFREASH_ViolationReform, null));
            AppManager.getAppManager().finishActivity();
        } else {
            view.showToast(resData.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        view.showToast("保存失败，请稍候再试 或联系管理员");
    }

    @Override
    public void onFinish() {
        view.dismissDialog();
    }
}
