/*
 * Turns the arriving-station list response into a badge count on the platform view model's
 * adapter; a refused response shows the server's hint as a toast instead.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.PlanArrivingStationModify;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import java.util.List;

public class ArrivingStationCallback extends ApiCallback<ResponseData<ResList<PlanArrivingStationModify>>> {
    public final PlatformViewModel viewModel;

    public ArrivingStationCallback(PlatformViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData<ResList<PlanArrivingStationModify>> resResponseData) {
        if (resResponseData.isSuccessful()) {
            ResList<PlanArrivingStationModify> resItems = resResponseData != null ? resResponseData.getResultValue() : null;
            List<PlanArrivingStationModify> items = resItems != null ? resItems.getItems() : null;
            // The badge count is the list size, so three returned items show 3 on the item
            // labelled "到岗到位确认"; a missing result value or item list falls back to 0.
            viewModel.adapter.get().setBadgeByText("到岗到位确认", items != null ? items.size() : 0);
        } else {
            viewModel.showToast(resResponseData.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
    }

    @Override
    public void onFinish() {
    }
}
