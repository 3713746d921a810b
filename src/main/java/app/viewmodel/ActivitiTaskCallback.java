/*
 * Handles the result of a task-list request for TaskListViewModel. A successful response builds a
 * new ActivitiTaskAdapter that holds the returned tasks and publishes it through the view model's
 * adapter field. Errors are shown as toasts, and onFinish clears the loading flag whatever the
 * outcome.
 */
package app.viewmodel;

import app.adapter.ActivitiTaskAdapter;

import com.fendalio.gkpttj.entity.ActivitiTask;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class ActivitiTaskCallback extends ApiCallback<ResponseData<ResList<ActivitiTask>>> {
    public final TaskListViewModel viewModel;

    public ActivitiTaskCallback(TaskListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFinish() {
        viewModel.loading.set(false);
    }

    /**
     * A successful response replaces the list with its tasks; an unsuccessful one is reported,
     * using the server hint.
     */
    @Override
    public void onSuccess(ResponseData<ResList<ActivitiTask>> listResponseData) {
        if (listResponseData.isSuccessful()) {
            ActivitiTaskAdapter adapter = new ActivitiTaskAdapter(viewModel.context);
            // Every adapter built here has showButton turned off before it is published.
            adapter.showButton = false;
            adapter.items.addAll(listResponseData.getResultValue().getItems());
            // The view model itself receives the adapter's listener events.
            adapter.setListener(viewModel);
            viewModel.adapter.set(adapter);
        } else {
            viewModel.showToast(listResponseData.getResultHint());
        }
    }

    @Override
    public void onFailure(String error) {
        viewModel.showToast("请检查系统服务是否正常");
    }
}
