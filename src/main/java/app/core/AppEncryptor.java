package app.core;

import android.app.Application;

import c.t.a.crypto.TextCipher;

import com.fendalio.mvvmlibrary.util.EncryptInterface;

/**
 * Encrypts every SharedPreferences value (SPUtil) with the SM4 text cipher.
 */
public class AppEncryptor implements EncryptInterface {

    public final TextCipher textCipher;

    public AppEncryptor(Application application, TextCipher textCipher) {
        this.textCipher = textCipher;
    }

    @Override
    public String encrypt(String str) {
        return textCipher.encrypt(str);
    }

    /**
     * An unset value (SPUtil reads "" for a missing key) stays "".
     */
    @Override
    public String decrypt(String str) {
        if (str == null || str.isEmpty()) {
            return "";
        }
        return textCipher.decrypt(str);
    }
}
