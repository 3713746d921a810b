package app.viewmodel;

import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import org.greenrobot.eventbus.EventBus;

public class ToDoRefreshCallback extends ApiCallback<ResponseData> {
    public final TodoViewModel viewModel;

    public ToDoRefreshCallback(TodoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData responseData) {
        if (responseData.isSuccessful()) {
            viewModel.listRefresh.set(true);
            EventBus.getDefault().post(new EventMessage(EventMessageType.LISTNEEDREFREASH_ToDo));
            viewModel.queryNamedPlans(1);
        } else {
            viewModel.showToast(responseData.getResultHint());
        }
    }

    @Override
    public void onFailure(String exceptionMsg) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        // listRefresh is lowered here for success and failure alike.
        viewModel.listRefresh.set(false);
    }
}
