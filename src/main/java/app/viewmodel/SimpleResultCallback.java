/*
 * Reports only the failures of a SignInOutViewModel request: an unsuccessful response shows its
 * hint and a transport error shows a fixed message. Success and completion do nothing.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class SimpleResultCallback extends ApiCallback<ResponseData<String>> {
    public final SignInOutViewModel viewModel;

    public SimpleResultCallback(SignInOutViewModel viewModel) {
        this.viewModel=viewModel;
    }

    @Override
    public void onSuccess(ResponseData<String> model) {
        if (!model.isSuccessful()) {
            viewModel.showToast(model.getResultHint());
        }
    }

    @Override
    public void onFailure(String error) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {

    }
}
