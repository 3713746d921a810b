// Stand-in for com.amap.api.maps.model.TileProvider of the AMap 3D map SDK (com.amap.api:3dmap).
package com.amap.api.maps.model;

public interface TileProvider {
}
