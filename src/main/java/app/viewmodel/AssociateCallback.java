/*
 * Reports the result of an association request on the survey list as a toast: a fixed success
 * text, the server's hint on rejection, or a fixed message on transport failure. The refreshing
 * flag is cleared at the end.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

/**
 * 关联结果回调处理
 */
public class AssociateCallback extends ApiCallback<ResponseData> {

    public final SurveyListViewModel viewModel;

    public AssociateCallback(SurveyListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData response) {
        if (response.isSuccessful()) {
            viewModel.showToast("关联成功");
        } else {
            viewModel.showToast(response.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        viewModel.refreshing.set(false);
    }
}
