/*
 * On success, the page's content list is handed to refreshUserList together with its page number.
 * A server-side failure shows the result hint, a transport failure shows a fixed message, and the
 * loading flag is cleared once the call finishes.
 */
package app.viewmodel;

import android.text.TextUtils;

import com.fendalio.mvvmlibrary.util.LogUtils;

import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.SysUser;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import java.util.List;

/**
 * Applies one page of user search results to SysUserSearchViewModel.
 */
public class SearchUserCallback extends ApiCallback<ResponseData<ResList<SysUser>>> {
    public final SysUserSearchViewModel viewModel;
    public final int page;

    public SearchUserCallback(SysUserSearchViewModel viewModel, int page) {
        this.viewModel = viewModel;
        this.page = page;
    }

    @Override
    public void onSuccess(ResponseData<ResList<SysUser>> model) {
        if (model.isSuccessful()) {
            List<SysUser> items = model.getResultValue().getContent();
            // The 'no such person or not currently qualified' message appears only when a
            // non-empty keyword returns no results. An empty keyword with no results stays silent,
            // and the empty list is still passed on.
            if (items.size() == 0 && !TextUtils.isEmpty(viewModel.keyword.get()))
                viewModel.showToast("查无此人或此人当前无作业资格");
            viewModel.refreshUserList(items, page);
            LogUtils.e("query4", model.toString());
        } else {
            viewModel.showToast(model.getResultHint());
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
