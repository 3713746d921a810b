/*
 * Fills PlanDaySelectViewModel's plan adapter with the duty list returned for a day. An
 * unsuccessful response shows its hint, and onFinish dismisses the dialog.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.DutyList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import java.util.List;

public class DutyListCallback5 extends ApiCallback<ResponseData<List<DutyList>>> {
    private final PlanDaySelectViewModel viewModel;

    public DutyListCallback5(PlanDaySelectViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData<List<DutyList>> model) {
        if (model.isSuccessful()) {
            // The adapter's planDay is set before the list, so the redraw that follows uses the
            // day this list belongs to.
            viewModel.planAdapter.planDay = viewModel.planDay;
            viewModel.planAdapter.setDutyList(model == null ? null : model.getResultValue());
            viewModel.planAdapter.notifyDataSetChanged();
        } else
            viewModel.showToast(model.getResultHint());
    }

    @Override
    public void onFailure(String msg) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        viewModel.dismissDialog();
    }
}
