// Stand-in for com.amap.api.location.AMapLocationClient of the AMap location SDK (com.amap.api:location).
// There is no positioning device here: the device's position is a setting, read from the Java system
// properties amap.location.lat, amap.location.lon and amap.location.address (defaults: 39.084, 117.200,
// "天津市"). startLocation() delivers one fix to the registered listeners on the main looper.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    private final List<AMapLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private final Runnable deliver = this::deliver;

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        // a null option keeps the one set before
        if (option != null) this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        listeners.remove(listener);
    }

    public void startLocation() {
        handler.removeCallbacks(deliver);
        handler.post(deliver);
    }

    public void stopLocation() {
        handler.removeCallbacks(deliver);
    }

    public void onDestroy() {
        stopLocation();
        listeners.clear();
    }

    private void deliver() {
        AMapLocation location = new AMapLocation("gps");
        location.setLatitude(Double.parseDouble(System.getProperty("amap.location.lat", "39.084")));
        location.setLongitude(Double.parseDouble(System.getProperty("amap.location.lon", "117.200")));
        location.setTime(System.currentTimeMillis());
        if (option.needAddress) {
            location.setAddress(System.getProperty("amap.location.address", "天津市"));
        }
        for (AMapLocationListener listener : new ArrayList<>(listeners)) {
            listener.onLocationChanged(location);
        }
    }
}
