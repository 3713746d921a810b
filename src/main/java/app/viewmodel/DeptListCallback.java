/*
 * Receives the department list requested for UnitSelectViewModel. Any reply counts as success
 * here, with no isSuccessful check: the adapter is emptied and the whole response goes to
 * UnitSelectViewModel.buildDeptTree. A failed call shows a fixed toast, and onFinish closes the
 * loading dialog.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.SysDept;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class DeptListCallback extends ApiCallback<ResponseData<ResList<SysDept>>> {

    public final UnitSelectViewModel viewModel;

    public DeptListCallback(UnitSelectViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData<ResList<SysDept>> resList) {
        // On every successful call the list is emptied and redrawn before buildDeptTree sees
        // the response.
        viewModel.unitAdapter.getDepts().clear();
        viewModel.unitAdapter.notifyDataSetChanged();
        UnitSelectViewModel.buildDeptTree(viewModel, resList);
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
