/*
 * Updates the badge on the platform grid item whose text is "周计划审核" with the number of weekly
 * items returned. Only the first matching item is changed and redrawn through notifyItemChanged. A
 * refused response toasts the hint, a failure toasts a generic message, and onFinish does nothing.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.ToDoWeek;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class ToDoWeekCallback extends ApiCallback<ResponseData<ResList<ToDoWeek>>> {
    public final PlatformViewModel viewModel;

    public ToDoWeekCallback(PlatformViewModel viewModel) {

        this.viewModel = viewModel;

    }

    @Override
    public void onSuccess(ResponseData<ResList<ToDoWeek>> model) {
        if (model.isSuccessful()) {

            for (int i = 0; i < viewModel.adapter.get().getItems().size(); i++) {
                if ("周计划审核".equals(viewModel.adapter.get().getItems().get(i).getText())) {
                    // Example: three returned items set the badge to "3", and an empty list sets
                    // it to null so no badge is shown.
                    if (model.getResultValue().getItems().size() > 0) {
                        viewModel.adapter.get().getItems().get(i).setBadge(model.getResultValue().getItems().size() + "");
                    } else {
                        viewModel.adapter.get().getItems().get(i).setBadge(null);
                    }
                    viewModel.adapter.get().notifyItemChanged(i);
                    break;
                }
            }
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
    }

}
