// Stand-in for com.amap.api.maps.model.MarkerOptions of the AMap 3D map SDK (com.amap.api:3dmap).
package com.amap.api.maps.model;

public final class MarkerOptions {
    private LatLng position;
    private String snippet;
    /**
     * Icon and draggable go unread here, unlike the SDK, which draws and drags markers with them.
     */
    private boolean draggable;
    private BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getSnippet() {
        return snippet;
    }
}
