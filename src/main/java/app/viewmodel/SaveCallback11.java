/*
 * Handles TaskDeleteViewModel's save response. On success it confirms, posts LISTNEEDREFREASH_ToDo
 * on EventBus so subscribed lists reload, then closes the current activity. An unsuccessful
 * response shows the server hint and keeps the screen open.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import org.greenrobot.eventbus.EventBus;

public class SaveCallback11 extends ApiCallback<ResponseData> {
    public final TaskDeleteViewModel viewModel;

    public SaveCallback11(TaskDeleteViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData model) {
        if (model.isSuccessful()) {
            viewModel.showToast("保存成功");
            // The refresh event is posted before finishActivity, so subscribers hear it while this
            // screen is closing.
            EventBus.getDefault().post(new EventMessage(EventMessageType.LISTNEEDREFREASH_ToDo,null));
            AppManager.getAppManager().finishActivity();
        }else {
            viewModel.showToast(model.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        viewModel.showToast("请检查系统服务是否正常");
        viewModel.showToast("保存失败，请稍候再试 或联系管理员");
    }

    @Override
    public void onFinish() {
        viewModel.dismissDialog();
    }
}
