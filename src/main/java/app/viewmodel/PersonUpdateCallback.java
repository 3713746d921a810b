package app.viewmodel;

import com.fendalio.gkpttj.entity.EventMessage;
import com.fendalio.gkpttj.entity.EventMessageType;
import com.fendalio.gkpttj.entity.PlanPerson;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class PersonUpdateCallback extends ApiCallback<ResponseData<List<PlanPerson>>> {

    public final TodoViewModel viewModel;

    public PersonUpdateCallback(TodoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData<List<PlanPerson>> result) {
        if (result.isSuccessful()) {
            viewModel.showToast("更改成功");
            // On success it posts the to-do refresh event with no body. Unlike SaveEventCallback,
            // the current screen stays open.
            EventBus.getDefault().post(new EventMessage(EventMessageType.LISTNEEDREFREASH_ToDo));
        } else {
            viewModel.showToast(result.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        viewModel.listRefresh.set(false);
    }
}
