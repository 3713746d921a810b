package app.viewmodel;

import app.adapter.TodoWeekAdapter2;

import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.ToDoWeek;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class ToDoWeekCallback2 extends ApiCallback<ResponseData<ResList<ToDoWeek>>> {
    public final TodoViewModel owner;
    public final int pageIndex;

    public ToDoWeekCallback2(TodoViewModel owner, int pageIndex) {
        this.owner = owner;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onSuccess(ResponseData<ResList<ToDoWeek>> model) {
        if (model.isSuccessful()) {
            if (owner.adapter.get() == null) {
                TodoWeekAdapter2 adapter = new TodoWeekAdapter2(owner.context);
                // On first creation the rows come straight from this response, whatever the
                // pageIndex is.
                adapter.setItems(model.getResultValue().getItems());
                adapter.setCheckListener(owner);
                adapter.setClickListener(owner);
                owner.adapter.set(adapter);
            } else {
                TodoWeekAdapter2 adapter = (TodoWeekAdapter2) owner.adapter.get();
                if (pageIndex <= 1) {
                    adapter.getItems().clear();
                }
                adapter.getItems().addAll(model.getResultValue().getItems());
                adapter.notifyDataSetChanged();
            }
        } else {
            owner.showToast(model.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        owner.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        owner.listRefresh.set(false);
    }
}
