/*
 * Handles the reply to a department lookup for a DeptInfoViewModel: a successful reply with at
 * least one item publishes the first department to deptInfo, with its two picture paths
 * normalised, and any other reply toasts the server hint. A failed call toasts a fixed message,
 * and onFinish dismisses the loading dialog.
 */
package app.viewmodel;

import android.text.Html;
import android.text.TextUtils;

import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.SysDept;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class DeptCallback  extends ApiCallback<ResponseData<ResList<SysDept>>> {

    public final DeptInfoViewModel viewModel;

    public DeptCallback(DeptInfoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData<ResList<SysDept>> result) {
        // An empty item list takes the else branch, so the user sees the server hint even though
        // the reply was successful.
        if(result.isSuccessful() && result.getResultValue().getItems().size() > 0) {
            viewModel.deptInfo.set(result.getResultValue().getItems().get(0));
            if(!TextUtils.isEmpty(viewModel.deptInfo.get().getIdCardPic()))
                viewModel.deptInfo.get().setIdCardPic(Html.fromHtml(viewModel.deptInfo.get().getIdCardPic().replace("\\","/")).toString());
            if(!TextUtils.isEmpty(viewModel.deptInfo.get().getBusinessLicense()))
                viewModel.deptInfo.get().setBusinessLicense(Html.fromHtml(viewModel.deptInfo.get().getBusinessLicense().replace("\\","/")).toString());
        } else {
            viewModel.showToast(result.getResultHint());
        }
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
