/*
 * Updates the badge on the daily-plan-confirmation entry of the platform menu from a plan-day list
 * response. It shows the number of returned items, or no badge when there are none.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class PlanDayListCallback5 extends ApiCallback<ResponseData<ResList<PlanDay>>> {

    public final PlatformViewModel viewModel;

    public PlanDayListCallback5(PlatformViewModel platformViewModel) {
        this.viewModel = platformViewModel;
    }

    @Override
    public void onSuccess(ResponseData<ResList<PlanDay>> response) {
        if(response.isSuccessful()) {
            // The entry is found by its display label, so renaming that label would stop badge
            // updates.
            for(int i = 0;i<viewModel.adapter.get().getItems().size();i++){
                if("日计划确认".equals(viewModel.adapter.get().getItems().get(i).getText())){
                    // The badge counts only the items in this response. For example, 3 returned
                    // items give the badge "3".
                    if(response.getResultValue().getItems().size()>0){
                        viewModel.adapter.get().getItems().get(i).setBadge(""+response.getResultValue().getItems().size());
                    }else {
                        // A null badge removes it rather than showing "0".
                        viewModel.adapter.get().getItems().get(i).setBadge(null);
                    }
                    // Only the matching row is redrawn, and the loop stops at the first match.
                    viewModel.adapter.get().notifyItemChanged(i);
                    break;
                }
            }
        } else {
            viewModel.showToast(response.getResultHint());
        }
    }

    @Override
    public void onFailure(String message) {

        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {

    }
}
