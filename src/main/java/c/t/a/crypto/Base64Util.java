/*
 * Wraps android.util.Base64 with DEFAULT flags, so encoded output is split into newline-terminated
 * lines.
 */
package c.t.a.crypto;

import android.util.Base64;

/**
 * Base64 for TextCipher's keys and texts.
 */
public class Base64Util {

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }

    public static byte[] encode(byte[] data) {
        return Base64.encode(data, Base64.DEFAULT);
    }
}
