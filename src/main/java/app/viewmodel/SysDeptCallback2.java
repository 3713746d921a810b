/*
 * Receives the department list for UnitSelectViewModel, empties the unit adapter and notifies it,
 * then rebuilds the tree from the response through buildDeptTree.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.SysDept;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class SysDeptCallback2 extends ApiCallback<ResponseData<ResList<SysDept>>> {
    public final UnitSelectViewModel viewModel;

    public SysDeptCallback2(UnitSelectViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData<ResList<SysDept>> data) {
        // Clearing first makes each response replace the list rather than append to it.
        viewModel.unitAdapter.getDepts().clear();
        viewModel.unitAdapter.notifyDataSetChanged();

        UnitSelectViewModel.buildDeptTree(viewModel, data);
    }

    @Override
    public void onFailure(String msg) {
        // Failure leaves the current list untouched and only toasts.
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        viewModel.dismissDialog();
    }
}
