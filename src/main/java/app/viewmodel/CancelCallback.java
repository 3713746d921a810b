package app.viewmodel;

import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class CancelCallback extends ApiCallback<ResponseData> {
    public final TodoViewModel viewModel;

    public CancelCallback(TodoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData responseData) {
        if (responseData.isSuccessful()) {
            viewModel.showToast("取消成功");
            // The list reloads from page 1 only on success. A rejection shows the server's hint
            // and keeps the current list.
            viewModel.loadTabData(1);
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
        viewModel.dismissDialog();
    }
}
