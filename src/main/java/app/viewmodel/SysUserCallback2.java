/*
 * Hands one page of user search results to refreshUserList with its page number, and clears
 * loading whatever the outcome. A successful but empty or null result with a non-empty keyword
 * also shows a toast that no qualified person matched. An unsuccessful response shows the server
 * hint instead.
 */
package app.viewmodel;

import android.text.TextUtils;

import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import java.util.List;

class SysUserCallback2 extends ApiCallback<ResponseData<List<SysUser>>> {

    final private int pageNo;
    final private SysUserSearchViewModel viewModel;

    SysUserCallback2(SysUserSearchViewModel model, int pageNo) {
        this.viewModel = model;
        this.pageNo = pageNo;
    }

    @Override
    public void onSuccess(ResponseData<List<SysUser>> sysUserResponseData) {
        if (sysUserResponseData.isSuccessful()) {
            // With an empty keyword, an empty result gives no toast; only searches by keyword
            // report a miss.
            if (!TextUtils.isEmpty(viewModel.keyword.get()) &&
                    (sysUserResponseData.getResultValue() == null || sysUserResponseData.getResultValue().size() == 0)) {
                viewModel.showToast("查无此人或此人当前无作业资格");
            }
            // Called even for a null or empty result, so refreshUserList receives those values as
            // they are.
            viewModel.refreshUserList(sysUserResponseData.getResultValue(), pageNo);
        } else {
            viewModel.showToast(sysUserResponseData.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {

        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        viewModel.loading.set(false);
    }
}
