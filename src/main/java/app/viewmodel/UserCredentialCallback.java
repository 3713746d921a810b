/*
 * Shows the user credential list returned to RecordListViewModel. On success each picture path has
 * its backslashes turned into forward slashes. All items then go into a new UserCredentialAdapter
 * with the view model as listener, which is set directly on the view model's RecyclerView. A
 * failure shows a toast, and onFinish sets showEmpty to false.
 */
package app.viewmodel;

import android.text.TextUtils;

import app.adapter.UserCredentialAdapter;

import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.UserCredential;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class UserCredentialCallback extends ApiCallback<ResponseData<ResList<UserCredential>>> {
    public final RecordListViewModel viewModel;

    public UserCredentialCallback(RecordListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData<ResList<UserCredential>> data) {
        if (data.isSuccessful()) {
            UserCredentialAdapter adapter = new UserCredentialAdapter(RecordListViewModel.getContext(viewModel));
            // Normalize Windows path separators in picture paths
            for (UserCredential userCredential : data.getResultValue().getItems()) {
                if (!TextUtils.isEmpty(userCredential.getPic())) {
                    // For example, a path "img\a.jpg" becomes "img/a.jpg"; null or empty pics are
                    // left unchanged.
                    userCredential.setPic(userCredential.getPic().replace("\\", "/"));
                }
            }
            adapter.items.addAll(data.getResultValue().getItems());
            adapter.setListener(viewModel);
            // Setting a new adapter replaces the previous list instead of appending to it, so this
            // response is always the complete list.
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
        // showEmpty is cleared in onFinish, separate from whether the reply was successful.
        viewModel.showEmpty.set(false);
    }
}
