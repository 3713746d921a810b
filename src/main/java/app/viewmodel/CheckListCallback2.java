/*
 * Attaches the check list returned by the server to the Illegal held in
 * IllegalDetailViewModel.illegal and sets isLoading true, but only when the list is non-empty; a
 * null or empty list leaves both untouched. Unsuccessful responses toast the server hint, and
 * onFinish dismisses the dialog.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.CheckList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import java.util.List;

/**
 * 检查列表回调
 */
public class CheckListCallback2 extends ApiCallback<ResponseData<List<CheckList>>> {

    public final IllegalDetailViewModel viewModel;

    public CheckListCallback2(IllegalDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(final ResponseData<List<CheckList>> data) {
        if (data.isSuccessful()) {
            if (data.getResultValue() != null && data.getResultValue().size() > 0) {
                // illegal must already hold a value, because setCheckList is called on its current
                // content.
                viewModel.illegal.get().setCheckList(data.getResultValue());
                viewModel.isLoading.set(true);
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
        viewModel.dismissDialog();
    }
}
