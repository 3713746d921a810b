/*
 * Returns a key string from native code, loading "native-lib" when the class first initializes.
 */
package com.fendalio.gkpttj.sm;

public class SMKey { // SM算法密钥，由native库提供
    public native String getSecretKey();
    static {
        System.loadLibrary("native-lib");
    }
}
