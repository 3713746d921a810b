/*
 * Builds a fresh DutyListSelectAdapter from a successful duty-list response and publishes it
 * through the owner's listAdapter field, replacing any previous adapter instead of merging into
 * it; an unsuccessful response or a failure shows a toast, and searchEnabled is cleared in
 * onFinish.
 */
package app.viewmodel;

import app.adapter.DutyListSelectAdapter;

import com.fendalio.gkpttj.entity.DutyList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import java.util.List;

public class DutyListLoadCallback extends ApiCallback<ResponseData<List<DutyList>>> {
    public final CheckListViewModel2 owner;

    public DutyListLoadCallback(CheckListViewModel2 owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(ResponseData<List<DutyList>> model) {
        if (model.isSuccessful()) {
            DutyListSelectAdapter adapter = new DutyListSelectAdapter(owner.context);
            adapter.getItems().addAll(model.getResultValue());
            // Setting the ObservableField notifies its bound views of the new adapter; the items
            // of the old adapter are not carried over.
            owner.listAdapter.set(adapter);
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
        owner.searchEnabled.set(false);
    }
}
