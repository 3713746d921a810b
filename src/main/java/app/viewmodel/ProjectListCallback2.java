/*
 * Callback for RiskListViewModel's project list request. On a successful result it fills a fresh
 * ProjectAdapter with the items, makes the view model its listener and attaches it to the view
 * model's recycler view. Otherwise it shows the server hint.
 */
package app.viewmodel;

import app.adapter.ProjectAdapter;

import com.fendalio.gkpttj.entity.Project;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class ProjectListCallback2 extends ApiCallback<ResponseData<ResList<Project>>> {
    public final RiskListViewModel viewModel;

    public ProjectListCallback2(RiskListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData<ResList<Project>> rd) {
        if (rd.isSuccessful()) {
            ProjectAdapter adapter = new ProjectAdapter(RiskListViewModel.getContext(viewModel));
            adapter.projects.addAll(rd.getResultValue().getItems());
            adapter.setListener(viewModel);
            viewModel.recyclerView.setAdapter(adapter);
        } else {
            viewModel.showToast(rd.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        // Request failures show a fixed message, not errorMsg.
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        // Clears the loading flag once the request ends.
        viewModel.loading.set(false);
    }
}
