/*
 * Shows exam records for RecordListViewModel. Each successful reply builds a fresh
 * UserExamAdapter, using the context from RecordListViewModel.getContext3 and pageViewModel as
 * listener. The adapter is filled with the reply's items and set on recyclerView, so the list is
 * replaced rather than appended to. An unsuccessful reply shows its hint, a failed call a fixed
 * toast, and onFinish sets showEmpty to false.
 */
package app.viewmodel;

import app.adapter.UserExamAdapter;

import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.UserExam;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class UserExamListCallback extends ApiCallback<ResponseData<ResList<UserExam>>> {

    public final RecordListViewModel viewModel;
    /**
     * May be the same object as viewModel; it is used only as the adapter's listener.
     */
    public final RecordListViewModel pageViewModel;

    public UserExamListCallback(RecordListViewModel viewModel, RecordListViewModel pageViewModel) {
        this.viewModel = viewModel;
        this.pageViewModel = pageViewModel;
    }

    @Override
    public void onSuccess(ResponseData<ResList<UserExam>> resList) {

        if (resList.isSuccessful()) {
            UserExamAdapter adapter = new UserExamAdapter(RecordListViewModel.getContext3(viewModel));
            adapter.setListener(pageViewModel);
            adapter.userExams.addAll(resList.getResultValue().getItems());
            viewModel.recyclerView.setAdapter(adapter);
        } else {
            viewModel.showToast(resList.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        viewModel.showEmpty.set(false);
    }
}
