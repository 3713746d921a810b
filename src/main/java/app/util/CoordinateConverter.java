/*
 * Converts a longitude/latitude pair with a fixed formula. The polar radius and angle of the point
 * each get a small sinusoidal term based on X_PI, the point is converted back with fixed offsets
 * added, and both results are rounded to six decimals.
 */
package app.util;

import java.math.BigDecimal;

public class CoordinateConverter {
    public static double X_PI = Math.PI * 3000.0 / 180.0;

    public static GeoPoint bdEncrypt(GeoPoint geoPoint) {
        BigDecimal bd_lat;
        BigDecimal bd_lng;
        // A point missing either coordinate is returned as the same object, unchanged; otherwise a
        // new GeoPoint is built and the input is not modified.
        if (geoPoint.getLatitude() == null || geoPoint.getLongitude() == null) {
            return geoPoint;
        }
        double x = geoPoint.getLongitude().doubleValue();
        double y = geoPoint.getLatitude().doubleValue();
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * X_PI);
        double gg_lat = z * Math.sin(theta) + 0.006;
        double gg_lng = z * Math.cos(theta) + 0.0065;

        GeoPoint geoPoint1 = new GeoPoint();
        bd_lat = new BigDecimal(gg_lat);
        bd_lng = new BigDecimal(gg_lng);
        // HALF_DOWN rounds exact ties at the sixth decimal toward zero; new BigDecimal(double)
        // keeps the double's full binary value, so true ties are rare.
        bd_lat = bd_lat.setScale(6, BigDecimal.ROUND_HALF_DOWN);
        bd_lng = bd_lng.setScale(6, BigDecimal.ROUND_HALF_DOWN);
        geoPoint1.setLatitude(bd_lat);
        geoPoint1.setLongitude(bd_lng);

        return geoPoint1;
    }
}
