/*
 * Receives a page of to-do change records for TaskListViewModel. Page 1 builds a new
 * ChangeRecordAdapter with buttons hidden and the view model as listener, then publishes it
 * through the observable adapter field. Later pages are appended to that existing adapter. A
 * rejected reply shows the server's hint, and onFinish clears loading.
 */
package app.viewmodel;

import app.adapter.ChangeRecordAdapter;

import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.ToDoChangeRecord;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class ToDoChangeRecordCallback extends ApiCallback<ResponseData<ResList<ToDoChangeRecord>>> {
    public final TaskListViewModel viewModel;
    public final int pageNum;

    public ToDoChangeRecordCallback(TaskListViewModel viewModel, int pageNum) {
        this.viewModel = viewModel;
        this.pageNum = pageNum;
    }

    @Override
    public void onSuccess(ResponseData<ResList<ToDoChangeRecord>> data) {
        if (data.isSuccessful()) {
            // Replacing the adapter on page 1 drops any rows from an earlier load, so a refresh
            // never mixes old and new results.
            if (pageNum == 1) {
                ChangeRecordAdapter adapter = new ChangeRecordAdapter(viewModel.context);
                adapter.showButton = false;
                adapter.setItems(data.getResultValue().getItems());
                adapter.setListener(viewModel);
                viewModel.adapter.set(adapter);
            } else {
                // Later pages rely on page 1 having already set the adapter. For example, page 2's
                // items are added after page 1's, and the view is redrawn.
                ChangeRecordAdapter adapter = (ChangeRecordAdapter) viewModel.adapter.get();
                adapter.items.addAll(data.getResultValue().getItems());
                adapter.notifyDataSetChanged();
            }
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
        viewModel.loading.set(false);
    }
}
