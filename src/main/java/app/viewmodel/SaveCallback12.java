package app.viewmodel;

import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import org.greenrobot.eventbus.EventBus;

public class SaveCallback12 extends ApiCallback<ResponseData> {

    public final PlanPrepareViewModel3 viewModel;

    public SaveCallback12(PlanPrepareViewModel3 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData model) {
        if (model.isSuccessful()) {
            viewModel.showToast("保存成功");
        } else {
            viewModel.showToast(model.getResultHint());
            viewModel.submitting = true;
        }
    }

    @Override
    public void onFailure(String msg) {
        viewModel.showToast("保存出错,请检查系统服务是否正常");
        // Marks the failure so onFinish keeps the screen open.
        viewModel.submitting = true;
    }

    @Override
    public void onFinish() {
        // Only when submitting is false is the refresh event posted and the activity closed. A
        // response that is not successful sets the flag too, so the screen stays open.
        if (!viewModel.submitting) {
            EventBus.getDefault().post(new EventMessage(EventMessageType.LISTNEEDREFREASH_PlanPrepare));
            AppManager.getAppManager().finishActivity();
        }
        viewModel.dismissDialog();
    }
}
