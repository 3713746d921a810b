/*
 * Holds one position record: a department id, a name, a duty text, a status, the creator and the
 * creation time. Equality and hashing are value-based over all eight fields. Apart from those two
 * methods the class is plain accessors, with no constructor declared, so the default one leaves
 * every field null.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

public class SysPosition implements Serializable {

    /**
     * Fixed serialization version. SysPositionRole, SysRole and SysRoleMenu declare the same
     * number.
     */
    public static final long serialVersionUID = -7768637914227571159L;

    public String id;

    public String deptId;

    public String name;

    public String duty;

    public String mxVirtualId;

    public Integer status;

    public String createrId;

    public Date createDate;

    /**
     * An exact class check followed by a null-safe Objects.equals on all eight fields, so two
     * records that differ only in createDate are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || SysPosition.class != o.getClass()) {
            return false;
        }
        SysPosition that = (SysPosition) o;
        return Objects.equals(id, that.id) &&
                Objects.equals(deptId, that.deptId) &&
                Objects.equals(name, that.name) &&
                Objects.equals(duty, that.duty) &&
                Objects.equals(status, that.status) &&
                Objects.equals(createrId, that.createrId) &&
                Objects.equals(createDate, that.createDate) &&
                Objects.equals(mxVirtualId, that.mxVirtualId);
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

    public String getDuty() {
        return duty;
    }

    public String getId() {
        return id;
    }

    public String getMxVirtualId() {
        return mxVirtualId;
    }

    public String getName() {
        return name;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * Uses the same eight fields as equals, so equal objects get equal hashes. Changing a field
     * after using the object as a map key leaves it under a stale hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, deptId, name, duty, status, createrId, createDate, mxVirtualId);
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setCreaterId(String createrId) {
        this.createrId = createrId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDuty(String duty) {
        this.duty = duty;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMxVirtualId(String mxVirtualId) {
        this.mxVirtualId = mxVirtualId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
