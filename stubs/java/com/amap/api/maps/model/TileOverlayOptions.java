// Stand-in for com.amap.api.maps.model.TileOverlayOptions of the AMap 3D map SDK (com.amap.api:3dmap).
package com.amap.api.maps.model;

/**
 * Setters only store values and nothing reads them back, unlike the SDK class, whose getters such
 * as getZIndex() return them.
 */
public final class TileOverlayOptions {
    private TileProvider tileProvider;
    private boolean diskCacheEnabled = true;
    private String diskCacheDir;
    private int diskCacheSize;
    private boolean memoryCacheEnabled = true;
    private int memCacheSize;
    private float zIndex;

    public TileOverlayOptions tileProvider(TileProvider provider) {
        tileProvider = provider;
        return this;
    }

    public TileOverlayOptions diskCacheEnabled(boolean enabled) {
        diskCacheEnabled = enabled;
        return this;
    }

    public TileOverlayOptions diskCacheDir(String dir) {
        diskCacheDir = dir;
        return this;
    }

    public TileOverlayOptions diskCacheSize(int size) {
        diskCacheSize = size;
        return this;
    }

    public TileOverlayOptions memoryCacheEnabled(boolean enabled) {
        memoryCacheEnabled = enabled;
        return this;
    }

    public TileOverlayOptions memCacheSize(int size) {
        memCacheSize = size;
        return this;
    }

    public TileOverlayOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }
}
