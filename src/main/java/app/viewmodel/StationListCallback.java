/*
 * Fills the to-do view model with station modification records for one page. The first response
 * creates a StationModifyAdapter, registers the view model as its station and modify listener, and
 * publishes it. Later responses reuse that adapter, replacing its items for page 1 or below and
 * appending them for higher pages. onFinish clears listRefresh.
 */
package app.viewmodel;

import app.adapter.StationModifyAdapter;

import com.fendalio.gkpttj.entity.PlanArrivingStationModify;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import java.util.List;

public class StationListCallback extends ApiCallback<ResponseData<ResList<PlanArrivingStationModify>>> {
    public final TodoViewModel viewModel;
    public final int pageIndex;

    public StationListCallback(TodoViewModel viewModel, int pageIndex) {
        this.viewModel = viewModel;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onSuccess(ResponseData<ResList<PlanArrivingStationModify>> res) {
        if (res.isSuccessful()) {
            // With no adapter yet, this page's items become the starting list, whatever pageIndex
            // is.
            if (viewModel.adapter.get() == null) {
                StationModifyAdapter stationModifyAdapter = new StationModifyAdapter();
                ResList<PlanArrivingStationModify> r = null;
                if (res != null) {
                    r = res.getResultValue();
                }
                List<PlanArrivingStationModify> ds = null;
                if (r != null) {
                    ds = r.getItems();
                }
                // The returned list is handed over as it is and is null when the result or items
                // are missing.
                stationModifyAdapter.setItems(ds);

                stationModifyAdapter.setStationListener(viewModel);
                stationModifyAdapter.setModifyListener(viewModel);
                viewModel.adapter.set(stationModifyAdapter);
            } else {
                StationModifyAdapter stationModifyAdapter = (StationModifyAdapter) viewModel.adapter.get();
                // A pageIndex of 0 or 1 counts as a fresh load; page 2 keeps the rows already
                // shown and adds the new ones after them.
                if (pageIndex <= 1) {
                    stationModifyAdapter.getItems().clear();
                }

                ResList<PlanArrivingStationModify> r = null;
                if (res != null) {
                    r = res.getResultValue();
                }
                List<PlanArrivingStationModify> ds = null;
                if (r != null) {
                    ds = r.getItems();
                }
                if (ds != null){//数据追加到列表中
                    stationModifyAdapter.getItems().addAll(ds);
                }
                stationModifyAdapter.notifyDataSetChanged();
            }
        } else {
            viewModel.showToast(res.getResultHint());
        }

    }

    @Override
    public void onFailure(String message) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        viewModel.listRefresh.set(false);
    }
}
