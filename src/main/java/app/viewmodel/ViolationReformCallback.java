/*
 * Handles the response to a violation-reform submit in ChangeRecordViewModel2. On success it posts
 * LISTNEEDREFREASH_ViolationReform so listening lists reload, then closes the activity. A failed
 * result shows the server hint, and a transport failure shows a generic toast; in both cases the
 * screen stays open. The dialog is dismissed in onFinish.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import org.greenrobot.eventbus.EventBus;

public class ViolationReformCallback extends ApiCallback<ResponseData> {
    public final ChangeRecordViewModel2 viewModel;

    public ViolationReformCallback(ChangeRecordViewModel2 viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData data) {
        if (data.isSuccessful()) {
            // The refresh event is posted before finishing, so listeners are notified while this
            // activity still exists.
            EventBus.getDefault().post(new EventMessage(EventMessageType.LISTNEEDREFREASH_ViolationReform));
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
