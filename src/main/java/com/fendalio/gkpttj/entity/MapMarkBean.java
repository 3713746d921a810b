/*
 * Holds one map marker (专业地图标记) for display: its content, work and grid risk names, units, workers
 * and coordinates. All fields are public Strings with plain accessors, so latitude and longitude
 * are kept as text with no parsing or range check. toString prints every field except id.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;

/**
 * 数据地图-专业地图-专业地图标记
 */
public class MapMarkBean implements Serializable {
    /**
     * id_c is a separate field from id declared further down, and each has its own getter and
     * setter; nothing links the two.
     */
    public String id_c;//编号
    public String content;//标记内容
    public String workRiskName;//作业风险
    public String gridRiskName;//网格化风险
    /**
     * deptName and departmentName are two independent fields; setting one never fills the other.
     */
    public String deptName;//单位
    public String workMangers;//作业人员
    /**
     * Coordinates are stored as given, so a value such as an empty string or non-numeric text is
     * kept and only fails wherever a caller later tries to parse it.
     */
    public String latitude;//纬度
    public String longitude;//经度
    public String departmentName;//单位名称

    public String getContent() {
        return content;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getGridRiskName() {
        return gridRiskName;
    }

    /**
     * Returns the id field declared near the end of the class, not id_c.
     */
    public String getId() {
        return id;
    }

    public String getId_c() {
        return id_c;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getWorkMangers() {
        return workMangers;
    }

    public String getWorkRiskName() {
        return workRiskName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setGridRiskName(String gridRiskName) {
        this.gridRiskName = gridRiskName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setId_c(String id_c) {
        this.id_c = id_c;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setWorkMangers(String workMangers) {
        this.workMangers = workMangers;
    }

    public void setWorkRiskName(String workRiskName) {
        this.workRiskName = workRiskName;
    }

    public String id;

    /**
     * Fields are printed in alphabetical order, each quoted; id is left out, so two markers
     * differing only in id print the same.
     */
    @Override
    public String toString() {
        return "MapMarkBean{" +
                "content='" + content + '\'' +
                ", departmentName='" + departmentName + '\'' +
                ", deptName='" + deptName + '\'' +
                ", gridRiskName='" + gridRiskName + '\'' +
                ", id_c='" + id_c + '\'' +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                ", workMangers='" + workMangers + '\'' +
                ", workRiskName='" + workRiskName + '\'' +
                '}';
    }
}
