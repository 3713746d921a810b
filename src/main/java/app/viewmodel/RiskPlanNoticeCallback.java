/*
 * Applies one page of risk-plan notices to the owner's adapter: page 1 replaces the list, later
 * pages append to it, and an unsuccessful response shows its hint as a toast. The loading flag is
 * cleared in onFinish.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.RiskPlanNotice;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class RiskPlanNoticeCallback extends ApiCallback<ResponseData<ResList<RiskPlanNotice>>> {
    public final RiskPlanListViewModel owner;
    public final int pageIndex;

    public RiskPlanNoticeCallback(RiskPlanListViewModel owner, int pageIndex) {
        this.owner = owner;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onSuccess(ResponseData<ResList<RiskPlanNotice>> model) {
        if (model.isSuccessful()) {
            // Clearing only on page 1 lets the same callback serve both refresh and load-more; for
            // example, pageIndex 3 keeps the existing rows and adds the new ones after them.
            if (pageIndex == 1) {
                owner.adapter.getItems().clear();
            }
            owner.adapter.items.addAll(model.getResultValue().getItems());
            owner.adapter.notifyDataSetChanged();
        } else {
            owner.showToast(model.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        owner.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        owner.loading.set(false);
    }
}
