/*
 * Holds one law (法律) as a serializable bean with its name, typeId, release time, description,
 * creator, creation date, _status and mxVirtualId. equals and hashCode both use the eight fields
 * id, name, typeId, releaseTime, des, createrId, createDate and _status, so equal objects always
 * share a hash code; mxVirtualId takes part in neither and is absent from toString. setId stores a
 * blank id as null, and every other setter stores its value as given.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;

/**
 * <p>Title: Laws</p>
 * <p>Description: 法律</p>
 *
 */
public class Laws implements Serializable {
    public static final long serialVersionUID = -7768637914227571159L;


    public String id;

    public String name;

    public String typeId;

    public Date releaseTime;

    public String des;

    public String createrId;

    public Date createDate;

    public BigDecimal _status;

    public String mxVirtualId;

    public Laws() {
        super();
    }


    /**
     * The instanceof test admits subclasses, but the exact getClass comparison that follows
     * rejects them, so only plain Laws objects can be equal. Fields are then compared one by one,
     * null-safely, and the method returns false at the first one that differs.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof Laws)) {
            return false;
        }
        Class entityClass = obj.getClass();
        if (!Laws.class.equals(entityClass))
            return false;
        Laws other = (Laws) obj;

        if (this.id == null) {
            if (other.id != null)
                return false;
        } else if (!this.id.equals(other.id))
            return false;

        if (this.name == null) {
            if (other.name != null)
                return false;
        } else if (!this.name.equals(other.name))
            return false;

        if (this.typeId == null) {
            if (other.typeId != null)
                return false;
        } else if (!this.typeId.equals(other.typeId))
            return false;

        // Date.equals compares millisecond values, so a releaseTime or createDate that differs
        // only in milliseconds makes two objects unequal.
        if (this.releaseTime == null) {
            if (other.releaseTime != null)
                return false;
        } else if (!this.releaseTime.equals(other.releaseTime))
            return false;

        if (this.des == null) {
            if (other.des != null)
                return false;
        } else if (!this.des.equals(other.des))
            return false;

        if (this.createrId == null) {
            if (other.createrId != null)
                return false;
        } else if (!this.createrId.equals(other.createrId))
            return false;

        if (this.createDate == null) {
            if (other.createDate != null)
                return false;
        } else if (!this.createDate.equals(other.createDate))
            return false;

        // BigDecimal.equals also compares scale, so a _status of 2 and one of 2.00 are treated as
        // different.
        if (this._status == null) {
            if (other._status != null)
                return false;
        } else if (!this._status.equals(other._status))
            return false;


        return true;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getTypeId() {
        return this.typeId;
    }

    public Date getReleaseTime() {
        return this.releaseTime;
    }

    public String getDes() {
        return this.des;
    }

    public String getCreaterId() {
        return this.createrId;
    }

    public Date getCreateDate() {
        return this.createDate;
    }

    public BigDecimal get_status() {
        return this._status;
    }


    // blank ids are stored as null
    public void setId(String value) {
        // For example, "" and "  " both become null, whereas " x9 " is stored with its spaces,
        // because trimming is used only for the blank test.
        this.id = (value != null && value.trim().length() == 0) ? null : value;

    }

    public void setName(String value) {
        this.name = value;
    }

    public void setTypeId(String value) {
        this.typeId = value;
    }

    public void setReleaseTime(Date value) {
        this.releaseTime = value;
    }

    public void setDes(String value) {
        this.des = value;
    }


    public void setMxVirtualId(String mxVirtualId) {
        this.mxVirtualId = mxVirtualId;
    }

    public void setCreaterId(String value) {
        this.createrId = value;
    }

    public void setCreateDate(Date value) {
        this.createDate = value;
    }

    public void set_status(BigDecimal value) {
        this._status = value;
    }

    public String getMxVirtualId() {
        return mxVirtualId;
    }


    /**
     * Lists the same eight fields that equals uses; mxVirtualId is not printed.
     */
    @Override
    public String toString() {
        return "Laws [id=" + this.id + ", name=" + this.name + ", typeId=" + this.typeId + ", releaseTime=" + this.releaseTime + ", des=" + this.des + ", createrId=" + this.createrId + ", createDate=" + this.createDate + ", _status=" + this._status + "]";
    }


    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so two Laws that are equal always produce the
        // same hash; null fields hash as 0.
        return Objects.hash(this.id, this.name, this.typeId, this.releaseTime, this.des, this.createrId, this.createDate, this._status);
    }


}
