/*
 * Receives a plan day list for one flow and shows its size as a badge on the adapter entry for
 * flowId. A missing result or item list sets -1 instead of a count, while an unsuccessful response
 * or a failed request leaves the badge unchanged.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import java.util.List;

public class PlanDayCountCallback extends ApiCallback<ResponseData<ResList<PlanDay>>> {
    public final PlatformViewModel viewModel;
    public final String flowId;

    public PlanDayCountCallback(PlatformViewModel viewModel,String flowId) {
        this.viewModel = viewModel;
        this.flowId=flowId;
    }

    @Override
    public void onSuccess(ResponseData<ResList<PlanDay>> stringResponseData) {
        if(stringResponseData.isSuccessful()){
        List<PlanDay> dayList=null;
        if(stringResponseData!=null){
            dayList = stringResponseData.getResultValue()==null?null: stringResponseData.getResultValue().getItems();
        }
            // For example, three returned plan days set the badge for flowId to 3.
            viewModel.adapter.get().setBadgeByText(flowId, dayList != null ? dayList.size() : -1);
        }
    }

    @Override
    public void onFailure(String message) {

    }

    @Override
    public void onFinish() {

    }
}
