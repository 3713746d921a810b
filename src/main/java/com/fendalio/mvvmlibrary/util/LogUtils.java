/*
 * Thin wrapper over android.util.Log. Every call checks the static `isDebug` flag at call time, so
 * clearing it silences all later logging in the process. Single-message variants use the shared
 * `LogTAG`, while two-argument variants take their own tag. Every message passes through
 * `isMessageNull`, so Log never receives a null or blank message.
 */
package com.fendalio.mvvmlibrary.util;

import android.text.TextUtils;
import android.util.Log;

/**
 * 描述: 日志工具类，方便Log调试日志信息是否输出
 */
public class LogUtils{

    //******************************** ×××× 日志工具类相关属性 ×××× ********************************//
    // 是否需要打印日志,用来保证项目上线后稳定运行
    public static boolean isDebug = true;
    //LogTAG
    public static String LogTAG = "com.fendalio.mvvmlibrary";

    //******************************** ×××× LogUtils ×××× ********************************//
    // 分别提供默认的TAG 和 传入的TAG

    public static void v(String msg){
        // The flag is read on each call, so changing it at runtime takes effect immediately.
        if(isDebug){
            // 日志输出样式:V/LogTAG日志信息
            Log.v(LogTAG,isMessageNull(msg));
        }
    }

    public static void d(String msg){
        if(isDebug){
            // 日志输出样式:D/LogTAG日志信息
            Log.d(LogTAG,isMessageNull(msg));
        }
    }

    public static void i(String msg){
        if(isDebug){
            // 日志输出样式:I/LogTAG日志信息
            Log.i(LogTAG,isMessageNull(msg));
        }
    }

    public static void w(String msg){
        if(isDebug){
            // 日志输出样式:W/LogTAG日志信息
            Log.w(LogTAG,isMessageNull(msg));
        }
    }

    public static void w(String msg,Throwable tr){
        if(isDebug){
            // 日志输出样式:W/LogTAG日志信息
            Log.w(LogTAG,isMessageNull(msg),tr);
        }
    }

    public static void e(String msg){
        if(isDebug){
            // 日志输出样式:E/LogTAG日志信息
            Log.e(LogTAG,isMessageNull(msg));
        }
    }

    public static void v(String tag,String msg){
        if(isDebug){
            // 日志输出样式:V/tag日志信息
            Log.v(tag,isMessageNull(msg));
        }
    }

    public static void d(String tag,String msg){
        if(isDebug){
            // 日志输出样式:D/tag日志信息
            Log.d(tag,isMessageNull(msg));
        }
    }

    public static void i(String tag,String msg){
        if(isDebug){
            // 日志输出样式:I/tag日志信息
            Log.i(tag,isMessageNull(msg));
        }
    }

    public static void w(String tag,String msg){
        if(isDebug){
            // 日志输出样式:W/tag日志信息
            Log.w(tag,isMessageNull(msg));
        }
    }

    public static void w(String tag,String msg,Throwable tr){
        if(isDebug){
            // 日志输出样式:W/tag日志信息
            Log.w(tag,isMessageNull(msg),tr);
        }
    }

    public static void e(String tag,String msg){
        if(isDebug){
            // 日志输出样式:E/tag日志信息
            Log.e(tag,isMessageNull(msg));
        }
    }

    /**
     * 把空消息的判断抽出来用方法封装
     */
    public static String isMessageNull(String msg){
        // 注：当msg是null，或者是空字符串，我们应该提示他这里是部分日志是空的
        if(msg == null || TextUtils.isEmpty(msg.trim())){
            // Whitespace-only text is also replaced, because the check trims before testing for
            // empty.
            msg = "您需要打印的日志内容为空，请您检查相应代码";
        }
        return msg;
    }

}
