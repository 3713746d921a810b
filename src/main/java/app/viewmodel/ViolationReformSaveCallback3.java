/*
 * Handles the result of a RiskPlanViewModel save. On success it shows a confirmation, posts an
 * EventBus message so listening violation-reform lists refresh, and closes the current activity. A
 * rejection shows the server hint and a failure shows a fixed toast. The loading dialog is
 * dismissed in every case.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import org.greenrobot.eventbus.EventBus;

public class ViolationReformSaveCallback3 extends ApiCallback<ResponseData> {
    public final RiskPlanViewModel viewModel;

    public ViolationReformSaveCallback3(RiskPlanViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData responseData) {
        if (responseData.isSuccessful()) {
            viewModel.showToast("保存成功");
            // The refresh event is posted before the activity is finished, so listeners hear about
            // the save as this screen closes.
            EventBus.getDefault().post(new EventMessage(EventMessageType.LISTNEEDREFREASH_ViolationReform, null));
            AppManager.getAppManager().finishActivity();
        } else {
            viewModel.showToast(responseData.getResultHint());
        }
    }

    @Override
    public void onFailure(String error) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        // Runs after success or failure, so the dialog does not stay open after the screen closes
        // or after an error.
        viewModel.dismissDialog();
    }
}
