// Stand-in for com.amap.api.maps.model.VisibleRegion of the AMap 3D map SDK (com.amap.api:3dmap):
// the corners of the map view in geographic coordinates ("near" is the bottom edge, "far" the top).
package com.amap.api.maps.model;

public final class VisibleRegion {
    public final LatLng nearLeft;
    public final LatLng nearRight;
    public final LatLng farLeft;
    public final LatLng farRight;

    public VisibleRegion(LatLng nearLeft, LatLng nearRight, LatLng farLeft, LatLng farRight) {
        this.nearLeft = nearLeft;
        this.nearRight = nearRight;
        this.farLeft = farLeft;
        this.farRight = farRight;
    }
}
