/*
 * A plain holder for one latitude and longitude pair as BigDecimal values; nothing is checked or
 * defaulted, so both start null.
 */
package app.util;

import java.math.BigDecimal;

/**
 * 经纬度
 */
public class GeoPoint {

    public BigDecimal latitude;
    public BigDecimal longitude;

    public BigDecimal getLatitude() {
        return latitude;
    }

    public void setLatitude(BigDecimal latitude) {
        this.latitude = latitude;
    }

    public BigDecimal getLongitude() {
        return longitude;
    }

    public void setLongitude(BigDecimal longitude) {
        this.longitude = longitude;
    }
}
