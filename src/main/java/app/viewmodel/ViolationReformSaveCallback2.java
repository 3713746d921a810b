/*
 * Handles the reply to saving a violation reform review. Success toasts, posts
 * LISTNEEDREFREASH_ViolationReform so listening lists can reload, and finishes the screen; a
 * rejected reply shows the server hint.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import org.greenrobot.eventbus.EventBus;

public class ViolationReformSaveCallback2 extends ApiCallback<ResponseData> {

    public final ReviewViewModel viewModel;

    public ViolationReformSaveCallback2(ReviewViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData resp) {
        if (resp.isSuccessful()) {
            viewModel.showToast("保存成功");
            // The refresh event is posted before the screen finishes.
            EventBus.getDefault().post(new EventMessage<>(EventMessageType.LISTNEEDREFREASH_ViolationReform, null));
            AppManager.getAppManager().finishActivity();
        } else {
            viewModel.showToast(resp.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        // A transport failure shows one fixed message and leaves the screen open.
        viewModel.showToast("保存失败，请稍候再试 或联系管理员");
    }

    @Override
    public void onFinish() {

    }

}
