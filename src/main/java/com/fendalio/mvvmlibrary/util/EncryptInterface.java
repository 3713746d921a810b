/*
 * Two-way string transform that SPUtil applies to stored values.
 */
package com.fendalio.mvvmlibrary.util;

public interface EncryptInterface {
    String encrypt(String str);

    String decrypt(String str);
}
