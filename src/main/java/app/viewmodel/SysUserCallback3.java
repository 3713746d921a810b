/*
 * Applies a user search result to SysUserSearchViewModel. On success, it passes the users and the
 * position given at construction to refreshUserList, first showing a not-found toast when a
 * non-empty keyword matched nobody. Otherwise it shows the server's hint or a generic service
 * message. onFinish clears loading in every outcome that reaches it.
 */
package app.viewmodel;

import android.text.TextUtils;

import com.fendalio.mvvmlibrary.util.LogUtils;

import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import java.util.List;

public class SysUserCallback3 extends ApiCallback<ResponseData<ResList<SysUser>>> {
    /**
     * Fixed at construction and handed unchanged to refreshUserList.
     */
    public final int position;
    public final SysUserSearchViewModel viewModel;

    public SysUserCallback3(SysUserSearchViewModel viewModel, int position) {
        this.viewModel = viewModel;
        this.position = position;
    }

    @Override
    public void onSuccess(ResponseData<ResList<SysUser>> responseData) {
        if (responseData.isSuccessful()) {
            List<SysUser> users = responseData.getResultValue().getContent();
            // An empty result for a non-empty search means the person was not found or is not qualified
            if (users.size() == 0 && !TextUtils.isEmpty(viewModel.keyword.get())) {
                viewModel.showToast("查无此人或此人当前无作业资格");
            }
            // refreshUserList is called even when the list is empty, after any toast. An empty
            // keyword with no users shows no toast.
            viewModel.refreshUserList(users, position);
            LogUtils.e("query3", responseData.toString());
        } else {
            viewModel.showToast(responseData.getResultHint());
        }
    }

    @Override
    public void onFailure(String errorMsg) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        viewModel.loading.set(false);
    }
}
