/*
 * Stores one dictionary list on the plan filter view model. The dictType given at construction
 * picks the field that receives the items.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class DictionaryCallback4 extends ApiCallback<ResponseData<ResList<Dictionary>>> {
    public final PlanFilterViewModel viewModel;
    /**
     * Only "dayTaskType", "dwfxdj" and "voltage" are matched. Any other value lets a successful
     * reply go unused.
     */
    public final String dictType;
    public DictionaryCallback4(PlanFilterViewModel viewModel, String dictType) {
        this.viewModel = viewModel;
        this.dictType = dictType;
    }

    @Override
    public void onSuccess(ResponseData<ResList<Dictionary>> result) {
        if(result.isSuccessful()) {
            // A null item list leaves the field as it was rather than clearing it.
            if(result.getResultValue().getItems()!=null){
                // Store the dictionary items in the list matching the requested type
                switch (dictType){
                    case "dayTaskType":
                        viewModel.taskTypes=result.getResultValue().getItems();
                        break;
                    case "dwfxdj":
                        viewModel.riskStates=result.getResultValue().getItems();
                        break;
                    case "voltage":
                        viewModel.levels=result.getResultValue().getItems();
                        break;
                }
            }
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
        // The progress dialog is dismissed after success and after failure alike.
        viewModel.dismissDialog();
    }
}
