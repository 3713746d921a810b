/*
 * Appends stations returned by the server to the search view model's station manager and redraws
 * it. It shows the server hint or a fixed message when the request fails, and finally sets loading
 * to false.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.Arrivestation;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

/**
 * 网络访问回调处理
 */
public class ArrivestationListCallback extends ApiCallback<ResponseData<ResList<Arrivestation>>> {

    public final ArriveSearchViewModel viewModel;

    public ArrivestationListCallback(ArriveSearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData<ResList<Arrivestation>> response) {
        // Nothing is cleared here, so each successful response adds to the stations already held.
        if (response.isSuccessful()) {
            //保存服务端返回的列表数据。
            viewModel.stationManager.stations.addAll(response.getResultValue().getItems());
            //更新列表数据源，刷新显示。
            viewModel.stationManager.notifyDataSetChanged();
        } else {
            viewModel.showToast(response.getResultHint());
        }
    }

    @Override
    public void onFailure(String msg) {
        viewModel.showToast("请检查系统服务是否正常");
    }

    @Override
    public void onFinish() {
        viewModel.loading.set(false);
    }
}
