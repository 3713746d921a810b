// Stand-in for com.amap.api.maps.model.TileOverlay of the AMap 3D map SDK (com.amap.api:3dmap): a tile
// layer added to the map, kept as state (nothing is drawn).
package com.amap.api.maps.model;

public final class TileOverlay {
    private final TileOverlayOptions options;

    public TileOverlay(TileOverlayOptions options) {
        this.options = options;
    }
}
