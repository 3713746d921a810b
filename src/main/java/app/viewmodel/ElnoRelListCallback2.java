/*
 * Loads one page of ElnoRel items into an ElnoRelViewModel4's adapter. The items are cleared first
 * when the page is 1; otherwise the new items are appended. Refused replies show the server's hint
 * and failures show a fixed message.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.ElnoRel;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class ElnoRelListCallback2 extends ApiCallback<ResponseData<ResList<ElnoRel>>> {

    public final ElnoRelViewModel4 owner;
    public final int page;

    public ElnoRelListCallback2(ElnoRelViewModel4 owner, int page) {
        this.owner = owner;
        this.page = page;
    }


    @Override
    public void onSuccess(ResponseData<ResList<ElnoRel>> responseData) {
        if (responseData.isSuccessful()) {
            // Only page exactly 1 clears the list, so page 0 or below appends to the rows already
            // shown.
            if (page == 1) {
                owner.adapter.getItems().clear();
            }
            owner.adapter.getItems().addAll(responseData.getResultValue().getItems());
            owner.adapter.notifyDataSetChanged();
        } else {
            owner.showToast(responseData.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        owner.showToast("请检查系统服务是否正常");
        // Failure also clears the loading flag, as onFinish does.
        owner.loading.set(false);
    }

    @Override
    public void onFinish() {
        owner.loading.set(false);
    }
}
