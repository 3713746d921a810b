/*
 * Handles the latest-version reply for HomeViewModel. On success it stores the version string and
 * the APK url, then sends empty message 1 to the view model's handler. An unsuccessful reply or a
 * failed call shows a toast. The dialog is dismissed on finish.
 */
package app.viewmodel;

import android.util.Log;

import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.SysVersion;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

/**
 * 版本
 */
public class SysVersionCallback extends ApiCallback<ResponseData<SysVersion>> {

    public SysVersionCallback(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final HomeViewModel viewModel;

    @Override
    public void onSuccess(ResponseData<SysVersion> model) {
        if (model.isSuccessful()) {
            viewModel.latestVersion = model.getResultValue().getVersion();
            // The path is stored through HomeViewModel's static accessor, which takes the view
            // model as an argument. It must be in place before the handler message is sent.
            HomeViewModel.setApkPath(viewModel, model.getResultValue().getUrl());
            Log.e("zzzz", HomeViewModel.getApkPath(viewModel));
            HomeViewModel.getHandler(viewModel).sendEmptyMessage(1);
        } else {
            // Also dismissed in onFinish. A second dismissal follows this one.
            viewModel.dismissDialog();
            viewModel.showToast(model.getResultHint());
        }

    }

    @Override
    public void onFailure(String msg) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        viewModel.dismissDialog();
    }
}
