/*
 * Handles one page of PlanDay results for PlanDayListViewModel, keeping the page it was created
 * for. A successful response fills the model's list and notifies it; otherwise the hint or a
 * service-check message is toasted. onFinish clears refreshing.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class PlanDayCallback extends ApiCallback<ResponseData<ResList<PlanDay>>> {
    public final PlanDayListViewModel owner;
    public final int page;
    public PlanDayCallback(PlanDayListViewModel owner, int page) {
        this.owner = owner;
        this.page = page;
    }

    @Override
    public void onSuccess(ResponseData<ResList<PlanDay>> rsp) {
        if (rsp.isSuccessful()) {
            // Page 1 replaces the list and later pages append: 10 items on page 1 and 10 on page 2
            // leave 20 rows.
            if (page == 1) {
                owner.planDayModel.getPlanDays().clear();
            }
            owner.planDayModel.planDays.addAll(rsp.getResultValue().getItems());
            owner.planDayModel.notifyDataSetChanged();
        } else {
            owner.showToast(rsp.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        owner.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        owner.refreshing.set(false);
    }
}
