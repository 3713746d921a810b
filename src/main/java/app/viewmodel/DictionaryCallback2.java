/*
 * Stores one dictionary list in PlanMonthViewModel2, choosing the target field by the dictKey
 * given at construction, so each instance serves one dictionary request. An unsuccessful response
 * shows the server hint, a transport failure shows a fixed message, and the dialog is dismissed
 * when the request finishes.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

//字典请求callback
public class DictionaryCallback2  extends ApiCallback<ResponseData<ResList<Dictionary>>>{
    public final PlanMonthViewModel2 viewModel;
    /**
     * Compared as an exact string in onSuccess to pick the field that receives the items.
     */
    public final String dictKey;

    public DictionaryCallback2(PlanMonthViewModel2 viewModel, String dictKey) {
        this.viewModel = viewModel;
        this.dictKey = dictKey;
    }

    @Override
    public void onFinish() {
        viewModel.dismissDialog();
    }

    @Override
    public void onSuccess(ResponseData<ResList<Dictionary>> result) {
        if (result.isSuccessful()) {
            // A null item list leaves the earlier field value in place.
            if(result.getResultValue().getItems() != null){
                // Keys other than these three store nothing; for example, dictKey "voltage" fills
                // voltageLevels and "dwfxdj" fills riskLevels.
                switch (dictKey){
                    case "dayTaskType":
                        viewModel.taskTypes = result.getResultValue().getItems();
                        break;
                    case "dwfxdj":
                        viewModel.riskLevels = result.getResultValue().getItems();
                        break;
                    case "voltage":
                        viewModel.voltageLevels = result.getResultValue().getItems();
                        break;
                }
            }
        } else {
            viewModel.showToast(result.getResultHint());
        }
    }

    @Override
    public void onFailure(String error) {
        viewModel.showToast("请检查系统服务是否正常");
    }
}
