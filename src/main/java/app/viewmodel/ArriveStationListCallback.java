/*
 * Applies one page of arrive stations returned for ArriveStationListViewModel to its adapter. Page
 * 1 replaces the list and later pages append to it. A rejected result shows the server's hint, a
 * failed call shows a fixed toast, and onFinish switches the refreshing flag off.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.Arrivestation;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class ArriveStationListCallback extends ApiCallback<ResponseData<ResList<Arrivestation>>> {
    public final ArriveStationListViewModel viewModel;
    /**
     * The page this callback was created for; 1 means the list is being rebuilt from the start.
     */
    public final int pageIndex;

    public ArriveStationListCallback(ArriveStationListViewModel viewModel, int pageIndex) {
        this.viewModel = viewModel;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onSuccess(ResponseData<ResList<Arrivestation>> response) {
        if (response.isSuccessful()) {
            // Page 1 clears first so a refresh does not leave old rows above the new ones; pages 2
            // and up are added after the rows already shown.
            if (pageIndex == 1) {
                viewModel.adapter.getStations().clear();
            }
            viewModel.adapter.stations.addAll(response.getResultValue().getItems());
            viewModel.adapter.notifyDataSetChanged();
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
        viewModel.refreshing.set(false);
    }
}
