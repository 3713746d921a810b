/*
 * Completes an audit save for AuditViewModel. On success it shows a saved message, posts a to-do
 * list refresh event on the default EventBus and finishes the current activity; otherwise it shows
 * the server hint or failure messages. The dialog is dismissed on finish.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import org.greenrobot.eventbus.EventBus;

public class SaveCallback3 extends ApiCallback<ResponseData> {

    public final AuditViewModel viewModel;

    public SaveCallback3(AuditViewModel viewModel) {

        this.viewModel = viewModel;
    }

    @Override
    public void onFinish() {
        viewModel.dismissDialog();
    }

    @Override
    public void onSuccess(ResponseData responseData) {
        if (responseData.isSuccessful()) {
            //保存成功 | save success
            viewModel.showToast("保存成功");
            // The event carries a null payload and is posted before the activity is finished.
            EventBus.getDefault().post(new EventMessage(EventMessageType.LISTNEEDREFREASH_ToDo, null));
            AppManager.getAppManager().finishActivity();
        } else {
            viewModel.showToast(responseData.getResultHint());
        }
    }

    @Override
    public void onFailure(String error) {
        viewModel.showToast("请检查系统服务是否正常");
        viewModel.showToast("保存失败，请稍候再试 或联系管理员");
    }
}
