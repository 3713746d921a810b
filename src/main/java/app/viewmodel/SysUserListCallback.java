/*
 * Adds one page of users to the people list adapter and redraws it. An unsuccessful response shows
 * the server hint and a failed request a fixed message, and onFinish clears the loading flag.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class SysUserListCallback extends ApiCallback<ResponseData<ResList<SysUser>>> {
    public final PeopleListViewModel viewModel;

    public SysUserListCallback(PeopleListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData<ResList<SysUser>> res) {
        if (res.isSuccessful()) {
            // Nothing is cleared first, so the list only grows; PageLoadAction7 derives the next
            // page number from this list's size.
            viewModel.adapter.getUsers().addAll(res.getResultValue().getData());
            viewModel.adapter.notifyDataSetChanged();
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
        viewModel.loading.set(false);
    }
}
