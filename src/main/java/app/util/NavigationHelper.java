/*
 * Lets the user pick one of up to four installed navigation apps and starts driving directions to
 * a given point. showMapChooser lists only the installed apps in a dialog whose choice handler,
 * MapAppChooser, calls back through the static start methods into the matching launch method. Each
 * launch method checks installation again and builds that app's own URI, so a missing app yields
 * no action. The Context held in context serves package lookups, the dialog and activity starts.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import app.viewmodel.PlatformViewModel2;

import androidx.appcompat.app.AlertDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 导航助手 ，实现导航到具体的坐标
 **/
public class NavigationHelper {

    public Context context;

    public NavigationHelper(Context context) {

        this.context = context;
    }

    // 以下静态方法供 MapAppChooser 调用
    public static void startAmap(NavigationHelper helper, double longitude, double latitude, String name) {
        helper.launchAmap(longitude, latitude, name);
    }

    public static void startAmapAuto(NavigationHelper helper, double longitude, double latitude, String name) {
        helper.launchAmapAuto(longitude, latitude, name);
    }

    public static void startBaiduMap(NavigationHelper helper, double longitude, double latitude, String name) {
        helper.launchBaiduMap(longitude, latitude, name);
    }

    public static void startTencentMap(NavigationHelper helper, double longitude, double latitude, String name) {
        helper.launchTencentMap(longitude, latitude, name);
    }


    /**
     * 弹出选择窗口
     */
    public void showMapChooser(final double longitude, final double latitude, final String name) {
        //获取手机安装的地图应用程序

        List<String> maps = new ArrayList<>();

        // Labels are added in a fixed order, so a dialog index maps to an app only through this
        // same items array.
        if (isAppInstalled("com.autonavi.minimap"))
            maps.add("高德地图");
        if(isAppInstalled("com.autonavi.amapauto"))
            maps.add("高德地图车机版");

        if (isAppInstalled("com.baidu.BaiduMap"))
            maps.add("百度地图");

        if (isAppInstalled("com.tencent.map"))
            maps.add("腾讯地图");


        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("选择导航地图");
        String[] items = new String[maps.size()];
        for (int i = 0; i < maps.size(); i++)
            items[i] = maps.get(i);

        // No item is preselected (-1); MapAppChooser gets the items array to map the tapped index
        // back to an app, and receives latitude before longitude.
        builder.setSingleChoiceItems(items, -1, new MapAppChooser(this,items,latitude,longitude,name));


        // The dialog is shown even when no map app is installed, with an empty list.
        builder.show();
    }

    public boolean isAppInstalled(String packagename) {
        PackageInfo packageInfo;
        try {
            // getPackageInfo throws for an absent package; any exception is treated as not
            // installed.
            packageInfo = context.getPackageManager().getPackageInfo(packagename, 0);
        } catch (Exception e) {
            e.printStackTrace();
            packageInfo = null;

        }
        return packageInfo != null;

    }


    /**
     * 传字符串参数
     *
     * @return true 成功了， false:失败了
     */
    public boolean showMapChooserFromStrings(String longitude, String latitude, String name) {

        // Returns true once the dialog is shown, not when navigation starts; blank coordinates or
        // a parse failure such as "abc" give false.
        if (longitude==null||longitude.length()<=0||latitude==null||latitude.length()<=0)
            return false;

        try {
            double _longitude = Double.parseDouble(longitude);
            double _latitude = Double.parseDouble(latitude);
            showMapChooser(_longitude, _latitude, name);

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }


    public final void launchBaiduMap(double longitude, double latitude, String name) {

        GeoPoint geoPoint = new GeoPoint();
        geoPoint.setLongitude(BigDecimal.valueOf(longitude));
        geoPoint.setLatitude(BigDecimal.valueOf(latitude));

        // The point goes through CoordinateConverter.bdEncrypt before use, and toPlainString keeps
        // the BigDecimal values out of exponent notation.
        GeoPoint bd9pot = CoordinateConverter.bdEncrypt(geoPoint);
        if (isAppInstalled("com.baidu.BaiduMap")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The latlng parameter is written longitude first, then latitude.
            intent.setData(Uri.parse("baidumap://map/direction?origin=我的位置&destination=name:" + name
                    + "|latlng:" + bd9pot.getLongitude().toPlainString() + "," + bd9pot.getLatitude().toPlainString() + "&mode=driving&sy=3&index=0&target=1"));
            context.startActivity(intent);
        }
    }


    public final void launchAmapAuto(double longitude, double latitude, String name) {
        if (isAppInstalled("com.autonavi.amapauto")) {

            Intent intent = new Intent(Intent.ACTION_VIEW);
            // setPackage restricts the intent to the car edition, so no other app can answer it.
            intent.setPackage("com.autonavi.amapauto");
            intent.addCategory(Intent.CATEGORY_DEFAULT);

            //起点为我的位置的坐标
            intent.setData(Uri.parse("androidauto://route?sourceApplication=安全作业管控平台&slat=" + PlatformViewModel2.lastLocation.getLatitude() + "&slon=" + PlatformViewModel2.lastLocation.getLongitude() + "&sname=" + "我的位置" + "&dlat=" + latitude + "&dlon=" + longitude + "&dname=" + name + "&dev= 0&m=0"));
            // PlatformViewModel2.lastLocation must be non-null before this runs, because its latitude
            // and longitude are the start point.
            context.startActivity(intent);
        }
    }

    public final void launchAmap(double longitude, double latitude, String name) {
        if (isAppInstalled("com.autonavi.minimap")) {

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setPackage("com.autonavi.minimap");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // Only the destination is given as coordinates, latitude before longitude; the start
            // is named rather than located.
            intent.setData(Uri.parse("androidamap://route?sourceApplication=2131755058&sname=我的位置&dlat="
                    + latitude + "&dlon=" + longitude + "&dname=" + name + "&dev=0&m=0&t=0"));
            context.startActivity(intent);
        }
    }


    public final void launchTencentMap(double longitude, double latitude, String name) {
        if (isAppInstalled("com.tencent.map")) {

            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The destination is written as longitude,latitude in tocoord, and the start carries
            // fixed coordinates of 0,0.
            intent.setData(Uri.parse("qqmap://map/routeplan?type=drive&from=我的位置&fromcoord=0,0&to="
                    + name + "&tocoord=" + longitude + "," + latitude + "&policy=1&referer=myapp"));
            context.startActivity(intent);
        }
    }
}
