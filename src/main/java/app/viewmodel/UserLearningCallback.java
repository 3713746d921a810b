/*
 * Shows a RecordListViewModel's learning records. On a successful result it builds a fresh
 * UserLearningAdapter, fills it, and installs it on the view model's RecyclerView. On a failed
 * result it shows the server hint. A transport failure only toasts. showEmpty is cleared when the
 * call finishes.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.UserLearning;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import app.adapter.UserLearningAdapter;

public class UserLearningCallback extends ApiCallback<ResponseData<ResList<UserLearning>>> {
    public final RecordListViewModel viewModel;

    public UserLearningCallback(RecordListViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData<ResList<UserLearning>> data) {
        if (data.isSuccessful()) {
            // A new adapter is created on every success, so earlier items are replaced, not
            // appended.
            UserLearningAdapter adapter = new UserLearningAdapter(RecordListViewModel.getContext2(viewModel));
            adapter.setCallback(viewModel);
            // Items are added before setAdapter, so the first layout already sees them.
            adapter.learnings.addAll(data.getResultValue().getItems());
            viewModel.recyclerView.setAdapter(adapter);
        } else {
            viewModel.showToast(data.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        // showEmpty is cleared whatever the outcome, including failures.
        viewModel.showEmpty.set(false);
    }
}
