/*
 * Updates the badge on one menu entry of the menu view model with the number of pending tasks
 * returned by the server. It finds the adapter item whose text equals a fixed label. It sets that
 * item's badge to the task count, or clears it when there are none, and redraws only that row.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.ActivitiTask;
import com.fendalio.gkpttj.entity.PlatformData;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;


public class TaskBadgeCallback extends ApiCallback<ResponseData<ResList<ActivitiTask>>> {
    public final MenuViewModel viewModel;

    public TaskBadgeCallback(MenuViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData<ResList<ActivitiTask>> responseData) {
        if(responseData.isSuccessful()) {
            // With an empty menu there is nothing to look for, so the reply is ignored.
            if(viewModel.adapter.get().getItems().size() > 0) {
                for (int i = 0; i < viewModel.adapter.get().getItems().size(); i++) {
                    if ("电网风险审核".equals(((PlatformData) viewModel.adapter.get().getItems().get(i)).getText())) {
                        // For example, three tasks give the badge "3", and zero tasks set it to
                        // null so no badge is shown.
                        if (responseData.getResultValue().getItems().size() > 0) {
                            ((PlatformData) viewModel.adapter.get().getItems().get(i)).setBadge(responseData.getResultValue().getItems().size() + "");
                        } else {
                            ((PlatformData) viewModel.adapter.get().getItems().get(i)).setBadge(null);
                        }
                        // Only the changed position is redrawn, and the loop stops at the first
                        // matching entry.
                        viewModel.adapter.get().notifyItemChanged(i);
                        break;
                    }
                }
            }
        } else {
            viewModel.showToast(responseData.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
    }
}
