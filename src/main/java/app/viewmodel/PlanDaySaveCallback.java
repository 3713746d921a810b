/*
 * Handles the result of saving a plan day's start or finish for a PlanFormConfirmListener. On
 * success it updates the status labels and the process status on the listener's view model, based
 * on the listener's type. Rejections and failures show a toast.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class PlanDaySaveCallback extends ApiCallback<ResponseData> {
    public final PlanFormConfirmListener listener;

    public PlanDaySaveCallback(PlanFormConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(ResponseData responseData) {
        if (responseData.isSuccessful()) {
            // Type 0 marks the day started (status 1). Any other type marks it both started and
            // finished (status 3), so the start label is set as well.
            if (listener.type == 0) {
                listener.viewModel.startText.set("已开工");
                listener.viewModel.planDay.setProcessStatus(1);
            } else {
                listener.viewModel.startText.set("已开工");
                listener.viewModel.finishText.set("已完工");
                listener.viewModel.planDay.setProcessStatus(3);
            }
            listener.viewModel.showToast("保存成功");
        } else {
            listener.viewModel.showToast(responseData.getResultHint());
        }
    }

    @Override
    public void onFailure(String error) {
        listener.viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {

    }
}
