package app.viewmodel;

import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles the save result for AuditViewModel2. On success a LISTNEEDREFREASH_ViolationReform
 * message is passed to EventBus.getDefault().post() and the current activity is finished. Dismissing the dialog is left
 * to onFinish.
 */
public class SaveReformCallback2 extends ApiCallback<ResponseData> {
    public final AuditViewModel2 view;

    public SaveReformCallback2(AuditViewModel2 view) {
        this.view = view;
    }

    @Override
    public void onSuccess(ResponseData responseData) {
        if (responseData.isSuccessful()) {
            view.showToast("保存成功");
            EventBus.getDefault().post(new EventMessage(EventMessageType.LISTNEEDREFREASH_ViolationReform, null));
            AppManager.getAppManager().finishActivity();
        } else {
            view.showToast(responseData.getResultHint());
        }
    }

    @Override
    public void onFailure(String exceptionMsg) {
        view.showToast("保存失败，请稍候再试 或联系管理员");
    }

    @Override
    public void onFinish() {
        view.dismissDialog();
    }
}
