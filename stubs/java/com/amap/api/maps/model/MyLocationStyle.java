// Stand-in for com.amap.api.maps.model.MyLocationStyle of the AMap 3D map SDK (com.amap.api:3dmap):
// how the map shows the device's position. Type 0 (show) only marks the fix; the other types, such
// as LOCATION_TYPE_LOCATE, also move the camera to it.
package com.amap.api.maps.model;

public final class MyLocationStyle {
    public static final int LOCATION_TYPE_LOCATE = 1;

    private int myLocationType = 4;
    private BitmapDescriptor myLocationIcon;
    private int strokeColor;
    private float strokeWidth;
    private int radiusFillColor;

    public MyLocationStyle myLocationType(int type) {
        myLocationType = type;
        return this;
    }

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        myLocationIcon = icon;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public MyLocationStyle strokeWidth(float width) {
        strokeWidth = width;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        radiusFillColor = color;
        return this;
    }

    public int getMyLocationType() {
        return myLocationType;
    }
}
