/*
 * Handles the project list reply for RecordListViewModel by building a new ProjectAdapter and
 * attaching it to the view model's RecyclerView.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.Project;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import app.adapter.ProjectAdapter;

public class ProjectListCallback extends ApiCallback<ResponseData<ResList<Project>>> {

    public final RecordListViewModel viewModel;

    public ProjectListCallback(RecordListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData<ResList<Project>> resp) {
        if (resp.isSuccessful()) {
            // A fresh adapter is made on each success and replaces the one the RecyclerView
            // already holds.
            ProjectAdapter adapter = new ProjectAdapter(RecordListViewModel.getContext4(viewModel));
            adapter.projects.addAll(resp.getResultValue().getItems());
            viewModel.recyclerView.setAdapter(adapter);
        } else viewModel.showToast(resp.getResultHint());
    }

    @Override
    public void onFailure(String msg) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        // showEmpty is set to false whether the call succeeded or failed.
        viewModel.showEmpty.set(false);
    }

}
