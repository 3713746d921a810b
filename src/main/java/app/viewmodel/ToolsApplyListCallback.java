/*
 * On success adds a page of tool applications to ToolsApplyListViewModel's adapter; on error it
 * shows the server hint or a fixed message. It lowers the refreshing flag when done.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.ToolsApply;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class ToolsApplyListCallback extends ApiCallback<ResponseData<ResList<ToolsApply>>> {
    public final ToolsApplyListViewModel viewModel;

    public ToolsApplyListCallback(ToolsApplyListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData<ResList<ToolsApply>> model) {
        if (model.isSuccessful()) {
            // This only appends and never clears, so a reload from page 1 must empty the adapter
            // first or rows repeat.
            viewModel.adapter.items.addAll(model.getResultValue().getItems());
            viewModel.adapter.notifyDataSetChanged();
        } else {
            viewModel.showToast(model.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        viewModel.refreshing.set(false);
    }
}
