/*
 * Appends one page of departments from a paged response to the UnitSearchViewModel's adapter list
 * and redraws it. A rejected response shows the server hint, and a transport failure shows a fixed
 * toast. The refresh indicator is cleared once the call ends.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.SysDept;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class DeptListCallback4 extends ApiCallback<ResponseData<ResList<SysDept>>> {
    public final UnitSearchViewModel viewModel;

    public DeptListCallback4(UnitSearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData<ResList<SysDept>> responseData) {
        if (responseData.isSuccessful()) {
            // Adds items to the adapter's current list without clearing it, so each page builds on
            // the ones before. The reset for a fresh load has to happen before the request is
            // made.
            viewModel.adapter.getDepts().addAll(responseData.getResultValue().getItems());
            viewModel.adapter.notifyDataSetChanged();
        } else {
            viewModel.showToast(responseData.getResultHint());
        }
    }

    @Override
    public void onFailure(String error) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        // Runs on both success and failure, so the pull-to-refresh spinner always stops.
        viewModel.refreshing.set(false);
    }
}
