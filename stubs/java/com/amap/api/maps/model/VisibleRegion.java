// Stand-in for com.amap.api.maps.model.VisibleRegion of the AMap 3D map SDK (com.amap.api:3dmap):
// two corners of the map view in geographic coordinates ("near" is the bottom edge, "far" the top).
package com.amap.api.maps.model;

public final class VisibleRegion {
    public final LatLng nearRight;
    public final LatLng farLeft;

    public VisibleRegion(LatLng nearRight, LatLng farLeft) {
        this.nearRight = nearRight;
        this.farLeft = farLeft;
    }
}
