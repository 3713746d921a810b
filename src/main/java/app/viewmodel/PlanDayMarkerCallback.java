/*
 * Turns a page of plan days from the map-area query into markers on PlanMapViewModel's map. Each
 * accepted plan day is recorded by id in the view model's planDays map. A marker is added only for
 * ids not yet there and with both coordinates present, so repeated queries over overlapping areas
 * do not stack markers. Each marker carries the plan-day id as its snippet, which links a marker
 * back to its entry in planDays.
 */
package app.viewmodel;

import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.PlanDay;
import com.fendalio.gkpttj.entity.ResList;
import com.fendalio.gkpttj.entity.ResponseData;
import com.fendalio.mvvmlibrary.retrofit.ApiCallback;

public class PlanDayMarkerCallback extends ApiCallback<ResponseData<ResList<PlanDay>>> {
    public final PlanMapViewModel viewModel;

    public PlanDayMarkerCallback(PlanMapViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ResponseData<ResList<PlanDay>> response) {
        if (response.isSuccessful()) {
            // A null result, a null item list or an empty list adds nothing and shows no message.
            if(response.getResultValue() != null && response.getResultValue().getItems() != null && response.getResultValue().getItems().size()>0) {
                PlanDay planDay = null;
                for (int i = 0; i < response.getResultValue().getItems().size(); i++) {
                    planDay = response.getResultValue().getItems().get(i);
                    // containsKey is checked before put, so the first copy of an id wins; later
                    // copies are ignored even if their coordinates differ.
                    if(!viewModel.planDays.containsKey(planDay.getId()) && !TextUtils.isEmpty(planDay.getLatitude()) && !TextUtils.isEmpty(planDay.getLongitude())){
                        viewModel.planDays.put(planDay.getId(), planDay);
                        // Coordinates arrive as strings and are parsed with Double.valueOf, which
                        // throws NumberFormatException on non-numeric text.
                        viewModel.aMap.addMarker(new MarkerOptions().position(new LatLng(Double.valueOf(planDay.getLatitude()), Double.valueOf(planDay.getLongitude()))).
                                icon(BitmapDescriptorFactory
                                        .fromBitmap(BitmapFactory.decodeResource(
                                                PlanMapViewModel.contextOf(viewModel).getResources(),
                                                R.drawable.ic_map_w))).
                                snippet(planDay.getId()).
                                draggable(true)
                                );
                    }
                }
            }

        } else {
            // A rejected reply leaves existing markers and planDays untouched.
            viewModel.showToast(response.getResultHint());
        }
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onFailure(String error) {
        viewModel.showToast("请检查系统服务是否正常");
        Log.i("PlanMapViewModel", "onFailure: " + error);
    }
}
