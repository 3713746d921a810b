/*
 * Handles the reply to saving a violation review. On success it closes the current activity, posts
 * a refresh event for the violation reform list, then shows a toast. A failed result shows the
 * server hint. The progress dialog is dismissed in every case.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import org.greenrobot.eventbus.EventBus;

public class ViolationSaveCallback extends ApiCallback<ResponseData> {
    public final ReviewViewModel viewModel;
    public ViolationSaveCallback(ReviewViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData responseData) {
        if (responseData.isSuccessful()) {
            AppManager.getAppManager().finishActivity();
            // The refresh event lets any screen listening on the EventBus reload the reform list
            // with the saved review.
            EventBus.getDefault().post(new EventMessage(EventMessageType.LISTNEEDREFREASH_ViolationReform));
            viewModel.showToast("保存成功");
        } else {
            viewModel.showToast(responseData.getResultHint());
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
