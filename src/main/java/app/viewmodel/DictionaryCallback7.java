/*
 * Receives one dictionary category for ViolationViewModel2 and stores its items in the list that
 * matches the category code given at construction. One instance is built per request, so it fills
 * one list. An unsuccessful response shows its hint, and onFinish dismisses the dialog.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class DictionaryCallback7 extends ApiCallback<ResponseData<ResList<Dictionary>>> {
    private final ViolationViewModel2 viewModel;
    private final String category;

    public DictionaryCallback7(ViolationViewModel2 viewModel, String category) {
        this.viewModel = viewModel;
        this.category = category;
    }

    @Override
    public void onSuccess(ResponseData<ResList<Dictionary>> responseData) {
        if (responseData.isSuccessful()) {
            if (responseData.getResultValue().getItems() != null) {
                // Codes "cccj", "wzlb" and "wzxz" fill auditStatusList, typeList and natureList;
                // any other code, or a null item list, leaves all three lists as they were.
                switch (category) {
                    case "cccj":
                        viewModel.auditStatusList = responseData.getResultValue().getItems();
                        break;
                    case "wzlb":
                        viewModel.typeList = responseData.getResultValue().getItems();
                        break;
                    case "wzxz":
                        viewModel.natureList = responseData.getResultValue().getItems();
                        break;
                }
            }
        } else
            viewModel.showToast(responseData.getResultHint());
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
