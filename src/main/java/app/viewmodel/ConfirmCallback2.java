package app.viewmodel;

import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class ConfirmCallback2 extends ApiCallback<ResponseData> {
  public final TodoViewModel viewModel;

  public ConfirmCallback2(TodoViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onSuccess(ResponseData model) {
    // On success the tab data reloads from page 1. On failure the server's hint is shown.
    if (model.isSuccessful()) {
      this.viewModel.showToast("确认成功");
      this.viewModel.loadTabData(1);
    } else {
      this.viewModel.showToast(model.getResultHint());
    }
  }

  @Override
  public void onFailure(String msg) {
    this.viewModel.showToast("请检查系统服务是否正常");
  }

  @Override
  public void onFinish() {
    this.viewModel.dismissDialog();
  }
}
