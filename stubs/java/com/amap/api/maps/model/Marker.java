// Stand-in for com.amap.api.maps.model.Marker of the AMap 3D map SDK (com.amap.api:3dmap): a marker
// placed on the map by AMap.addMarker, kept as state (nothing is drawn).
package com.amap.api.maps.model;

public final class Marker {
    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public String getSnippet() {
        return options.getSnippet();
    }

    public LatLng getPosition() {
        return options.getPosition();
    }
}
