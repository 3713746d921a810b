package app.viewmodel;

import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.app.AppManager;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import org.greenrobot.eventbus.EventBus;

public class SubmitCallback2 extends ApiCallback<ResponseData> {
    public final PlanConfirmViewModel viewModel;

    public SubmitCallback2(PlanConfirmViewModel vh) {
        this.viewModel = vh;
    }

    @Override
    public void onSuccess(ResponseData res) {
        if (res.isSuccessful()) {
            viewModel.showToast("提交成功");
            EventBus.getDefault().post(new EventMessage(EventMessageType.LISTNEEDREFREASH_ToDo,null));
            // Closes the activity that AppManager treats as current.
            AppManager.getAppManager().finishActivity();
        } else {
            viewModel.showToast(res.getResultHint());
        }
    }

    @Override
    public void onFailure(String message) {
        viewModel.showToast("请检查系统服务是否正常");
        viewModel.showToast("保存失败，请稍候再试 或联系管理员");
    }

    @Override
    public void onFinish() {
        // The dialog is closed here, apart from the success and rejection branches.
        viewModel.dismissDialog();
    }
}
