/*
 * Fills the record list view model's recycler view with user appraisals returned by an API call.
 * On success, a new adapter is built from the response and replaces the current one. An
 * unsuccessful response shows the server's hint and a transport failure shows a fixed message.
 * onFinish then clears the view model's showEmpty flag in every case.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.UserAppraise;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import app.adapter.UserAppraiseAdapter;

public class AppraiseCallback extends ApiCallback<ResponseData<ResList<UserAppraise>>> {
    public final RecordListViewModel view;

    public AppraiseCallback(RecordListViewModel view) {
        this.view = view;
    }

    @Override
    public void onSuccess(ResponseData<ResList<UserAppraise>> model) {
        ResponseData<ResList<UserAppraise>> responseData = model;
        if (responseData.isSuccessful()) {
            // Because a new adapter is made for each response, repeated calls replace the earlier
            // rows instead of adding to them.
            UserAppraiseAdapter adapter = new UserAppraiseAdapter(RecordListViewModel.getContext5(view));
            adapter.items.addAll(responseData.getResultValue().getItems());
            view.recyclerView.setAdapter(adapter);
        } else {
            view.showToast(responseData.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        view.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        view.showEmpty.set(false);
    }
}
