// Stand-in for com.amap.api.location.AMapLocation of the AMap location SDK (com.amap.api:location):
// a position fix (an android.location.Location, as in the SDK) with its reverse-geocoded address and its
// error code (0: a good fix, the only kind this stand-in's client delivers).
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private String address = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getErrorCode() {
        return 0;
    }
}
