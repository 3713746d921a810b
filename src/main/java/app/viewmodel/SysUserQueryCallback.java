/*
 * Handles a paged user search. A successful response is always passed to refreshUserList with its
 * page index, even when it is empty. A toast shows only when a keyword was entered and nothing
 * matched, so an empty search without a keyword stays silent. Failure shows the server's hint or a
 * service message. loading is cleared at the end either way.
 */
package app.viewmodel;

import android.text.TextUtils;

import com.fendalio.mvvmlibrary.util.LogUtils;

import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import java.util.List;

public class SysUserQueryCallback extends ApiCallback<ResponseData<ResList<SysUser>>> {
    public final SysUserSearchViewModel viewModel;
    public final int pageIndex;

    public SysUserQueryCallback(SysUserSearchViewModel sysUserSearchViewModel, int pageIndex) {
        this.viewModel = sysUserSearchViewModel;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onSuccess(ResponseData<ResList<SysUser>> data) {
        if (data.isSuccessful()) {
            // getContent is read here, while the other paged callbacks read getItems.
            List<SysUser> users = data.getResultValue().getContent();
            if (!TextUtils.isEmpty(viewModel.keyword.get()) && users.size() == 0) {
                viewModel.showToast("查无此人或此人当前无作业资格");
            }
            viewModel.refreshUserList(users, pageIndex);
            LogUtils.e("query2", data.toString());
        } else {
            viewModel.showToast(data.getResultHint());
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
