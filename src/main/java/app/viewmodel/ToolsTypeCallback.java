package app.viewmodel;

import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.ToolsType;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

/**
 * Loads tool types into the tool selection list. Each successful response appends its items and
 * redraws, and nothing in this class clears the list, so repeated loads accumulate entries. A null
 * item list is skipped without a message.
 */
public class ToolsTypeCallback extends ApiCallback<ResponseData<ResList<ToolsType>>> {
    public final ToolsSelectViewModel viewModel;

    public ToolsTypeCallback(ToolsSelectViewModel toolsSelectViewModel) {
        this.viewModel = toolsSelectViewModel;
    }

    @Override
    public void onSuccess(ResponseData<ResList<ToolsType>> data) {
        if (data.isSuccessful()) {
            if (data.getResultValue().getItems() != null) {
                viewModel.toolsList.getItems().addAll(data.getResultValue().getItems());
                viewModel.toolsList.notifyDataSetChanged();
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
        // Runs after success and failure alike, so loading always ends.
        viewModel.loading.set(false);
    }
}
