/*
 * Produces lowercase hex MD5 digests of a string's default-charset bytes. The 32-character form
 * holds the full 16-byte digest; the 16-character form is its middle slice. Both return null if
 * the platform has no MD5.
 */
package com.fendalio.mvvmlibrary.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class EncryptUtil {

    //小写16位
    public static String getMd5of16(String str){
        try {
            MessageDigest md=MessageDigest.getInstance("MD5");
            md.update(str.getBytes());
            byte[] b=md.digest();
            int i;
            StringBuffer buf=new StringBuffer("");
            for(int offset=0;offset<b.length;offset++){
                i=b[offset];
                // Turns a signed byte into 0..255; the zero pad below keeps two hex digits per
                // byte, so 16 bytes always give 32 characters.
                if(i<0)
                    i+=256;
                if(i<16)
                    buf.append("0");
                buf.append(Integer.toHexString(i));
            }
            // Keeps hex characters 8 through 23 of the full 32-character digest.
            return buf.toString().substring(8,24);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    //小写32位
    public static String getMd5of32(String str){
        try {
            MessageDigest md=MessageDigest.getInstance("MD5");
            md.update(str.getBytes());
            byte[] b=md.digest();
            int i;
            StringBuffer buf=new StringBuffer("");
            for(int offset=0;offset<b.length;offset++){
                i=b[offset];
                if(i<0)
                    i+=256;
                if(i<16)
                    buf.append("0");
                buf.append(Integer.toHexString(i));
            }
            return buf.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }
}
