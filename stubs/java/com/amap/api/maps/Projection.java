// Stand-in for com.amap.api.maps.Projection of the AMap 3D map SDK (com.amap.api:3dmap): converts
// between the map view's pixels and geographic coordinates for the current camera.
package com.amap.api.maps;

import com.amap.api.maps.model.VisibleRegion;

public final class Projection {
    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    public VisibleRegion getVisibleRegion() {
        int w = map.view.getWidth();
        int h = map.view.getHeight();
        return new VisibleRegion(map.fromScreen(w, h), map.fromScreen(0, 0));
    }
}
