/*
 * Handles one step of PlanTaskViewModel's saving. A failure shows a toast, sets the owner's
 * initialized flag and dismisses the dialog. onFinish calls submitAllFrom(owner) only while that
 * flag is still false.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class SaveFailureCallback extends ApiCallback<ResponseData> {
    public final PlanTaskViewModel owner;

    public SaveFailureCallback(PlanTaskViewModel planTaskViewModel) {
        this.owner = planTaskViewModel;
    }

    @Override
    public void onSuccess(ResponseData responseData) {
    }

    @Override
    public void onFailure(String exceptionMsg) {
        owner.showToast("保存出错,请检查系统服务是否正常");
        owner.initialized = true;
        owner.dismissDialog();
    }

    @Override
    public void onFinish() {
        // continue only when this step did not fail
        if (!owner.initialized) {
            PlanTaskViewModel.submitAllFrom(owner);
        }
    }
}
