/*
 * Completes a save for ExamHandleViewModel. On success it shows a toast, posts a
 * LISTNEEDREFREASH_ToDo event with a null body on the default EventBus, and then closes the
 * current activity. An unsuccessful response shows the server hint and a network failure shows a
 * fixed retry message; after that the dialog is dismissed.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import org.greenrobot.eventbus.EventBus;

public class SaveEventCallback extends ApiCallback<ResponseData> {

    public final ExamHandleViewModel viewModel;

    public SaveEventCallback(ExamHandleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData result) {
        if (result.isSuccessful()) {
            viewModel.showToast("保存成功");
            EventBus.getDefault().post(new EventMessage(EventMessageType.LISTNEEDREFREASH_ToDo, null));
            AppManager.getAppManager().finishActivity();
        } else {
            viewModel.showToast(result.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        viewModel.showToast("保存失败，请稍候再试 或联系管理员");
    }

    @Override
    public void onFinish() {
        viewModel.dismissDialog();
    }
}
