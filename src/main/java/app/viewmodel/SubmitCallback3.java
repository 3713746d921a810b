/*
 * Handles the reply when NextReviewerViewModel submits. If the server accepts it, it shows a
 * toast, posts the violation-reform list-refresh event and closes the current activity; otherwise
 * it shows the server's hint. A network failure shows two messages, one after the other, and
 * onFinish closes the progress dialog.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import org.greenrobot.eventbus.EventBus;

public class SubmitCallback3 extends ApiCallback<ResponseData> {
    public final NextReviewerViewModel view;

    public SubmitCallback3(NextReviewerViewModel view) {
        this.view = view;
    }

    @Override
    public void onSuccess(ResponseData resData) {
        if (resData.isSuccessful()) {
            view.showToast("提交成功");
            // This posts the same event type that SaveReformCallback uses, so the same list
            // screens refresh after a submit as after a save.
            EventBus.getDefault().post(new EventMessage(EventMessageType.LISTNEEDREFREASH_ViolationReform, null));
            AppManager.getAppManager().finishActivity();
        } else {
            view.showToast(resData.getResultHint());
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
