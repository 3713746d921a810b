/*
 * A crane whitelist entry whose descriptive fields are all plain strings, read through getters and
 * never set through methods.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;

/**
 * 吊车白名单
 */
public class Cranes implements Serializable {

    /**
     * id has no getter, so it is read from the public field.
     */
    public String id;
    /**设备编号**/
    public String devicecode;
    /**牌照号**/
    public String licenseno;
    /**车牌号**/
    public String platenumber;
    /**产权单位**/
    public String ownership;
    /**额定载荷**/
    public String loadcapacity;
    /**检验单位**/
    public String inspectionunit;
    /**下次检验日期**/
    public String nextinspectiondate;

    public String getDevicecode() {
        return devicecode;
    }

    public String getLicenseno() {
        return licenseno;
    }

    public String getPlatenumber() {
        return platenumber;
    }

    public String getOwnership() {
        return ownership;
    }

    public String getLoadcapacity() {
        return loadcapacity;
    }

    public String getInspectionunit() {
        return inspectionunit;
    }

    /**
     * The date is kept as a string, not a Date, so any comparison with today needs the caller to
     * parse it first.
     */
    public String getNextinspectiondate() {
        return nextinspectiondate;
    }
}
