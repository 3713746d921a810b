/*
 * Appends the returned projects to the adapter of ProjectListViewModel on success, and shows the
 * server hint or a fixed message otherwise. It stops the refresh indicator when the call ends.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.Project;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class ProjectCallback2 extends ApiCallback<ResponseData<ResList<Project>>> {
    public final ProjectListViewModel viewModel;

    public ProjectCallback2(ProjectListViewModel viewModel) {
        this.viewModel=viewModel;
    }

    @Override
    public void onSuccess(ResponseData<ResList<Project>> model) {
        if (model.isSuccessful()) {
            // Items are always appended and never cleared here, so any earlier list stays in
            // place.
            viewModel.projectAdapter.getProjects().addAll(model.getResultValue().getItems());
            viewModel.projectAdapter.notifyDataSetChanged();
        } else {
        viewModel.showToast(model.getResultHint());
        }
    }

    @Override
    public void onFailure(String error) {

        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        viewModel.isRefreshing.set(false);

    }
}
