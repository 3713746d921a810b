/*
 * Pairs a code key with its value as a plain mutable bean; with no equals or hashCode, instances
 * compare by identity.
 */
package com.fendalio.gkpttj.entity;

public class BeanImgCode {

    public String codeKey;

    public String codeValue;

    public String getCodeKey() {
        return codeKey;
    }

    public void setCodeKey(String codeKey) {
        this.codeKey = codeKey;
    }

    public String getCodeValue() {
        return codeValue;
    }

    public void setCodeValue(String codeValue) {
        this.codeValue = codeValue;
    }

    @Override
    public String toString() {
        // Values print inside single quotes, e.g. codeKey='k1'.
        return "BeanImgCode{" +
                "codeKey='" + codeKey + '\'' +
                ", codeValue='" + codeValue + '\'' +
                '}';
    }
}
