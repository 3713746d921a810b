/*
 * Reports the result of a plan save on PlanDayViewModel3 as a toast: a success message, the server
 * hint when the reply is unsuccessful, or a save-error message on transport failure. When the call
 * finishes it closes the host dialog.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

/**
 * 保存返回
 */
public class PlanSaveCallback extends ApiCallback<ResponseData> {

    public final PlanDayViewModel3 host;

    public PlanSaveCallback(PlanDayViewModel3 host) {
        this.host = host;
    }

    @Override
    public void onSuccess(ResponseData responseData) {
        if (responseData.isSuccessful()) {
            host.showToast("保存成功");
        } else {
            host.showToast(responseData.getResultHint());
        }
    }

    @Override
    public void onFailure(String message) {
        host.showToast("保存出错,请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        host.dismissDialog();
    }
}
