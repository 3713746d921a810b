/*
 * Finishes a plan task save, using viewModel.initialized as an error flag. An unsuccessful
 * response or a transport failure shows a toast and sets the flag. onFinish reports success, posts
 * LISTNEEDREFREASH_PlanPrepare and closes the screen only while the flag is still false. The
 * dialog is dismissed either way.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import org.greenrobot.eventbus.EventBus;

class SaveCallback9 extends ApiCallback<ResponseData> {

    final private PlanTaskViewModel viewModel;

    SaveCallback9(PlanTaskViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData responseData) {
        if (!responseData.isSuccessful()) {
            viewModel.showToast(responseData.getResultHint());
            viewModel.initialized = true;
        }
    }

    @Override
    public void onFailure(String msg) {
        viewModel.showToast("保存出错,请检查系统服务是否正常");
        viewModel.initialized = true;
    }

    @Override
    public void onFinish() {
        // This relies on initialized being false when the save begins; if an earlier error left it
        // true, no success toast, event or screen close happens here.
        if (!viewModel.initialized) {
            viewModel.showToast("保存成功");
            EventBus.getDefault().post(new EventMessage(EventMessageType.LISTNEEDREFREASH_PlanPrepare));
            AppManager.getAppManager().finishActivity();
        }
        viewModel.dismissDialog();
    }
}
