/*
 * Completes a violation-reform save for RiskNoticeViewModel4. Success shows a confirmation, posts
 * the violation-reform list refresh event and closes the activity. An unsuccessful response or a
 * failure only shows a toast, and onFinish dismisses the dialog.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import org.greenrobot.eventbus.EventBus;

public class SaveViolationReformCallback2 extends ApiCallback<ResponseData> {
    private final RiskNoticeViewModel4 viewModel;

    public SaveViolationReformCallback2(RiskNoticeViewModel4 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData model) {
        if (model.isSuccessful()) {
            viewModel.showToast("保存成功");
            // The event is posted before finishActivity, so list screens subscribed on EventBus
            // can reload while this one closes.
            EventBus.getDefault().post(new EventMessage(EventMessageType.LISTNEEDREFREASH_ViolationReform, null));
            AppManager.getAppManager().finishActivity();
        } else
            viewModel.showToast(model.getResultHint());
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
