/*
 * Handles a save response for CheckListViewModel. On success it shows a toast and closes the
 * current activity through AppManager; otherwise it shows the server's hint. A network failure
 * gives a fixed message, and the view model's dialog is dismissed at the end.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class FormSaveCallback2 extends ApiCallback<ResponseData> {

    public final CheckListViewModel viewModel;

    public FormSaveCallback2(CheckListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData result) {
        if (result.isSuccessful()) {
            viewModel.showToast("保存成功");
            AppManager.getAppManager().finishActivity();
        } else {
            viewModel.showToast(result.getResultHint());
        }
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
