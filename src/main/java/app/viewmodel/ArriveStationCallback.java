/*
 * Handles the reply to an arrive-station request for PlanDayViewModel3. A successful reply with a
 * value is stored on the view model and sets its eventType to a fixed string. A rejected reply
 * shows the server hint, and onFinish dismisses the dialog.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.Arrivestation;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class ArriveStationCallback extends ApiCallback<ResponseData<Arrivestation>> {
    public final PlanDayViewModel3 viewModel;

    public ArriveStationCallback(PlanDayViewModel3 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData<Arrivestation> response) {
        if (response.isSuccessful() && response.getResultValue() != null) {
            viewModel.arriveStation = response.getResultValue();
            viewModel.eventType.set("人员变更");

        } else if (!response.isSuccessful()) {
            viewModel.showToast(response.getResultHint());
        }

    }

    @Override
    public void onFinish() {

        viewModel.dismissDialog();

    }


    @Override
    public void onFailure(String error) {
        viewModel.showToast("请检查系统服务是否正常");
    }
}
