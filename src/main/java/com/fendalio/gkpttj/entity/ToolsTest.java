/*
 * Holds one record of a tool check: identifiers, check dates, the department, checker and creator,
 * a numeric status, and the tool's id and code, all as public fields with plain getters and
 * setters. Only setId alters its input, turning a null or blank id into null. equals, hashCode and
 * toString all read the same twelve fields and leave mxVirtualId out of each, so two records that
 * differ only in mxVirtualId compare equal and print the same.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class ToolsTest implements Serializable {
    /**
     * An explicit value, so Java serialization checks compatibility against this number rather
     * than one computed from the class shape; adding or removing fields does not by itself stop
     * older streams from being read.
     */
    public static final long serialVersionUID = -7768637914227571159L;

    /**
     * Carried and settable like any other field but ignored by equals, hashCode and toString.
     */
    public String mxVirtualId;

    /*主键*/
    public String id;

    /*校验日期*/
    public Date lastCheckTime;

    /*校验编号*/
    public String checkNum;

    /*校验周期*/
    public Date checkCycle;

    /*下次校验时间*/
    public Date nextCheckTime;

    /*所属部门*/
    public String deptId;

    /*校验人id*/
    public String checkerId;

    /*创建者id*/
    public String createrId;

    /*创建日期*/
    public Date createDate;

    /*状态-1有效 0无效*/
    public BigDecimal _status;

    public String toolId;

    public String toolCode;

    public Date getCheckCycle() {
        return checkCycle;
    }

    public String getCheckNum() {
        return checkNum;
    }

    public String getCheckerId() {
        return checkerId;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public String getCreaterId() {
        return createrId;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the stored Date itself, so a caller who mutates it also changes this record's equals
     * and hashCode results.
     */
    public Date getLastCheckTime() {
        return lastCheckTime;
    }

    public String getMxVirtualId() {
        return mxVirtualId;
    }

    public Date getNextCheckTime() {
        return nextCheckTime;
    }

    public String getToolCode() {
        return toolCode;
    }

    public String getToolId() {
        return toolId;
    }

    public BigDecimal get_status() {
        return _status;
    }

    @Override
    public int hashCode() {
        // Objects.hash folds the twelve fields with the 31-multiplier array hash, and a null field
        // adds 0; the field set matches equals, so equal records always share a hash. Every field
        // is public and mutable, so changing one after the object has become a HashMap key or
        // HashSet element leaves it in the wrong bucket.
        return java.util.Objects.hash(id, lastCheckTime, checkNum, checkCycle, nextCheckTime, deptId, checkerId, createrId, createDate, _status, toolId, toolCode);
    }

    public void setCheckCycle(Date checkCycle) {
        this.checkCycle = checkCycle;
    }

    public void setCheckNum(String checkNum) {
        this.checkNum = checkNum;
    }

    public void setCheckerId(String checkerId) {
        this.checkerId = checkerId;
    }

    public void setCreateDate(Date createTime) {
        this.createDate = createTime;
    }

    public void setCreaterId(String createerId) {
        this.createrId = createerId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setId(String id) {
        // Blank ids are normalised to null: null stays null, "" and "   " become null, and any
        // other string is stored untrimmed, so " A1 " keeps its spaces and is not equal to "A1".
        this.id = id == null?null:(id.trim().length()==0?null:id);
    }

    public void setLastCheckTime(Date lastCheckTime) {
        this.lastCheckTime = lastCheckTime;
    }

    public void setMxVirtualId(String mxVirtualId) {
        this.mxVirtualId = mxVirtualId;
    }

    public void setNextCheckTime(Date nextCheckTime) {
        this.nextCheckTime = nextCheckTime;
    }

    public void setToolCode(String toolCode) {
        this.toolCode = toolCode;
    }

    public void setToolId(String toolId) {
        this.toolId = toolId;
    }

    public void set_status(BigDecimal _status) {
        this._status = _status;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // The instanceof test rejects null and unrelated types; the exact getClass comparison that
        // follows also rejects subclasses, so a subclass instance never equals a ToolsTest and
        // equality stays symmetric.
        if (obj == null || !(obj instanceof ToolsTest)) return false;
        Class<?> OPW_CLAZZ = obj.getClass();
        if (ToolsTest.class != OPW_CLAZZ) return false;
        ToolsTest other = (ToolsTest) obj;
        if (id == null) {
            if (other.id != null) return false;
        } else if (!id.equals(other.id)) return false;
        // Date.equals compares millisecond instants, so two check times that print alike but
        // differ by milliseconds are unequal.
        if (lastCheckTime == null) {
            if (other.lastCheckTime != null) return false;
        } else if (!lastCheckTime.equals(other.lastCheckTime)) return false;
        if (checkNum == null) {
            if (other.checkNum != null) return false;
        } else if (!checkNum.equals(other.checkNum)) return false;
        if (checkCycle == null) {
            if (other.checkCycle != null) return false;
        } else if (!checkCycle.equals(other.checkCycle)) return false;
        if (nextCheckTime == null) {
            if (other.nextCheckTime != null) return false;
        } else if (!nextCheckTime.equals(other.nextCheckTime)) return false;
        if (deptId == null) {
            if (other.deptId != null) return false;
        } else if (!deptId.equals(other.deptId)) return false;
        if (checkerId == null) {
            if (other.checkerId != null) return false;
        } else if (!checkerId.equals(other.checkerId)) return false;
        if (createrId == null) {
            if (other.createrId != null) return false;
        } else if (!createrId.equals(other.createrId)) return false;
        if (createDate == null) {
            if (other.createDate != null) return false;
        } else if (!createDate.equals(other.createDate)) return false;
        // BigDecimal.equals compares scale as well as value, so a status of 1 and one of 1.0 make
        // two records unequal, and their hashes differ too.
        if (_status == null) {
            if (other._status != null) return false;
        } else if (!_status.equals(other._status)) return false;
        if (toolId == null) {
            if (other.toolId != null) return false;
        } else if (!toolId.equals(other.toolId)) return false;
        if (toolCode == null) {
            if (other.toolCode != null) return false;
        } else if (!toolCode.equals(other.toolCode)) return false;
        return true;
    }

    @Override
    public String toString() {
        // Builds "ToolsTest [id=..., ...]" in the same field order as equals; null fields print as
        // the text null, and Dates use Date.toString, which depends on the default time zone.
        StringBuilder OPW_TS = new StringBuilder();
        OPW_TS.append("ToolsTest ");
        OPW_TS.append("["); //$NON-NLS-1$
        OPW_TS.append("id="); //$NON-NLS-1$
        OPW_TS.append(this.id);
        OPW_TS.append(", lastCheckTime="); //$NON-NLS-1$
        OPW_TS.append(this.lastCheckTime);
        OPW_TS.append(", checkNum="); //$NON-NLS-1$
        OPW_TS.append(this.checkNum);
        OPW_TS.append(", checkCycle="); //$NON-NLS-1$
        OPW_TS.append(this.checkCycle);
        OPW_TS.append(", nextCheckTime="); //$NON-NLS-1$
        OPW_TS.append(this.nextCheckTime);
        OPW_TS.append(", deptId="); //$NON-NLS-1$
        OPW_TS.append(this.deptId);
        OPW_TS.append(", checkerId="); //$NON-NLS-1$
        OPW_TS.append(this.checkerId);
        OPW_TS.append(", createrId="); //$NON-NLS-1$
        OPW_TS.append(this.createrId);
        OPW_TS.append(", createDate="); //$NON-NLS-1$
        OPW_TS.append(this.createDate);
        OPW_TS.append(", _status="); //$NON-NLS-1$
        OPW_TS.append(this._status);
        OPW_TS.append(", toolId="); //$NON-NLS-1$
        OPW_TS.append(this.toolId);
        OPW_TS.append(", toolCode="); //$NON-NLS-1$
        OPW_TS.append(this.toolCode);
        OPW_TS.append("]");
        return OPW_TS.toString();
    }
}
