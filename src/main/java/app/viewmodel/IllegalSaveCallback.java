/*
 * Handles the reply to saving an illegal-record entry. On success it posts two refresh events, one
 * for the illegal list and one for change messages, then shows a toast and closes the activity. A
 * failed result shows the server hint. A network failure shows two messages in a row, and the
 * progress dialog is dismissed in every case.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import org.greenrobot.eventbus.EventBus;

public class IllegalSaveCallback extends ApiCallback<ResponseData> {
    public final IllegalAddViewModel viewModel;
    public IllegalSaveCallback(IllegalAddViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData responseData) {
        if(responseData.isSuccessful()) {
            // Both events are posted before the activity is closed, so both lists reload no matter
            // which screen is shown next.
            EventBus.getDefault().post(new EventMessage(EventMessageType.LISTNEEDREFREASH_Illegal));
            EventBus.getDefault().post(new EventMessage(EventMessageType.LISTNEEDREFREASH_ILLEGALCHANGEMESSAGE));
            viewModel.showToast("保存成功");
            AppManager.getAppManager().finishActivity();
        } else {
            viewModel.showToast(responseData.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        viewModel.showToast("请检查系统服务是否正常");
        viewModel.showToast("保存失败，请稍候再试 或联系管理员");
    }

    @Override
    public void onFinish() {
        // This runs once the call ends, whether it succeeded or failed.
        viewModel.dismissDialog();
    }
}
