// Stand-in for com.mabeijianxi.smallvideorecord2.DeviceUtils of small-video-record2 (mabeijianxi, not on
// Maven Central).
package com.mabeijianxi.smallvideorecord2;

import android.os.Build;

import java.util.Locale;

public class DeviceUtils {
    /** Whether the device is made by ZTE. */
    public static boolean isZte() {
        return Build.MANUFACTURER != null && Build.MANUFACTURER.toLowerCase(Locale.ROOT).contains("zte");
    }
}
