/*
 * Appends plan-prepare items from a paged API response to the person-check view model's list model
 * and refreshes it. An unsuccessful response shows the server hint and a failure shows a fixed
 * message. onFinish clears showContent in every case.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.PlanPrepare;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class PlanPrepareCallback2 extends ApiCallback<ResponseData<ResList<PlanPrepare>>> {
    public final PersonCheckViewModel owner;

    public PlanPrepareCallback2(PersonCheckViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(ResponseData<ResList<PlanPrepare>> data) {
        if (data.isSuccessful()) {
            // Items are added after any rows already present, not put in their place.
            owner.personCheckModel.items.addAll(data.getResultValue().getItems());
            owner.personCheckModel.notifyDataSetChanged();
        } else {
            owner.showToast(data.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        owner.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        owner.showContent.set(false);
    }
}
