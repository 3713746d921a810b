// Stand-in for com.amap.api.maps.model.BitmapDescriptor of the AMap 3D map SDK (com.amap.api:3dmap):
// the image a marker or location dot would be drawn with, kept as state (nothing is drawn here).
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;
    private final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }
}
