/*
 * Draws a map marker for each MapMarkBean in a successful response and indexes each bean by its id
 * in PlanMapViewModel2.markerBeanById. An unsuccessful response shows the server hint, and a
 * transport failure shows a fixed message.
 */
package app.viewmodel;

import com.fendalio.gkpttj.entity.MapMarkBean;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

import java.util.List;

public class MapMarkCallback extends ApiCallback<ResponseData<ResList<MapMarkBean>>> {
    public final PlanMapViewModel2 viewModel;

    public MapMarkCallback(PlanMapViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * No state is reset when this request ends.
     */
    @Override
    public void onFinish() {
    }

    @Override
    public void onSuccess(ResponseData<ResList<MapMarkBean>> responseData) {
        if (responseData.isSuccessful()) {
            if (responseData != null){
                List<MapMarkBean> markerBeanList = responseData.getResultValue().getItems();
                // A null or empty item list draws nothing and leaves the map unchanged.
                if (markerBeanList != null && markerBeanList.size() > 0) {
                    // Drawing and storing happen for each bean in turn; a later bean with the same
                    // id replaces the earlier map entry, although both are drawn.
                    for (MapMarkBean b : markerBeanList) {
                        //绘制marker | draw marker
                        viewModel.drawMarker(b);
                        //保存marker | save marker
                        viewModel.markerBeanById.put(b.getId(), b);
                    }
                }
            }
        } else {
            viewModel.showToast(responseData.getResultHint());
        }
    }

    @Override
    public void onFailure(String error) {
        viewModel.showToast("请检查系统服务是否正常");
    }
}
