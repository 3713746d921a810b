/*
 * Receives one page of surveys for SurveyListViewModel. A successful response on page 1 replaces
 * the adapter's list, and later pages add to it. An unsuccessful response shows the server's hint,
 * and a transport failure shows a fixed toast. refreshing is cleared in onFinish rather than in
 * each branch.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.Survey;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class SurveyListCallback extends ApiCallback<ResponseData<ResList<Survey>>> {
    public final SurveyListViewModel owner;
    public final int page;

    public SurveyListCallback(SurveyListViewModel owner, int page) {
        this.owner = owner;
        this.page = page;
    }

    @Override
    public void onSuccess(ResponseData<ResList<Survey>> resListResponseData) {
        if (resListResponseData.isSuccessful()) {
            // Clearing only on page 1 keeps the earlier pages when paging forward.
            if (page == 1) owner.adapter.getSurveys().clear();
            owner.adapter.surveys.addAll(resListResponseData.getResultValue().getItems());
            owner.adapter.notifyDataSetChanged();
        } else {
            owner.showToast(resListResponseData.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        owner.showToast("\u8bf7\u68c0\u67e5\u7cfb\u7edf\u670d\u52a1\u662f\u5426\u6b63\u5e38");
    }

    @Override
    public void onFinish() {
        owner.refreshing.set(false);
    }
}
