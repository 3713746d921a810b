/*
 * Handles the save reply for AuditViewModel. On success it shows a toast, posts a to-do refresh
 * event on the default EventBus and closes the current activity. An unsuccessful reply shows its
 * result hint instead, and the dialog is dismissed when the call ends either way.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import org.greenrobot.eventbus.EventBus;

public class SaveCallback4 extends ApiCallback<ResponseData> {
    public final AuditViewModel viewModel;

    public SaveCallback4(AuditViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData model) {
        if(model.isSuccessful()) {
            viewModel.showToast("保存成功");
            // 返回时刷新ToDo列表
            EventBus.getDefault().post(new EventMessage(EventMessageType.LISTNEEDREFREASH_ToDo,null));
            AppManager.getAppManager().finishActivity();
        } else {
            // Only a successful save closes the screen.
            viewModel.showToast(model.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        viewModel.dismissDialog();
    }
}
