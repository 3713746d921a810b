/*
 * Delivers one page of to-do results to the owner. The first response builds the adapter and
 * registers the owner as its check and item listener. Later responses reuse that adapter,
 * replacing its rows for page 1 or lower and appending otherwise. Errors show a toast, and
 * onFinish always ends the refresh indicator.
 */
package app.viewmodel;

import app.adapter.ElnoRelAdapter2;

import com.fendalio.gkpttj.entity.ElnoRel;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class ElnoRelCallback5 extends ApiCallback<ResponseData<ResList<ElnoRel>>> {
    public final TodoViewModel owner;
    public final int pageIndex;

    public ElnoRelCallback5(TodoViewModel owner, int pageIndex) {
        this.owner=owner;
        this.pageIndex=pageIndex;
    }

    @Override
    public void onSuccess(ResponseData<ResList<ElnoRel>> resp) {
        if (resp.isSuccessful()) {
            if (owner.adapter.get() == null) {
                ElnoRelAdapter2 _adapter = new ElnoRelAdapter2(owner.context);
                _adapter.setItems(resp.getResultValue().getItems());
                _adapter.setCheckListener(owner);
                _adapter.setItemListener(owner);
                owner.adapter.set(_adapter);
            } else {
                ElnoRelAdapter2 _adapter = (ElnoRelAdapter2) owner.adapter.get();
                // Page 0 or 1 means a fresh load, so old rows are dropped; page 2 keeps page 1's
                // rows and adds its own.
                if (pageIndex <= 1) {
                    _adapter.getItems().clear();
                }
                _adapter.getItems().addAll(resp.getResultValue().getItems());
                _adapter.notifyDataSetChanged();
            }
        } else {
            owner.showToast(resp.getResultHint());
        }
    }

    @Override
    public void onFailure(String errInfo) {
        owner.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        owner.listRefresh.set(false);
    }
}
