package app.viewmodel;

import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

/**
 * Appends one page of users to the selection list.
 */
public class UserListCallback extends ApiCallback<ResponseData<ResList<SysUser>>> {
    public final PeopleSelectViewModel view;

    public UserListCallback(PeopleSelectViewModel view) {
        this.view = view;
    }

    @Override
    public void onSuccess(ResponseData<ResList<SysUser>> resData) {
        if (resData.isSuccessful() && resData.getResultValue() != null) {
            // Existing rows stay, so repeated calls accumulate pages. The whole list is announced:
            // the first page replaces the adapter's single no-data row.
            view.adapter.users.addAll(resData.getResultValue().getData());
            view.adapter.notifyDataSetChanged();
        } else {
            view.showToast(resData.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        view.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        view.dismissDialog();
        // The empty view is hidden once the request finishes, even if nothing was added.
        view.showEmpty.set(false);
    }
}
