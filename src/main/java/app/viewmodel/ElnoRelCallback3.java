/*
 * Handles the ElnoRel list reply for a TaskViewModel. An accepted reply fills the picker, a
 * rejected one shows the server's hint, and a transport failure shows a fixed message.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.ElnoRel;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class ElnoRelCallback3 extends ApiCallback<ResponseData<ResList<ElnoRel>>> {

    public final TaskViewModel viewModel;

    public ElnoRelCallback3(TaskViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData<ResList<ElnoRel>> resp) {
        if (resp.isSuccessful()) {
            // Items are appended, not swapped in, so repeated calls add to the plans already
            // listed.
            viewModel.picker.plans.addAll(resp.getResultValue().getItems());
            viewModel.picker.notifyDataSetChanged();
        } else viewModel.showToast(resp.getResultHint());
    }

    @Override
    public void onFailure(String msg) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {

    }

}
