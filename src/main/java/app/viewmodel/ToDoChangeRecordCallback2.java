package app.viewmodel;

import app.adapter.ChangeRecordAdapter;

import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.ToDoChangeRecord;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

/**
 * 待办变更记录回调
 */

public class ToDoChangeRecordCallback2 extends ApiCallback<ResponseData<ResList<ToDoChangeRecord>>> {

    public final TodoViewModel viewModel;
    public final int pageIndex;

    public ToDoChangeRecordCallback2(TodoViewModel viewModel, int pageIndex) {
        this.viewModel = viewModel;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onSuccess(final ResponseData<ResList<ToDoChangeRecord>> data) {
        if (data.isSuccessful()) {
            // When the adapter is first created, pageIndex is ignored, and the adapter starts with
            // exactly this page's items.
            if (viewModel.adapter.get() == null) {
                ChangeRecordAdapter adapter = new ChangeRecordAdapter(viewModel.context);
                adapter.setItems(data.getResultValue().getItems());
                adapter.setListener(viewModel);
                adapter.setChangeListener(viewModel);
                viewModel.adapter.set(adapter);
            } else {
                ChangeRecordAdapter adapter = (ChangeRecordAdapter) viewModel.adapter.get();
                // pageIndex 0 also counts as a restart, so both 0 and 1 replace the list instead
                // of appending.
                if (pageIndex <= 1) {
                    adapter.getItems().clear();
                }
                adapter.getItems().addAll(data.getResultValue().getItems());
                adapter.notifyDataSetChanged();
            }
        } else {
            viewModel.showToast(data.getResultHint());
        }
    }

    @Override
    public void onFailure(String error) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        viewModel.listRefresh.set(false);
    }
}
