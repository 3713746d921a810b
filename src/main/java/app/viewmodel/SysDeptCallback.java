/*
 * Fills UnitSelectViewModel's department list from a server reply. It empties and redraws the unit
 * adapter, then passes the whole response to UnitSelectViewModel.buildDeptTree. A failure shows a
 * generic toast, and onFinish dismisses the dialog.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.SysDept;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class SysDeptCallback extends ApiCallback<ResponseData<ResList<SysDept>>> {
    public final UnitSelectViewModel viewModel;

    public SysDeptCallback(UnitSelectViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData<ResList<SysDept>> data) {
        // No isSuccessful check is made here; the list is cleared and buildDeptTree receives the
        // response as it arrived.
        viewModel.unitAdapter.getDepts().clear();
        viewModel.unitAdapter.notifyDataSetChanged();

        UnitSelectViewModel.buildDeptTree(viewModel, data);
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
