/*
 * Fills the warning list of ViolationWarningViewModel2 from a paged response: loadType 1 clears
 * the adapter's warnings first, and any other value appends. Failures show the server hint or a
 * fixed message, and loading is set to false at the end.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.ViolationWarning;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

/**
 * 网络访问回调处理
 */
public class ViolationWarningListCallback extends ApiCallback<ResponseData<ResList<ViolationWarning>>> {

    public final ViolationWarningViewModel2 viewModel;
    public final int loadType;

    public ViolationWarningListCallback(ViolationWarningViewModel2 viewModel, int loadType) {
        this.viewModel = viewModel;
        this.loadType = loadType;
    }

    @Override
    public void onSuccess(ResponseData<ResList<ViolationWarning>> response) {
        if (response.isSuccessful()) {
            //保存服务端返回的列表数据。
            if (loadType == 1) {
                viewModel.adapter.getWarnings().clear();
            }
            // Items are added through the warnings field while clearing goes through
            // getWarnings(), and PagingAction3 counts getWarnings() to pick the next page.
            viewModel.adapter.warnings.addAll(response.getResultValue().getItems());

            //更新列表数据源，刷新显示。
            viewModel.adapter.notifyDataSetChanged();
        } else {
            viewModel.showToast(response.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        viewModel.loading.set(false);
    }
}
