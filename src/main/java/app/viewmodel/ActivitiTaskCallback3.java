/*
 * Fills a RiskTaskViewModel's task list from a paged ActivitiTask response. A successful result
 * puts the returned items in the adapter. A server-side failure shows the server's hint, a
 * transport failure shows a fixed message, and onFinish resets needRefresh to false.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.ActivitiTask;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class ActivitiTaskCallback3 extends ApiCallback<ResponseData<ResList<ActivitiTask>>> {

    public final RiskTaskViewModel viewModel;

    public ActivitiTaskCallback3(RiskTaskViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData<ResList<ActivitiTask>> model) {
        // Old rows are cleared before the new items are added, so each successful response
        // replaces the list rather than extending it.
        if (model.isSuccessful()) {
            viewModel.taskAdapter.getItems().clear();
            viewModel.taskAdapter.items.addAll(model.getResultValue().getItems());
            viewModel.taskAdapter.notifyDataSetChanged();
        } else {
            viewModel.showToast(model.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        viewModel.needRefresh.set(false);
    }

}
