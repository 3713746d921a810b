/*
 * Handles a violation-rectification submission from PlanConfirmViewModel. On success it shows a
 * toast, posts a refresh event for the rectification list and closes the screen; a refusal shows
 * the server hint, a failed call shows two messages, and the dialog is dismissed on finish.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import org.greenrobot.eventbus.EventBus;

public class ViolationSubmitCallback extends ApiCallback<ResponseData> {
    public final PlanConfirmViewModel viewModel;

    public ViolationSubmitCallback(PlanConfirmViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData resResponseData) {
        if (resResponseData.isSuccessful()) {
            viewModel.showToast("提交成功");
            //刷新违章整改列表
            EventBus.getDefault().post(new EventMessage(EventMessageType.LISTNEEDREFREASH_ViolationReform, null));
            // The refresh event is posted before the current activity is finished.
            AppManager.getAppManager().finishActivity();

        } else {
            viewModel.showToast(resResponseData.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        viewModel.showToast("请检查系统服务是否正常");
        viewModel.showToast("保存失败，请稍候再试 或联系管理员");
    }

    @Override
    public void onFinish() {
        viewModel.dismissDialog();
    }
}
