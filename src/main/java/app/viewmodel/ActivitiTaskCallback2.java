package app.viewmodel;

import com.fendalio.gkpttj.entity.ActivitiTask;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

/**
 * todo list
 */
public class ActivitiTaskCallback2 extends ApiCallback<ResponseData<ResList<ActivitiTask>>> {
    public final TodoListViewModel viewModel;

    public ActivitiTaskCallback2(TodoListViewModel vh) {
        this.viewModel = vh;
    }

    @Override
    public void onSuccess(ResponseData<ResList<ActivitiTask>> res) {
        if (res.isSuccessful()) {
            // Items are appended, not replaced, so each later response adds to the rows already in
            // the helper.
            viewModel.listHelper.items.addAll(res.getResultValue().getItems());
            viewModel.listHelper.notifyDataSetChanged();
        } else {
            viewModel.showToast(res.getResultHint());
        }
    }

    @Override
    public void onFailure(String message) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        // The loading flag is cleared here rather than in each branch.
        viewModel.loading.set(false);
    }
}
