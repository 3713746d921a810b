/*
 * Loads a page of PlanDay records into PlanListViewModel2's plan adapter and clears isLoading once
 * the request ends.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class PlanDayCallback2 extends ApiCallback<ResponseData<ResList<PlanDay>>> {
    public final PlanListViewModel2 viewModel;

    public PlanDayCallback2(PlanListViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFinish() {
        viewModel.isLoading.set(false);
    }

    @Override
    public void onSuccess(ResponseData<ResList<PlanDay>> result) {
        // Whether old rows are cleared depends on viewModel.pageNo when the response arrives: page
        // 1 replaces the list, and page 2 or later appends to it.
        if(result.isSuccessful()){
            //清空旧数据数据 | clean old data
            if(viewModel.pageNo == 1) viewModel.planAdapter.getPlanDays().clear();
            //添加新数据 | add new data
            viewModel.planAdapter.planDays.addAll(result.getResultValue().getItems());
            // The list is edited directly, so the whole data set is refreshed.
            viewModel.planAdapter.notifyDataSetChanged();
        }else {
            viewModel.showToast(result.getResultHint());
        }
    }

    @Override
    public void onFailure(String error) {
        viewModel.showToast("请检查系统服务是否正常");
    }
}
