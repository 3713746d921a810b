/*
 * Hands a plain user list from a search to SysUserSearchViewModel.refreshUserList, together with
 * the queryType fixed at construction. When a keyword was entered and nothing came back, a
 * not-found toast is shown first, but refreshUserList is still called with the null or empty
 * result. loading is cleared in onFinish.
 */
package app.viewmodel;

import android.text.TextUtils;

import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import java.util.List;

/**
 * 人员列表回调
 */

public class SysUserListCallback2 extends ApiCallback<ResponseData<List<SysUser>>> {

    public final SysUserSearchViewModel viewModel;
    public final int queryType;

    public SysUserListCallback2(SysUserSearchViewModel viewModel, int queryType) {
        this.viewModel = viewModel;
        this.queryType = queryType;
    }

    @Override
    public void onSuccess(final ResponseData<List<SysUser>> data) {
        if (data.isSuccessful()) {
            // With no keyword, an empty result raises no toast.
            if (!TextUtils.isEmpty(viewModel.keyword.get()) &&
                    (data.getResultValue() == null || data.getResultValue().size() == 0)) {
                viewModel.showToast("查无此人或此人当前无作业资格");
            }
            viewModel.refreshUserList(data.getResultValue(), queryType);
        } else {
            viewModel.showToast(data.getResultHint());
        }
    }

    @Override
    public void onFailure(String error) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        viewModel.loading.set(false);
    }
}
