package app.viewmodel;

import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import org.greenrobot.eventbus.EventBus;

public class SavePlanPrepareCallback extends ApiCallback<ResponseData> {
    private final PlanPrepareViewModel viewModel;

    public SavePlanPrepareCallback(PlanPrepareViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData model) {
        if (!model.isSuccessful()) {
            viewModel.showToast(model.getResultHint());
            viewModel.cancelled = true;
        }
    }

    @Override
    public void onFailure(String msg) {
        viewModel.showToast("保存出错,请检查系统服务是否正常");
        // cancelled is set here and in onSuccess, and nothing in this class resets it.
        viewModel.cancelled = true;
    }

    @Override
    public void onFinish() {
        // The refresh event and closing the screen run unless the save was marked cancelled.
        // A response that is not successful is marked cancelled in onSuccess.
        if (!viewModel.cancelled) {
            EventBus.getDefault().post(new EventMessage(EventMessageType.LISTNEEDREFREASH_PlanPrepare));
            AppManager.getAppManager().finishActivity();
        }
        viewModel.dismissDialog();
    }
}
