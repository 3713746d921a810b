/*
 * Carries a name and three values, yzDwNumber, wbDwNumber and zsSgNumber, each with a plain getter
 * and setter. All four are Strings, so no parsing or arithmetic happens here. The class is
 * Serializable but declares no serialVersionUID, so the JVM derives one from the class shape.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;

public class LwFbDeptBean implements Serializable {
    public String name;
    public String yzDwNumber;
    public String wbDwNumber;
    public String zsSgNumber;

    public String getName() {
        return name;
    }

    public String getWbDwNumber() {
        return wbDwNumber;
    }

    public String getYzDwNumber() {
        return yzDwNumber;
    }

    public String getZsSgNumber() {
        return zsSgNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setWbDwNumber(String wbDwNumber) {
        this.wbDwNumber = wbDwNumber;
    }

    public void setYzDwNumber(String yzDwNumber) {
        this.yzDwNumber = yzDwNumber;
    }

    public void setZsSgNumber(String zsSgNumber) {
        this.zsSgNumber = zsSgNumber;
    }
}
