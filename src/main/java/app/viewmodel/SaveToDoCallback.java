/*
 * Completes an exam-handling save for ExamHandleViewModel. A successful response confirms with a
 * toast, posts the to-do list refresh event on the default EventBus and closes the current
 * activity. An unsuccessful response shows its hint, and onFinish dismisses the dialog.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import org.greenrobot.eventbus.EventBus;

public class SaveToDoCallback extends ApiCallback<ResponseData> {
    private final ExamHandleViewModel viewModel;

    public SaveToDoCallback(ExamHandleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData model) {
        if (model.isSuccessful()) {
            viewModel.showToast("保存成功");
            EventBus.getDefault().post(new EventMessage(EventMessageType.LISTNEEDREFREASH_ToDo, null));
            AppManager.getAppManager().finishActivity();
        } else
            viewModel.showToast(model.getResultHint());
    }

    @Override
    public void onFailure(String msg) {
        viewModel.showToast("请检查系统服务是否正常");
        // On failure, two messages are shown one after the other.
        viewModel.showToast("保存失败，请稍候再试 或联系管理员");
    }

    @Override
    public void onFinish() {
        viewModel.dismissDialog();
    }
}
