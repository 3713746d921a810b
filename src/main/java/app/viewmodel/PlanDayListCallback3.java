/*
 * Applies one page of daily plans to PlanFilterViewModel's adapter. Page 1 replaces the list and
 * any other page appends to it. So pageIndex 1 with 10 items leaves 10 rows, and a following
 * pageIndex 2 with 10 more leaves 20. An unsuccessful reply shows its hint, a failed call a fixed
 * toast, and onFinish clears the reload flag.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class PlanDayListCallback3 extends ApiCallback<ResponseData<ResList<PlanDay>>> {

    public final PlanFilterViewModel viewModel;
    public final int pageIndex;

    public PlanDayListCallback3(PlanFilterViewModel filterViewModel, int pageIndex) {
        this.viewModel = filterViewModel;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onSuccess(ResponseData<ResList<PlanDay>> resList) {
        if (resList.isSuccessful()) {
            if (pageIndex == 1) {
                viewModel.planAdapter.getPlanDays().clear();
            }
            // getResultValue and its item list must be non-null whenever isSuccessful is true, or
            // this line throws.
            viewModel.planAdapter.planDays.addAll(resList.getResultValue().getItems());
            viewModel.planAdapter.notifyDataSetChanged();
        } else {
            viewModel.showToast(resList.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        viewModel.reload.set(false);
    }
}
