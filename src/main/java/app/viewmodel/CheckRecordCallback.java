/*
 * Fills PlanListViewModel3's planPicker with the check record fetched for the selected plan. The
 * picker's planDay is taken from selectedPlan and its checkRecord is replaced, any returned
 * questions are appended, and then the picker is refreshed. Error hints are toasted, and the
 * dialog is dismissed on finish.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.CheckRecord;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

/**
 * 检查记录回调
 */

public class CheckRecordCallback extends ApiCallback<ResponseData<CheckRecord>> {

    public final PlanListViewModel3 viewModel;

    public CheckRecordCallback(PlanListViewModel3 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(final ResponseData<CheckRecord> data) {
        if (data.isSuccessful()) {
            viewModel.planPicker.planDay = viewModel.selectedPlan;
            viewModel.planPicker.checkRecord = data.getResultValue();
            if (data.getResultValue().getQuestions() != null) {
                // addAll appends rather than replaces, so questions already in the picker are
                // kept.
                viewModel.planPicker.questions.addAll(data.getResultValue().getQuestions());
            }
            viewModel.planPicker.notifyDataSetChanged();
        } else {
            viewModel.showToast(data.getResultHint());
        }
    }

    @Override
    public void onFailure(String error) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        viewModel.dismissDialog();
    }
}
