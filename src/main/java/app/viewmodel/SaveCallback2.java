/*
 * Handles the save response for AuditViewModel: on success it shows a toast, announces a to-do
 * refresh and closes the current activity; otherwise it shows the server hint or a generic service
 * error, and onFinish dismisses the dialog.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import org.greenrobot.eventbus.EventBus;

public class SaveCallback2 extends ApiCallback<ResponseData> {

    public final AuditViewModel viewModel;

    public SaveCallback2(AuditViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData result) {
        if (result.isSuccessful()) {
            viewModel.showToast("保存成功");
            // The event goes out before the activity closes; PlanListViewModel reacts to this type
            // by finishing the activity that was current, 400 ms later.
            EventBus.getDefault().post(new EventMessage(EventMessageType.LISTNEEDREFREASH_ToDo,null));
            AppManager.getAppManager().finishActivity();
        } else viewModel.showToast(result.getResultHint());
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
