/*
 * Receives the power-cut relation for PowerCutPlanViewModel. A successful reply is stored in
 * elnoRel for the bound views, a server rejection shows its hint, a transport failure shows a
 * fixed message, and onFinish closes the progress dialog.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.PowerCutElnoRel;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class PowerCutElnoRelCallback extends ApiCallback<ResponseData<PowerCutElnoRel>> {
    public final PowerCutPlanViewModel viewModel;

    public PowerCutElnoRelCallback(PowerCutPlanViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData<PowerCutElnoRel> model) {
        if(model.isSuccessful()){
            viewModel.elnoRel.set(model.getResultValue());
        }else{
            viewModel.showToast(model.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        viewModel.dismissDialog();;
    }
}
