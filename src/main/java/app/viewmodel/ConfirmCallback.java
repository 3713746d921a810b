package app.viewmodel;

import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import org.greenrobot.eventbus.EventBus;

public class ConfirmCallback extends ApiCallback<ResponseData> {
    public final TodoViewModel viewModel;
    public ConfirmCallback(TodoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData model) {
        if(model.isSuccessful()){
            viewModel.listRefresh.set(true);
            viewModel.showToast("确认成功");
            EventBus.getDefault().post(new EventMessage(EventMessageType.LISTNEEDREFREASH_ToDo, null));
            viewModel.queryPlans(1, 1);
        }else{
            // A reply the server marks as unsuccessful shows the server's own hint text.
            viewModel.showToast(model.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        viewModel.showToast(msg);
    }

    @Override
    public void onFinish() {
        viewModel.listRefresh.set(false);
    }
}
