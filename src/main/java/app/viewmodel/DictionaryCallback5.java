/*
 * Routes one dictionary response into ViolationViewModel according to the dictType given at
 * construction. "cccj" fills statusList, "wzlb" fills typeList and "wzxz" fills natureList.
 * Unsuccessful responses toast the server hint, and the dialog is dismissed on finish.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

/**
 * 违章字典回调
 */

public class DictionaryCallback5 extends ApiCallback<ResponseData<ResList<Dictionary>>> {

    public final ViolationViewModel viewModel;
    /**
     * Chooses the target list in onSuccess, and any other value leaves every list unchanged. It
     * must be non-null, since a switch on a null String throws NullPointerException.
     */
    public final String dictType;

    public DictionaryCallback5(ViolationViewModel viewModel, String dictType) {
        this.viewModel = viewModel;
        this.dictType = dictType;
    }

    @Override
    public void onSuccess(final ResponseData<ResList<Dictionary>> data) {
        if (data.isSuccessful()) {
            // A null item list keeps the previous list instead of clearing it.
            if (data.getResultValue().getItems() != null) {
                switch (this.dictType) {
                    case "cccj":
                        viewModel.statusList = data.getResultValue().getItems();
                        break;
                    case "wzlb":
                        viewModel.typeList = data.getResultValue().getItems();
                        break;
                    case "wzxz":
                        viewModel.natureList = data.getResultValue().getItems();
                        break;
                    default:
                        break;
                }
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
