// Stand-in for com.amap.api.maps.AMap of the AMap 3D map SDK (com.amap.api:3dmap). There is no renderer:
// the map keeps its camera (Web Mercator, 256-pixel tiles), markers, tile overlays, location style and
// UI settings as state, and calls its listeners when that state changes: moveCamera and drags of the
// MapView report camera changes, taps on the MapView report a marker or map click, and with my-location
// enabled the device's position (see AMapLocationClient) is reported and, unless the style only shows
// it, the camera moves there.
package com.amap.api.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.TileOverlay;
import com.amap.api.maps.model.TileOverlayOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<TileOverlay> tileOverlays = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable cameraFinished = this::cameraFinished;
    private CameraPosition camera = CameraPosition.fromLatLngZoom(new LatLng(39.90923, 116.397428), 10f);
    private MyLocationStyle myLocationStyle;
    private boolean myLocationEnabled;
    private Location myLocation;
    private AMapLocationClient locationClient;
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;
    private OnCameraChangeListener cameraChangeListener;
    private OnMyLocationChangeListener myLocationChangeListener;

    AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return new Projection(this);
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        if (enabled) {
            if (locationClient == null) {
                locationClient = new AMapLocationClient(view.getContext());
                locationClient.setLocationListener(this::onLocationFix);
            }
            locationClient.startLocation();
        } else if (locationClient != null) {
            locationClient.stopLocation();
        }
    }

    public void moveCamera(CameraUpdate update) {
        LatLng target = update.target != null ? update.target : camera.target;
        float zoom = Float.isNaN(update.zoom) ? camera.zoom : Math.max(3f, Math.min(20f, update.zoom));
        camera = CameraPosition.fromLatLngZoom(target, zoom);
        reportCameraFinished();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public TileOverlay addTileOverlay(TileOverlayOptions options) {
        TileOverlay overlay = new TileOverlay(options);
        tileOverlays.add(overlay);
        return overlay;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationChangeListener = listener;
    }

    private void onLocationFix(AMapLocation location) {
        myLocation = location;
        if (myLocationStyle == null || myLocationStyle.getMyLocationType() != 0) {
            moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
        }
        if (myLocationChangeListener != null) {
            myLocationChangeListener.onMyLocationChange(location);
        }
    }

    /** Camera moves are reported once the main looper is free, several moves in one report. */
    void reportCameraFinished() {
        handler.removeCallbacks(cameraFinished);
        handler.post(cameraFinished);
    }

    /** Held back while the view has no size yet: a real map reports once it has one (MapView asks again then). */
    private void cameraFinished() {
        if (cameraChangeListener != null && view.getWidth() > 0) {
            cameraChangeListener.onCameraChange(camera);
            cameraChangeListener.onCameraChangeFinish(camera);
        }
    }

    // MapView hooks: lifecycle, saved state and touch.

    void resume() {
        if (myLocationEnabled && locationClient != null) {
            locationClient.startLocation();
        }
    }

    void pause() {
        if (locationClient != null) {
            locationClient.stopLocation();
        }
    }

    void destroy() {
        pause();
        handler.removeCallbacks(cameraFinished);
    }

    CameraPosition getCamera() {
        return camera;
    }

    void restoreCamera(CameraPosition position) {
        camera = position;
    }

    /** Drag by (dx, dy) pixels: the centre follows the finger. */
    void drag(float dx, float dy) {
        camera = CameraPosition.fromLatLngZoom(fromScreen(view.getWidth() / 2f - dx, view.getHeight() / 2f - dy), camera.zoom);
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(camera);
        }
    }

    void dragEnded() {
        reportCameraFinished();
    }

    /** A tap hits the last added marker within 24dp of the point, else the map. */
    void tap(float x, float y) {
        float radius = 24 * view.getResources().getDisplayMetrics().density;
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            if (marker.getPosition() == null) {
                continue;
            }
            double[] p = toScreen(marker.getPosition());
            if (Math.hypot(p[0] - x, p[1] - y) <= radius) {
                if (markerClickListener != null) {
                    markerClickListener.onMarkerClick(marker);
                }
                return;
            }
        }
        if (mapClickListener != null) {
            mapClickListener.onMapClick(fromScreen(x, y));
        }
    }

    // Web Mercator: world size at zoom z is 256 * 2^z pixels.

    private double worldSize() {
        return 256 * Math.pow(2, camera.zoom);
    }

    private static double[] toWorld(LatLng p, double size) {
        double sin = Math.sin(Math.toRadians(p.latitude));
        double x = (p.longitude + 180) / 360 * size;
        double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size;
        return new double[]{x, y};
    }

    LatLng fromScreen(float x, float y) {
        double size = worldSize();
        double[] c = toWorld(camera.target, size);
        double wx = c[0] + x - view.getWidth() / 2.0;
        double wy = c[1] + y - view.getHeight() / 2.0;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI - 2 * Math.PI * wy / size)));
        return new LatLng(lat, wx / size * 360 - 180);
    }

    double[] toScreen(LatLng p) {
        double size = worldSize();
        double[] c = toWorld(camera.target, size);
        double[] w = toWorld(p, size);
        return new double[]{w[0] - c[0] + view.getWidth() / 2.0, w[1] - c[1] + view.getHeight() / 2.0};
    }
}
