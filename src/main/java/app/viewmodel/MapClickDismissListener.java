/*
 * Clears the PlanMapViewModel's infoVisible flag on any tap on the map, whatever position was
 * tapped.
 */
package app.viewmodel;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;

public class MapClickDismissListener implements AMap.OnMapClickListener {
    public final PlanMapViewModel owner;

    public MapClickDismissListener(PlanMapViewModel viewModel) {
        owner = viewModel;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        owner.infoVisible.set(false);
    }
}
