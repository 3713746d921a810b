package app.core;

import android.os.Environment;

import com.fendalio.gkpttj.entity.SysUser;

/**
 * 全局配置: the server address, the logged-in user and the list page size.
 * MyApplication fills the server and tunnel values from the stored settings ("httpsurl", "vip",
 * "vport", "vpwd"); ServerSettingViewModel saves them and LoginCallback sets currentUser.
 */
public class AppConfig {

    public static String httpScheme = "http://";

    /**
     * 服务地址 (scheme, host and port), from the server settings. Until one is saved it names this
     * device, so nothing outside is called.
     */
    public static String serverBase = httpScheme + "localhost";

    /** 接口与文件地址: every stored file path is relative to it. */
    public static String appApiUrl = serverBase + "//tj_sosc_information/app/";

    /** 视频服务地址, used while the login screen's check box is ticked. No setting stores it. */
    public static String videoServerUrl = serverBase;

    /** 隧道网关 (vip / vport / vpwd in the settings). */
    public static String serverHost = "";
    public static int serverPort;
    public static String bundleKey = "";

    /** 下载目录 of the update apk (no trailing slash). */
    public static String storageRoot = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();

    /** 当前登录用户 */
    public static SysUser currentUser;

    /** 分页大小: the page size ("limit") of every list request. */
    public static final Integer pageSize = 10;
}
