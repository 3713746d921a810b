/*
 * Handles the reply to a save for ReviewViewModel. A reply flagged successful shows a toast, posts
 * LISTNEEDREFREASH_ViolationReform with no body for any subscribers, and finishes the current
 * activity. An unsuccessful reply shows its hint and a failed call a fixed toast. onFinish does
 * nothing, so no dialog is closed here.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import org.greenrobot.eventbus.EventBus;

public class ViolationReformSaveCallback extends ApiCallback<ResponseData> {

    public final ReviewViewModel viewModel;

    public ViolationReformSaveCallback(ReviewViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData resList) {
        if (resList.isSuccessful()) {
            viewModel.showToast("保存成功");
            EventBus.getDefault().post(new EventMessage(EventMessageType.LISTNEEDREFREASH_ViolationReform, null));
            AppManager.getAppManager().finishActivity();
        } else {
            viewModel.showToast(resList.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        viewModel.showToast("保存失败，请稍候再试 或联系管理员");
    }

    @Override
    public void onFinish() {
    }
}
