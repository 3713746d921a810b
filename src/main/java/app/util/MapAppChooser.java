/*
 * Dialog click handler that looks up the chosen entry in mapNames and launches navigation through
 * the matching NavigationHelper static method, passing the stored coordinates and address. The
 * dialog is dismissed after any choice, including names with no match.
 */
package app.util;

import android.content.DialogInterface;

public class MapAppChooser implements DialogInterface.OnClickListener {

    public final NavigationHelper host;
    public final String[] mapNames;
    public final double latitude;
    public final double longitude;
    public final String address;

    public MapAppChooser(NavigationHelper host, String[] mapNames, double latitude, double longitude, String address) {
        this.host = host;
        this.mapNames = mapNames;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which must be a valid index into mapNames, the array the dialog lists, or the lookup
        // throws ArrayIndexOutOfBoundsException; each helper takes longitude before latitude, the
        // reverse of the constructor's order.
        if ("高德地图".equals(mapNames[which])) {
            NavigationHelper.startAmap(host, longitude, latitude, address);
        }
        if ("高德地图车机版".equals(mapNames[which])) {
            NavigationHelper.startAmapAuto(host, longitude, latitude, address);
        } else if ("百度地图".equals(mapNames[which])) {
            NavigationHelper.startBaiduMap(host, longitude, latitude, address);
        } else if ("腾讯地图".equals(mapNames[which])) {
            NavigationHelper.startTencentMap(host, longitude, latitude, address);
        }
        dialog.dismiss();
    }
}
