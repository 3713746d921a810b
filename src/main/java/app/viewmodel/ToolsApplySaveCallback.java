/*
 * Handles the response to saving a tools application: success shows a toast and clears the form, a
 * refusal shows the server hint, a failed call shows two messages in turn, and the dialog is
 * dismissed on finish.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.ToolsApply;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class ToolsApplySaveCallback extends ApiCallback<ResponseData> {
    public final ToolsApplyViewModel viewModel;

    public ToolsApplySaveCallback(ToolsApplyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData resResponseData) {
        if (resResponseData.isSuccessful()) {
            viewModel.showToast("保存成功");
            // The form is reset with a fresh ToolsApply, an empty quantity and null type
            // selections, ready for the next entry.
            viewModel.apply.set(new ToolsApply());
            viewModel.quantity.set("");
            viewModel.typeDictionary.set(null);
            viewModel.toolType.set(null);
        } else {
            viewModel.showToast(resResponseData.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        viewModel.showToast("请检查系统服务是否正常");
        viewModel.showToast("保存失败，请稍候再试 或联系管理员");
    }

    @Override
    public void onFinish() {
        viewModel.dismissDialog();
    }
}
