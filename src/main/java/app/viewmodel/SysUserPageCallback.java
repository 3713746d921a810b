/*
 * Follows the same flow as the plain user list callback, but the users come from the data field of
 * a paged ResList. They go to SysUserSearchViewModel.refreshUserList with the queryType set at
 * construction, after a not-found toast when a keyword was typed and the data is null or empty.
 * loading is cleared in onFinish.
 */
package app.viewmodel;

import android.text.TextUtils;

import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

/**
 * 人员分页列表回调
 */

public class SysUserPageCallback extends ApiCallback<ResponseData<ResList<SysUser>>> {

    public final SysUserSearchViewModel viewModel;
    public final int queryType;

    public SysUserPageCallback(SysUserSearchViewModel viewModel, int queryType) {
        this.viewModel = viewModel;
        this.queryType = queryType;
    }

    @Override
    public void onSuccess(final ResponseData<ResList<SysUser>> data) {
        if (data.isSuccessful()) {
            // getResultValue() itself must be non-null, because only its data list is checked.
            if (!TextUtils.isEmpty(viewModel.keyword.get()) &&
                    (data.getResultValue().getData() == null || data.getResultValue().getData().size() == 0)) {
                viewModel.showToast("查无此人或此人当前无作业资格");
            }
            viewModel.refreshUserList(data.getResultValue().getData(), queryType);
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
