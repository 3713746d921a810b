/*
 * Reloads plan days for the visible map area each time a PlanMapViewModel's camera stops moving;
 * camera moves still in progress are ignored.
 */
package app.viewmodel;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;

public class MapCameraListener implements AMap.OnCameraChangeListener {
    public final PlanMapViewModel owner;

    public MapCameraListener(PlanMapViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        owner.visibleRegion = owner.aMap.getProjection().getVisibleRegion();
        // Sends the far-left and near-right corners of the visible region as "latitude,longitude"
        // strings, for example "31.2,121.4".
        owner.loadPlanDays(
                owner.visibleRegion.farLeft.latitude + "," + owner.visibleRegion.farLeft.longitude,
                owner.visibleRegion.nearRight.latitude + "," + owner.visibleRegion.nearRight.longitude);
    }
}
