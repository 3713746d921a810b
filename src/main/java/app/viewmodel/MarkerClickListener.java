/*
 * Shows the plan behind a tapped map marker, using the marker's snippet as the key into planDays,
 * then makes the info panel visible.
 */
package app.viewmodel;

import android.text.TextUtils;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;

public class MarkerClickListener implements AMap.OnMarkerClickListener {
    public final PlanMapViewModel mapViewModel;

    public MarkerClickListener(PlanMapViewModel mapViewModel) {
        this.mapViewModel = mapViewModel;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        //点击标注的时候，显示计划信息
        if (!TextUtils.isEmpty(marker.getSnippet())) {
            try {
                mapViewModel.selectedPlan.set(mapViewModel.planDays.get(marker.getSnippet()));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // The panel is shown even if the lookup throws, leaving the previous selectedPlan in
            // place.
            mapViewModel.infoVisible.set(true);
        }
        // Every click is reported as handled, including markers with no snippet.
        return true;
    }
}
