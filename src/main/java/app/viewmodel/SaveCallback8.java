/*
 * Completes a change record save. A successful response shows a success toast, posts an EventBus
 * message asking the violation reform list to refresh, and closes the current activity; otherwise
 * the server hint or a fixed message is shown. onFinish dismisses the dialog.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import org.greenrobot.eventbus.EventBus;

public class SaveCallback8 extends ApiCallback<ResponseData> {
    public final ChangeRecordViewModel3 viewModel;

    public SaveCallback8(ChangeRecordViewModel3 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData res) {
        if (res.isSuccessful()) {
            viewModel.showToast("保存成功");
            // Posted before the activity is finished, and the event carries no payload.
            EventBus.getDefault().post(new EventMessage(EventMessageType.LISTNEEDREFREASH_ViolationReform, null));
            AppManager.getAppManager().finishActivity();
        } else {
            viewModel.showToast(res.getResultHint());
        }
    }

    @Override
    public void onFailure(String message) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        viewModel.dismissDialog();
    }
}
