/*
 * Handles the reply to saving a violation rectification for RiskJobNoticeViewModel2. A successful
 * result shows a toast, posts LISTNEEDREFREASH_ViolationReform and closes the current activity. A
 * rejected result shows the server's hint, a transport failure shows a generic toast, and onFinish
 * dismisses the dialog.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import org.greenrobot.eventbus.EventBus;

public class SaveViolationReformCallback extends ApiCallback<ResponseData> {
    public final RiskJobNoticeViewModel2 viewModel;

    public SaveViolationReformCallback(RiskJobNoticeViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData data) {
        if (data.isSuccessful()) {
            viewModel.showToast("保存成功");
            // ChangeRecordViewModel reloads from page 1 on this event; the null payload is never
            // read there, only the message type.
            EventBus.getDefault().post(new EventMessage(EventMessageType.LISTNEEDREFREASH_ViolationReform, null));
            AppManager.getAppManager().finishActivity();
        } else {
            viewModel.showToast(data.getResultHint());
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
