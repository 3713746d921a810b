/*
 * A risk control measure with its type, content and the responsible department's id and name.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;

/**
 * 风险管控措施
 */
public class RiskMeasure implements Serializable {

    /**
     * id and name have no accessors and are used through the public fields.
     */
    public String id;
    public String name;
    /**
     * type is an Integer, so it is null when unset, and unboxing it to int then throws
     * NullPointerException.
     */
    public Integer type;
    public String measureContent;
    public String deptId;
    public String deptName;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getMeasureContent() {
        return measureContent;
    }

    public void setMeasureContent(String measureContent) {
        this.measureContent = measureContent;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }
}
