/*
 * Holds one static Application reference, and getInstance returns null until sInstance is
 * assigned.
 */
package com.fendalio.mvvmlibrary.app;

import android.app.Application;

//库一侧持有的Application实例, 由应用的Application.onCreate赋值
public class MyApplication {
    public static Application sInstance;

    public static Application getInstance() {
        return sInstance;
    }
}
