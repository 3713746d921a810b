/*
 * Handles a checklist response for CheckListViewModel: a successful, non-empty result re-enables
 * loading, clears searchText and appends the items to the list model before redrawing it. An empty
 * result or an unsuccessful response shows a toast, and onFinish dismisses the dialog.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.CheckList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import java.util.List;

public class CheckListCallback3 extends ApiCallback<ResponseData<List<CheckList>>> {
    private final CheckListViewModel viewModel;

    public CheckListCallback3(CheckListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData<List<CheckList>> model) {
        if (model.isSuccessful()) {
            if (model.getResultValue().size() > 0) {
                viewModel.loadEnabled.set(true);
                viewModel.searchText.set("");
                // Items are appended, not replaced, so a caller wanting a fresh list must clear
                // the model's items first.
                viewModel.listModel.items.addAll(model.getResultValue());
                viewModel.listModel.notifyDataSetChanged();
            }
            else{
                viewModel.showToast("生产稽查清单失败");
            }
        } else
            viewModel.showToast(model.getResultHint());
    }

    @Override
    public void onFailure(String msg) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        viewModel.dismissDialog();
    }
}
