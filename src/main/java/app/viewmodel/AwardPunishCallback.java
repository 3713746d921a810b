/*
 * Handles the response to an award/punishment list request for IllegalCheckViewModel2. Successful
 * items are appended to the view model's loader adapter, and the adapter is then refreshed. A
 * server error shows the server's hint text, a transport failure shows fixed text, and onFinish
 * closes the dialog.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.AwardPunish;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class AwardPunishCallback extends ApiCallback<ResponseData<ResList<AwardPunish>>> {
    private final IllegalCheckViewModel2 viewModel;

    public AwardPunishCallback(IllegalCheckViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData<ResList<AwardPunish>> res) {
        if (res.isSuccessful()) {
            // Appends to loader.awardPunishes, so repeated loads accumulate unless the list is
            // cleared first. Error responses only show a toast.
            viewModel.loader.awardPunishes.addAll(res.getResultValue().getItems());
            viewModel.loader.notifyDataSetChanged();
        } else {
            viewModel.showToast(res.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        // The msg argument is ignored; every transport failure shows the same fixed text.
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        // Closes the dialog; it does not touch the loaded list.
        viewModel.dismissDialog();
    }
}
