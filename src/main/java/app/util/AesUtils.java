/*
 * Encrypts text with AES in ECB mode with PKCS5 padding, using the key string's default-charset
 * bytes directly as the key. encryptToString hands the raw ciphertext to ByteStringCodec.encode.
 */
package app.util;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils {

    public static final Object algorithm = "AES";

    public static String encryptToString(String text, String key) {
        byte[] b = encrypt(text, key);
        return ByteStringCodec.encode(b);
    }

    public static byte[] toBytes(String key) {
        return key != null ? key.getBytes() : new byte[24];
    }

    public static byte[] encrypt(String text, String key) {
        try {
            byte[] bytesRaw = toBytes(key);
            SecretKeySpec secretKey = new SecretKeySpec(bytesRaw, "AES");
            // Any failure, such as a key whose byte length is not 16, 24 or 32, is printed and
            // returns null, and encryptToString then passes that null to the codec.
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            byte[] plainText = text.getBytes("utf-8");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            byte[] encdata = cipher.doFinal(plainText);
            return encdata;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


}
