/*
 * Handles a paged power-cut relation list for PowerCutElnoRelViewModel. Successful items are
 * appended to its adapter and redrawn, errors show a toast, and onFinish clears the loading flag
 * without closing any dialog.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.PowerCutElnoRel;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class PowerCutPlanCallback extends ApiCallback<ResponseData<ResList<PowerCutElnoRel>>> {
    private final PowerCutElnoRelViewModel viewModel;

    public PowerCutPlanCallback(PowerCutElnoRelViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData<ResList<PowerCutElnoRel>> res) {
        if (res.isSuccessful()) {
            // Appends rather than replaces, so each page adds to earlier rows. Reloading from the
            // start needs the items cleared first.
            viewModel.adapter.getItems().addAll(res.getResultValue().getItems());
            viewModel.adapter.notifyDataSetChanged();
        } else {
            viewModel.showToast(res.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        // Shows fixed text and ignores msg; rows already loaded stay in the adapter.
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        // Only the loading flag is reset here; no dialog is closed.
        viewModel.loading.set(false);
    }
}
