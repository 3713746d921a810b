package com.fendalio.gkpttj.entity;

import java.io.Serializable;

/**
 * 吊车白名单
 */
public class Cranes implements Serializable {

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDevicecode() {
        return devicecode;
    }

    public void setDevicecode(String devicecode) {
        this.devicecode = devicecode;
    }

    public String getLicenseno() {
        return licenseno;
    }

    public void setLicenseno(String licenseno) {
        this.licenseno = licenseno;
    }

    public String getPlatenumber() {
        return platenumber;
    }

    public void setPlatenumber(String platenumber) {
        this.platenumber = platenumber;
    }

    public String getOwnership() {
        return ownership;
    }

    public void setOwnership(String ownership) {
        this.ownership = ownership;
    }

    public String getLoadcapacity() {
        return loadcapacity;
    }

    public void setLoadcapacity(String loadcapacity) {
        this.loadcapacity = loadcapacity;
    }

    public String getInspectionunit() {
        return inspectionunit;
    }

    public void setInspectionunit(String inspectionunit) {
        this.inspectionunit = inspectionunit;
    }

    public String getNextinspectiondate() {
        return nextinspectiondate;
    }

    public void setNextinspectiondate(String nextinspectiondate) {
        this.nextinspectiondate = nextinspectiondate;
    }
}
