/*
 * Handles the save reply of an ExamHandleViewModel. On success it confirms with a toast, posts a
 * to-do refresh event over EventBus so that registered list screens reload, and closes the current
 * activity.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import org.greenrobot.eventbus.EventBus;

public class SaveResultCallback6 extends ApiCallback<ResponseData> {
    public final ExamHandleViewModel owner;

    public SaveResultCallback6(ExamHandleViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(ResponseData responseData) {
        if (responseData.isSuccessful()) {
            owner.showToast("保存成功");
            EventBus.getDefault().post(new EventMessage(EventMessageType.LISTNEEDREFREASH_ToDo, null));
            AppManager.getAppManager().finishActivity();
        } else {
            owner.showToast(responseData.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        owner.showToast("请检查系统服务是否正常");
        // A failure shows two toasts in a row: first the service-check hint, then the retry hint.
        owner.showToast("保存失败，请稍候再试 或联系管理员");

    }

    @Override
    public void onFinish() {
        owner.dismissDialog();
    }
}
