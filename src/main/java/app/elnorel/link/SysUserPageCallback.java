package app.elnorel.link;

import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.WalksPeople;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class SysUserPageCallback extends ApiCallback<ResponseData<WalksPeople.ResultValueBean>> {

    public final SysUserSelectViewModel viewModel;

    public SysUserPageCallback(SysUserSelectViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData<WalksPeople.ResultValueBean> t) {
        if (t.getResultValue() != null) {
            // Start index is captured before adding. With 20 users and 10 new, items 20 to 29 are
            // announced as inserted.
            int pos = viewModel.adapter.users.size();
            viewModel.adapter.users.addAll(viewModel.convertToSysUsers(t.getResultValue().getContent()));
            // The count uses the raw content size, which equals the converted count because
            // convertToSysUsers yields one user per entry.
            viewModel.adapter.notifyItemRangeInserted(pos, t.getResultValue().getContent().size());
        } else {
            viewModel.showToast(t.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    /**
     * Closes the dialog opened in loadPage on both success and failure.
     */
    @Override
    public void onFinish() {
        viewModel.dismissDialog();
        viewModel.loading.set(false);
    }
}
