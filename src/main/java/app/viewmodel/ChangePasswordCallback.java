/*
 * Handles the server reply to a password change for ChangePasswordViewModel. A successful reply
 * shows a toast, updates the cached current user's password and closes the current activity. A
 * rejected reply shows the server's hint, a transport failure shows two generic toasts, and
 * onFinish dismisses the view model's dialog.
 */
package app.viewmodel;

import app.core.AppConfig;

import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;
import com.fendalio.mvvmlibrary.util.EncryptUtil;

public class ChangePasswordCallback extends ApiCallback<ResponseData> {
    public final ChangePasswordViewModel viewModel;

    public ChangePasswordCallback(ChangePasswordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData data) {
        if (data.isSuccessful()) {
            viewModel.showToast("修改成功");
            // The new password is lower-cased before hashing, so the cached value matches the
            // getMd5of32 hash of the lower-case form only.
            AppConfig.currentUser.setPassword(EncryptUtil.getMd5of32(viewModel.newPassword.get().toLowerCase()));
            AppManager.getAppManager().finishActivity();
        } else {
            viewModel.showToast(data.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        viewModel.showToast("请检查系统服务是否正常");
        viewModel.showToast("保存失败，请稍候再试 或联系管理员");
    }

    @Override
    public void onFinish() {
        viewModel.dismissDialog();
    }
}
