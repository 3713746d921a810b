// Stand-in for com.amap.api.maps.MapView of the AMap 3D map SDK (com.amap.api:3dmap): a plain view that
// holds an AMap. Nothing is drawn beyond a plain background; taps and drags are handed to the AMap,
// which reports them to its listeners. The lifecycle calls pause and resume the map's own locating,
// and the camera is kept across onSaveInstanceState / onCreate.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class MapView extends FrameLayout {
    private static final String KEY_CAMERA = "amap.camera";

    private final AMap map = new AMap(this);
    private final int touchSlop;
    private float downX, downY, lastX, lastY;
    private boolean dragging;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this plain colour is ever shown, unlike the SDK view, which draws map tiles and
        // markers.
        setBackgroundColor(0xFFF2EFE9);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        double[] c = savedInstanceState != null ? savedInstanceState.getDoubleArray(KEY_CAMERA) : null;
        if (c != null) {
            map.restoreCamera(CameraPosition.fromLatLngZoom(new LatLng(c[0], c[1]), (float) c[2]));
        }
    }

    public void onResume() {
        map.resume();
    }

    public void onPause() {
        map.pause();
    }

    public void onDestroy() {
        map.destroy();
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition camera = map.getCamera();
        outState.putDoubleArray(KEY_CAMERA, new double[]{camera.target.latitude, camera.target.longitude, camera.zoom});
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (oldw == 0 && oldh == 0) {
            map.reportCameraFinished();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // Only one-finger drags and taps are handled; the SDK view also zooms on pinch and rotates
        // or tilts on gestures.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(x - downX, y - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    map.drag(x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    map.dragEnded();
                } else {
                    map.tap(x, y);
                }
                break;
            default:
                break;
        }
        return true;
    }
}
