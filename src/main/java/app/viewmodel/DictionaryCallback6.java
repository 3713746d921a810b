/*
 * Stores one dictionary list into TempRepairViewModel, with dictType choosing the field: "t_type"
 * fills taskTypeList, "dydj" fills levelList and "p_type" fills professionList. A rejected reply
 * shows the server's hint and onFinish dismisses the dialog.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.Dictionary;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class DictionaryCallback6 extends ApiCallback<ResponseData<ResList<Dictionary>>> {
    public final TempRepairViewModel owner;
    /**
     * Fixed per instance, so one callback fills only one of the three lists; each dictionary type
     * needs its own callback.
     */
    public final String dictType;

    public DictionaryCallback6(TempRepairViewModel owner, String dictType) {
        this.owner = owner;
        this.dictType = dictType;
    }

    @Override
    public void onSuccess(ResponseData<ResList<Dictionary>> model) {
        if (model.isSuccessful()) {
            if (model.getResultValue().getItems() != null) {
                // A dictType outside the three cases leaves every list unchanged, and a null item
                // list keeps whatever list was stored before.
                switch (this.dictType) {
                    case "t_type":
                        this.owner.taskTypeList = model.getResultValue().getItems();
                        break;
                    case "dydj":
                        this.owner.levelList = model.getResultValue().getItems();
                        break;
                    case "p_type":
                        this.owner.professionList = model.getResultValue().getItems();
                        break;
                }
            }
        } else {
            this.owner.showToast(model.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        this.owner.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        this.owner.dismissDialog();
    }
}
