/*
 * Decrypts DES ciphertext: ByteStringCodec.decode turns the text into bytes, the key comes from
 * the UTF-8 bytes of the key string, and the plaintext is built with the platform default charset.
 */
package app.util;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class DesUtils {
    public static String decrypt(String text, String key)throws Exception{
        SecureRandom sr = new SecureRandom();
        byte[] rawKeyData = key.getBytes("UTF-8");
        // DESKeySpec uses the first 8 key bytes and throws if there are fewer; this and any other
        // failure propagates, since the method declares Exception.
        DESKeySpec dks = new DESKeySpec(rawKeyData);
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        SecretKey key2 = keyFactory.generateSecret(dks);
        Cipher cipher = Cipher.getInstance("DES");
        cipher.init(cipher.DECRYPT_MODE, key2, sr);
        byte[] encryptedData = ByteStringCodec.decode(text);
        byte[] decyptedData = cipher.doFinal(encryptedData);
        String decryptedString = new String(decyptedData);
        return decryptedString;
    }
}
