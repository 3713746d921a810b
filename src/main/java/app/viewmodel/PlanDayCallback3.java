/*
 * Fills the day-plan list of a LocationCheckViewModel from one page of results. Page 1 replaces
 * the list, and other pages append. Both the locating flag and the refresh indicator are reset
 * when the call ends.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import java.util.List;

/**
 * 日计划
 */
public class PlanDayCallback3 extends ApiCallback<ResponseData<List<PlanDay>>> {

    public final LocationCheckViewModel viewModel;
    public final int pageIndex;

    public PlanDayCallback3(LocationCheckViewModel viewModel, int pageIndex) {
        this.viewModel = viewModel;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onSuccess(ResponseData<List<PlanDay>> model) {
        // A successful reply with a null value takes the else branch and toasts its hint.
        if (model.isSuccessful() && model.getResultValue() != null) {
            // Only exactly 1 clears. Any other page index, including 0, appends to the current
            // plans.
            if (pageIndex == 1) {
                viewModel.listModel.getPlanDays().clear();
            }
            viewModel.listModel.getPlanDays().addAll(model.getResultValue());
            viewModel.listModel.notifyDataSetChanged();
        } else {
            viewModel.showToast(model.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        // Cleared after success or failure, so another locate-and-load can start.
        viewModel.locating = false;
        viewModel.refreshing.set(false);
    }
}
