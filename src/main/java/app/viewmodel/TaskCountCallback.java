/*
 * Receives the pending-task list for RiskHomeViewModel and turns it into a count. The number of
 * returned items becomes nameText and showEmpty is raised; no items clears both, and an
 * unsuccessful response changes neither field.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.ActivitiTask;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

/**
 * Describe:获取待办事务数量回调
 */
public class TaskCountCallback extends ApiCallback<ResponseData<ResList<ActivitiTask>>> {
    public final RiskHomeViewModel owner;

    public TaskCountCallback(RiskHomeViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(ResponseData<ResList<ActivitiTask>> model) {
        if (model.isSuccessful()) {
            if (model.getResultValue().getItems() != null &&
                    model.getResultValue().getItems().size() > 0) {
                // The count is the size of this one returned page, so 7 items give the text "7"; a
                // null items list is handled the same way as an empty one.
                owner.nameText.set(model.getResultValue().getItems().size() + "");
                owner.showEmpty.set(true);
            } else {
                owner.nameText.set("");
                owner.showEmpty.set(false);
            }

        }
    }

    @Override
    public void onFailure(String msg) {
        owner.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
    }
}
