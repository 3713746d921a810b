/*
 * Puts a page of PlanMonth records into PlanMonthViewModel2's month adapter and resets reloadFlag
 * when the request ends.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.PlanMonth;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class PlanMonthCallback2 extends ApiCallback<ResponseData<ResList<PlanMonth>>>{
    public final PlanMonthViewModel2 viewModel;
    /**
     * A value of 1 clears the existing items before the page is added; any other value appends the
     * page.
     */
    public final int refresh;
    public PlanMonthCallback2(PlanMonthViewModel2 viewModel, int refresh) {
        this.viewModel = viewModel;
        this.refresh = refresh;
    }

    @Override
    public void onFinish() {
        viewModel.reloadFlag.set(false);
    }

    @Override
    public void onSuccess(ResponseData<ResList<PlanMonth>> result) {
        if(result.isSuccessful()){
            if(refresh == 1)viewModel.monthAdapter.getItems().clear();
            viewModel.monthAdapter.items.addAll(result.getResultValue().getItems());
            // A full data-set notification follows the direct edits to the item list.
            viewModel.monthAdapter.notifyDataSetChanged();
        }else {
            viewModel.showToast(result.getResultHint());
        }
    }

    @Override
    public void onFailure(String error) {
        viewModel.showToast("请检查系统服务是否正常");
    }
}
