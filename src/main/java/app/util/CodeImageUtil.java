package app.util;

import android.util.Base64;

/**
 * 图形验证码: the captcha image comes as Base64 text (codeValue), maybe as a data URI.
 */
public class CodeImageUtil {

    public static final CodeImageUtil instance = new CodeImageUtil();

    public static CodeImageUtil getInstance() {
        return instance;
    }

    /** The image's bytes, which Glide loads. */
    public byte[] decode(String codeValue) {
        int comma = codeValue.indexOf(',');
        if (codeValue.startsWith("data:") && comma > 0) {
            codeValue = codeValue.substring(comma + 1);
        }
        return Base64.decode(codeValue, Base64.DEFAULT);
    }
}
