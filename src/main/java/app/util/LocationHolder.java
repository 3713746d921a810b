/*
 * Keeps a shared LocationManager and listener in static fields. stopLocationUpdates unregisters
 * the listener when both are set and then clears them, so repeated calls do nothing. A listener
 * left without a manager is not cleared.
 */
package app.util;

import android.location.LocationListener;
import android.location.LocationManager;

public class LocationHolder {
    public static LocationCallback listener;
    public static LocationManager locationManager;

    public static void stopLocationUpdates() {
        if (locationManager != null) {
            if (listener != null) {
                locationManager.removeUpdates(listener);
                listener = null;
            }
            locationManager = null;
        }
    }

    private static abstract class LocationCallback implements LocationListener {

    }
}
