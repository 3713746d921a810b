/*
 * Handles the reply to an arrival-station request for a PlanDayViewModel. A successful reply
 * stores its result in the owner's arriveStation field, and a refused one shows the server's hint.
 * A transport failure shows a fixed message, and onFinish dismisses the owner's dialog.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.Arrivestation;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class ArrivestationCallback2 extends ApiCallback<ResponseData<Arrivestation>> {
    public final PlanDayViewModel owner;

    public ArrivestationCallback2(PlanDayViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(ResponseData<Arrivestation> stringResponseData) {
        if (stringResponseData.isSuccessful()) {
            owner.arriveStation = stringResponseData.getResultValue();
        } else {
            owner.showToast(stringResponseData.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        owner.showToast("请检查系统服务是否正常");

    }

    @Override
    public void onFinish() {
        owner.dismissDialog();
    }
}
