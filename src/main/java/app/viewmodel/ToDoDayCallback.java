package app.viewmodel;

import app.adapter.TodoDayAdapter;

import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.ToDoDay;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class ToDoDayCallback extends ApiCallback<ResponseData<ResList<ToDoDay>>> {
    public final TaskListViewModel viewModel;
    public final int pageNo;

    public ToDoDayCallback(TaskListViewModel viewModel, int pageNo) {

        this.viewModel = viewModel;
        this.pageNo = pageNo;
    }

    @Override
    public void onSuccess(ResponseData<ResList<ToDoDay>> model) {
        if (model.isSuccessful()) {
            // Only page 1 exactly replaces the adapter. Any other number, including 0, appends, so
            // a later page relies on the page-1 adapter already existing.
            if (pageNo == 1) {
                TodoDayAdapter adapter = new TodoDayAdapter(viewModel.context);
                adapter.showButton = false;
                adapter.setItems(model.getResultValue().getItems()); // 设置 列表
                adapter.setListener(viewModel); // 绑定监听事件
                viewModel.adapter.set(adapter);
            } else {
                TodoDayAdapter adapter = (TodoDayAdapter) viewModel.adapter.get();
                adapter.items.addAll(model.getResultValue().getItems());
                adapter.notifyDataSetChanged();
            }
        } else {
            viewModel.showToast(model.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        viewModel.loading.set(false);
    }
}
