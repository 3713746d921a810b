/*
 * Handles the result of submitting a plan confirmation. On success it shows a toast, posts
 * LISTNEEDREFREASH_ToDo on the event bus and finishes the current activity. Otherwise it shows the
 * server hint or a fixed service message. onFinish dismisses the progress dialog whatever the
 * outcome.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import org.greenrobot.eventbus.EventBus;

public class SubmitCallback extends ApiCallback<ResponseData> {
    public final PlanConfirmViewModel view;


    public SubmitCallback(PlanConfirmViewModel view) {
        this.view = view;
    }

    @Override
    public void onSuccess(ResponseData model) {
        ResponseData responseData = model;
        if (responseData.isSuccessful()) {
            view.showToast("提交成功");
            EventBus.getDefault().post(new EventMessage(EventMessageType.LISTNEEDREFREASH_ToDo, null));
            AppManager.getAppManager().finishActivity();
        } else {
            view.showToast(responseData.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        view.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        view.dismissDialog();
    }
}
