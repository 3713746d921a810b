/*
 * Handles the check-list response for CheckListViewModel2. On success it builds a new
 * CheckListAdapter, fills it with the returned items and publishes it through the view model's
 * listAdapter field. Errors show a toast, and onFinish sets searchEnabled to false.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.CheckList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import app.adapter.CheckListAdapter;

import java.util.List;

public class CheckListCallback extends ApiCallback<ResponseData<List<CheckList>>> {

    private final CheckListViewModel2 viewModel;

    public CheckListCallback(CheckListViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData<List<CheckList>> res) {
        if (res.isSuccessful()) {
            // A new adapter is created on each success and replaces the old one in the observable
            // field, so earlier results are discarded instead of appended to.
            CheckListAdapter listAdapter = new CheckListAdapter(viewModel.context);
            listAdapter.getItems().addAll(res.getResultValue());
            viewModel.listAdapter.set(listAdapter);
        } else {
            viewModel.showToast(res.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        // The msg argument is ignored in favor of fixed text.
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        // No dialog is closed here; the only state change is searchEnabled becoming false.
        viewModel.searchEnabled.set(false);
    }
}
