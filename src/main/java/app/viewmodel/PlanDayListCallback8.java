/*
 * Handles one page of PlanDay results for PlanSelectViewModel. Page 1 replaces the adapter's list
 * and later pages are appended. A rejected response shows its hint, a failed request shows a fixed
 * message, and canLoadMore is set to false in the finish step.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

/**
 * 描述：计划日列表的回调
 */
public class PlanDayListCallback8 extends ApiCallback<ResponseData<ResList<PlanDay>>> {

    public final PlanSelectViewModel owner;
    public final int page;

    public PlanDayListCallback8(PlanSelectViewModel owner, int page) {
        super();
        this.owner = owner;
        this.page = page;
    }


    @Override
    public void onSuccess(ResponseData<ResList<PlanDay>> data) {
        if(data.isSuccessful()){
            // Page 1 means a fresh load, so the earlier rows are dropped before the new ones are
            // added; for example, page 2 keeps page 1's rows and adds its own.
            if(page==1){
                owner.adapter.getPlanDays().clear();
            }
            owner.adapter.planDays.addAll(data.getResultValue().getItems());
            owner.adapter.notifyDataSetChanged();
        }else{
            owner.showToast(data.getResultHint());
        }
    }

    @Override
    public void onFailure(String errorMsg) {
        owner.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        // Sets canLoadMore to false whenever the callback's finish step runs.
        owner.canLoadMore.set(false);
    }

}
