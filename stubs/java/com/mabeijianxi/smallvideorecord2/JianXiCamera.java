// Stand-in for com.mabeijianxi.smallvideorecord2.JianXiCamera of small-video-record2 (mabeijianxi, not on
// Maven Central). Its FFmpeg JNI is not here; the tree only sets it up (MyApplication.initVideoCacheDir),
// so this keeps the video cache folder (created on setting) and the debug switch and log path.
package com.mabeijianxi.smallvideorecord2;

import java.io.File;

public class JianXiCamera {
    private static String videoCachePath;
    private static boolean debug;
    private static String logPath;

    public static void setVideoCachePath(String path) {
        videoCachePath = path;
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    public static void initialize(boolean isDebug, String logPath) {
        debug = isDebug;
        JianXiCamera.logPath = logPath;
    }
}
