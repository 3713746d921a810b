/*
 * Writes messages to Android logcat, filtered by logLevel, and, while fileLogEnabled is set,
 * appends each one to a per-day text file under logDir. logWithLevel picks the logcat call, and
 * writeToFile formats a timestamped line and reopens the file in append mode for every message.
 * All settings are public static fields that are read on each call, so changes take effect
 * immediately.
 */
package app.util;

import android.os.Environment;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日志
 *
 */
public class AppLogger {

    // 调试开关
    public static Boolean enabled = true;
    public static Boolean fileLogEnabled = true;
    /**
     * 日志级别
     */
    public static char logLevel = 'v'; // 记录所有日志
    public static String logDir = "/sdcard/gkpt/log"; // 记录日志文件存放目录
    public static int logIndex = 0;
    public static String logFileName = "Log.txt";
    public static SimpleDateFormat dateTimeFormat = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss");
    public static SimpleDateFormat dateFormat = new SimpleDateFormat(
            "yyyy-MM-dd");

    /**
     * Shortcut that logs at level 'd'.
     */
    public static void log(String aTag, String aText) {
        logWithLevel(aTag, aText, 'd');
    }

    /**
     * With logLevel 'v' every level reaches logcat; otherwise a level mostly passes only when it
     * equals logLevel, e.g. logLevel 'w' drops 'e' and 'd' messages.
     */
    public static void logWithLevel(String aTag, String aText, char level) {

        if (enabled) {
            if ('e' == level && ('e' == logLevel || 'v' == logLevel)) {
                Log.e(aTag, aText);
            } else if ('w' == level && ('w' == logLevel || 'v' == logLevel)) {
                Log.w(aTag, aText);
            } else if ('d' == level && ('d' == logLevel || 'v' == logLevel)) {
                Log.d(aTag, aText);
            } else {
                if ('i' == level && ('d' == logLevel || 'v' == logLevel)) {
                    Log.i(aTag, aText);
                } else if ('v' == level && 'v' == logLevel) {
                    Log.v(aTag, aText);
                }
            }

            // 保存在sd卡
            if (fileLogEnabled) {
                writeToFile(String.valueOf(level), aTag, aText);
            }
        }
    }

    public static void writeToFile(String level, String aTag, String aText) {
        Date day = new Date();
        String currDate;
        String timeStr;
        // SimpleDateFormat is not thread-safe, so the shared static formatters are used only under
        // the class lock.
        synchronized (AppLogger.class) {
            currDate = dateFormat.format(day).toString();
            timeStr = dateTimeFormat.format(day).toString();
        }

        // Fields are separated by four spaces: timestamp, level character, tag, text.
        String strLog = timeStr + "    " + level
                + "    " + aTag + "    " + aText;

        Environment.getExternalStorageDirectory();

        File dir = new File(logDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        // The file name is the date in yyyy-MM-dd form followed directly by logFileName, so a new
        // file begins each day.
        File fl = new File(dir.toString(), currDate + logFileName);

        if (!fl.exists()) {
            try {
                // A creation failure is ignored here; the FileWriter below then creates the file
                // or throws, and that IOException is printed.
                fl.createNewFile();
            } catch (Exception e) {
                // 创建失败
            }
        }

        FileWriter fw = null;
        try {
            // true opens the file in append mode, so earlier lines of the same day are kept.
            fw = new FileWriter(fl, true);
            BufferedWriter bw = new BufferedWriter(fw);
            bw.write(strLog);
            bw.newLine();
            bw.close();
            fw.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fw != null) {
                try {
                    fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
