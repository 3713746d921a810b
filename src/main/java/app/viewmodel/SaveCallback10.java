/*
 * Handles PlanPersonViewModel's save reply. On success it shows a toast, posts
 * LISTNEEDREFREASH_ToDo so to-do lists such as RiskTaskViewModel reload, and finishes the current
 * activity. Otherwise it shows the server's hint, or a service error toast on failure.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import org.greenrobot.eventbus.EventBus;

public class SaveCallback10 extends ApiCallback<ResponseData> {

    public final PlanPersonViewModel owner;

    public SaveCallback10(PlanPersonViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(ResponseData data) {
        if (data.isSuccessful()) {
            owner.showToast("保存成功");
            // The message carries no payload; subscribers only need the type to know they must
            // reload.
            EventBus.getDefault().post(new EventMessage(EventMessageType.LISTNEEDREFREASH_ToDo, null));
            AppManager.getAppManager().finishActivity();
        } else {
            owner.showToast(data.getResultHint());
        }
    }

    @Override
    public void onFailure(String error) {
        owner.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        owner.dismissDialog();
    }
}
