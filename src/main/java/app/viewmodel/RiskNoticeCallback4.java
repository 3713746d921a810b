/*
 * Loads one page of job risk notices into the adapter of the job risk list view model. The refresh
 * flag chosen by the caller decides whether the list is replaced or extended. The searching flag
 * is cleared when the call ends.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.gkpttj.entity.RiskJobNotice;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class RiskNoticeCallback4 extends ApiCallback<ResponseData<ResList<RiskJobNotice>>> {
    public final JobRiskListViewModel owner;
    /**
     * A value of 1 means a fresh load that replaces the list. Any other value means a further page
     * that is appended.
     */
    public final int refreshFlag;
    public RiskNoticeCallback4(JobRiskListViewModel owner, int refreshFlag) {
        this.owner = owner;
        this.refreshFlag = refreshFlag;
    }

    @Override
    public void onSuccess(ResponseData<ResList<RiskJobNotice>> result) {
        if(result.isSuccessful()) {
            if(refreshFlag==1){
                // Clearing only happens on success, so a failed refresh leaves the old rows on
                // screen.
                owner.adapter.getJobNotices().clear();
            }
            owner.adapter.getJobNotices().addAll(result.getResultValue().getItems());
            owner.adapter.notifyDataSetChanged();
        } else {
            owner.showToast(result.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        owner.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        owner.searching.set(false);
    }
}
