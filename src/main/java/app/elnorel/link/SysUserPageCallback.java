/*
 * Handles one page of users requested by SysUserSelectViewModel.loadPage. Any non-null result is
 * converted to SysUser rows and appended, and a null result shows the server hint. onFinish closes
 * the dialog that loadPage opened and clears the loading flag.
 */
package app.elnorel.link;

import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.WalksPeople;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class SysUserPageCallback extends ApiCallback<ResponseData<WalksPeople.ResultValueBean>> {

    public final SysUserSelectViewModel viewModel;

    public SysUserPageCallback(SysUserSelectViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData<WalksPeople.ResultValueBean> t) {
        // Success is judged by whether a result value is present, not by a success flag.
        if (t.getResultValue() != null) {
            viewModel.adapter.users.addAll(viewModel.convertToSysUsers(t.getResultValue().getContent()));
            // The whole list is announced: the first page replaces the adapter's single no-data row.
            viewModel.adapter.notifyDataSetChanged();
        } else {
            viewModel.showToast(t.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        viewModel.dismissDialog();
        viewModel.loading.set(false);
    }
}
