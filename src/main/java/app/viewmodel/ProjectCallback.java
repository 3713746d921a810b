/*
 * Stores the project returned by the server in ProjectDetailViewModel.projectField, even when that
 * value is null. An unsuccessful response toasts the server hint instead, a failed call shows a
 * fixed toast, and onFinish dismisses the dialog.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.Project;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

/**
 * 项目回调
 */

public class ProjectCallback extends ApiCallback<ResponseData<Project>> {

    public final ProjectDetailViewModel viewModel;

    public ProjectCallback(ProjectDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(final ResponseData<Project> data) {
        if (data.isSuccessful()) {
            viewModel.projectField.set(data.getResultValue());
        } else {
            viewModel.showToast(data.getResultHint());
        }
    }

    @Override
    public void onFailure(String error) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        viewModel.dismissDialog();
    }
}
