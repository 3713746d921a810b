/*
 * Handles the duty-list response for an illegal-record detail screen. A non-empty list is attached
 * to the current illegal record and switches the screen into editing.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.DutyList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import java.util.List;

public class DutyListCallback4 extends ApiCallback<ResponseData<List<DutyList>>> {
    public final IllegalDetailViewModel viewModel;

    public DutyListCallback4(IllegalDetailViewModel illegalDetailViewModel) {
        this.viewModel = illegalDetailViewModel;
    }

    @Override
    public void onSuccess(ResponseData<List<DutyList>> data) {
        if (data.isSuccessful()) {
            // A null or empty list changes nothing and shows no message.
            if (data.getResultValue() != null && data.getResultValue().size() > 0) {
                viewModel.illegal.get().setDutyList(data.getResultValue());
                viewModel.isEditing.set(true);
            }
        } else {
            viewModel.showToast(data.getResultHint());
        }
    }

    @Override
    public void onFailure(String message) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        // Runs after success and failure alike, so the dialog closes either way.
        viewModel.dismissDialog();
    }
}
