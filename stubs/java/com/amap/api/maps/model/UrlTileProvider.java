// Stand-in for com.amap.api.maps.model.UrlTileProvider of the AMap 3D map SDK (com.amap.api:3dmap):
// a tile source that names each tile by URL. There is no renderer here, so no tile is fetched.
package com.amap.api.maps.model;

import java.net.URL;

public abstract class UrlTileProvider implements TileProvider {
    public UrlTileProvider(int width, int height) {
    }

    public abstract URL getTileUrl(int x, int y, int zoom);
}
