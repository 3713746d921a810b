/*
 * Handles the reply to an arrive-station request for a CheckListViewModel. It stores the returned
 * record on the view model, or shows a toast with the server's hint.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.Arrivestation;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class ArriveStationCallback3 extends ApiCallback<ResponseData<Arrivestation>> {
    public final CheckListViewModel owner;

    public ArriveStationCallback3(CheckListViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(ResponseData<Arrivestation> responseData) {
        // A successful reply with a null value changes nothing and shows no toast.
        if (responseData.isSuccessful() && responseData.getResultValue() != null) {
            owner.arrivestation = responseData.getResultValue();
        } else if (!responseData.isSuccessful()){
            owner.showToast(responseData.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        // Transport failures get a fixed message instead of a server hint.
        owner.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {

    }
}
