/*
 * Fills the to-do list of illegal records for one requested page. The first successful response
 * creates the adapter, loads its items and wires the view model as both check and item listener.
 * Later responses reuse that adapter: page 1 or lower replaces the items, and any higher page
 * appends. For example, page 1 followed by page 2 shows both pages in order.
 */
package app.viewmodel;

import app.adapter.TodoIllegalAdapter;

import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.ToDoIllegal;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class IllegalTodoCallback extends ApiCallback<ResponseData<ResList<ToDoIllegal>>> {
    public final TodoViewModel viewModel;
    public final int pageIndex;

    public IllegalTodoCallback(TodoViewModel todoViewModel, int pageIndex) {
        this.viewModel = todoViewModel;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onSuccess(ResponseData<ResList<ToDoIllegal>> data) {
        if (data.isSuccessful()) {
            // The creation path ignores pageIndex, because a new adapter has no earlier items to
            // clear.
            if (viewModel.adapter.get() == null) {
                TodoIllegalAdapter adapter = new TodoIllegalAdapter(viewModel.context);
                adapter.setItems(data.getResultValue().getItems());
                adapter.setCheckListener(viewModel);
                adapter.setItemListener(viewModel);
                viewModel.adapter.set(adapter);
            } else {
                TodoIllegalAdapter existingAdapter = (TodoIllegalAdapter) viewModel.adapter.get();
                if (pageIndex <= 1) {
                    existingAdapter.getItems().clear();
                }
                existingAdapter.getItems().addAll(data.getResultValue().getItems());
                existingAdapter.notifyDataSetChanged();
            }
        } else {
            viewModel.showToast(data.getResultHint());
        }
    }

    @Override
    public void onFailure(String message) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        // Runs after success or failure, so the pull-to-refresh indicator always stops.
        viewModel.listRefresh.set(false);
    }
}
