/*
 * Maps each tile request to a JPEG URL on a fixed tile server, putting the third argument first in
 * the path and then the first two in order.
 */
package app.viewmodel;

import com.amap.api.maps.model.UrlTileProvider;

import java.net.URL;

public class LocalTileProvider extends UrlTileProvider {
    public final PlanMapViewModel mapViewModel;

    public LocalTileProvider(PlanMapViewModel mapViewModel, int i, int i1) {
        super(i, i1);
        this.mapViewModel = mapViewModel;
    }

    @Override
    public URL getTileUrl(int i, int i1, int i2) {
        URL url = null;

        try {
            String s = String.format("http://203.0.113.10:9999/tiles/%d/%d/%d.jpg", i2, i, i1);
            // A malformed URL is printed, and null is returned instead of an exception.
            url = new URL(s);
        } catch (Exception e) {
            // 异常处理
            e.printStackTrace();
        }

        return url;
    }
}
