package app.viewmodel;

import app.adapter.ActivitiTaskAdapter;

import com.fendalio.gkpttj.entity.ActivitiTask;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class TaskListCallback extends ApiCallback<ResponseData<ResList<ActivitiTask>>> {

    public final TodoViewModel viewModel;
    public final int pageIndex;

    public TaskListCallback(TodoViewModel viewModel, int pageIndex) {
        this.viewModel = viewModel;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onSuccess(ResponseData<ResList<ActivitiTask>> response) {
        if (response.isSuccessful()) {
            // Creation ignores pageIndex. Setting the ObservableField notifies the bindings, so
            // the new adapter needs no notifyDataSetChanged call.
            if (viewModel.adapter.get() == null) {
                ActivitiTaskAdapter adapter = new ActivitiTaskAdapter(viewModel.context);
                adapter.items.addAll(response.getResultValue().getItems());
                adapter.setListener(viewModel);
                viewModel.adapter.set(adapter);
            } else {
                ActivitiTaskAdapter adapter = (ActivitiTaskAdapter) viewModel.adapter.get();
                // The less-or-equal test also treats page 0 as a restart.
                if (pageIndex <= 1) {
                    adapter.getItems().clear();
                }
                adapter.items.addAll(response.getResultValue().getItems());
                adapter.notifyDataSetChanged();
            }
        } else {
            viewModel.showToast(response.getResultHint());
        }
    }

    @Override
    public void onFailure(String message) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        viewModel.listRefresh.set(false);
    }
}
