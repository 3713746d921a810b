/*
 * Handles the duty-list response for DutyListViewModel. A successful, non-empty result is appended
 * to the owner's list model and made visible, while an empty result, an unsuccessful response or a
 * transport failure each end in a toast. The loading dialog is dismissed in onFinish.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.DutyList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import java.util.List;

public class DutyListCallback3 extends ApiCallback<ResponseData<List<DutyList>>> {
    public final DutyListViewModel owner;

    public DutyListCallback3(DutyListViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(ResponseData<List<DutyList>> model) {
        if (model.isSuccessful()) {
            if (model.getResultValue().size() > 0) {
                owner.visibleFlag.set(true);
                // Items are appended, not replaced, so repeated successful calls add to what is
                // already shown.
                owner.listModel.displayItems.addAll(model.getResultValue());
                owner.listModel.notifyDataSetChanged();
            } else {
                owner.showToast("生产稽查清单失败");
            }
        } else {
            owner.showToast(model.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        owner.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        owner.dismissDialog();
    }
}
