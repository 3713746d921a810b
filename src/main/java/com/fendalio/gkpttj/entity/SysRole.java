/*
 * Holds one role record: a name, a description, a status, the creator, the creation time and an
 * mxVirtualId. equals and hashCode cover all seven fields by value. The rest of the class is
 * accessors with no checks.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

public class SysRole implements Serializable {

    public static final long serialVersionUID = -7768637914227571159L;

    public String id;

    public String name;

    public String des;

    public Integer status;

    public String createrId;

    public String mxVirtualId;

    public Date createDate;

    /**
     * Leaves every field null for callers that fill the role through the setters.
     */
    public SysRole() {

    }

    /**
     * An exact class check, so subclasses never match, then a null-safe comparison of all seven
     * fields, so roles with the same id but different names are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || SysRole.class != o.getClass()) {
            return false;
        }
        SysRole sysRole = (SysRole) o;
        return Objects.equals(id, sysRole.id) &&
                Objects.equals(name, sysRole.name) &&
                Objects.equals(des, sysRole.des) &&
                Objects.equals(status, sysRole.status) &&
                Objects.equals(createrId, sysRole.createrId) &&
                Objects.equals(createDate, sysRole.createDate) &&
                Objects.equals(mxVirtualId, sysRole.mxVirtualId);
    }

    public Date getCreateDate() {
        return createDate;
    }

    public String getCreaterId() {
        return createrId;
    }

    public String getDes() {
        return des;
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
     * Uses the same seven fields as equals. Mutating a role while it sits in a hash-based
     * collection hides it there.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, name, des, status, createrId, createDate, mxVirtualId);
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setCreaterId(String createrId) {
        this.createrId = createrId;
    }

    public void setDes(String des) {
        this.des = des;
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
