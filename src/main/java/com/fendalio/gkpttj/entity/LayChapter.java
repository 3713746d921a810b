/*
 * Holds one chapter entry (小章) as a serializable bean with its content, creator, creation date,
 * _status, lawId and mxVirtualId. equals and hashCode both use the six fields id, content,
 * createrId, createDate, _status and lawId, so they always agree; mxVirtualId is excluded from
 * both and from toString. setId stores a blank id as null, and every other setter stores its value
 * as given.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;

/**
 * <p>Title: LayChapter</p>
 * <p>小章</p>
 *
 */
public class LayChapter implements Serializable {
    public static final long serialVersionUID = -7768637914227571159L;


    public String id;

    public String content;

    public String createrId;

    public Date createDate;

    public BigDecimal _status;

    public String lawId;

    public String mxVirtualId;

    public LayChapter() {
        super();
    }


    /**
     * Subclasses pass the instanceof test but fail the exact getClass comparison, so only plain
     * LayChapter objects can be equal. Each field is compared null-safely, with two nulls counting
     * as a match.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof LayChapter)) {
            return false;
        }
        Class entityClass = obj.getClass();
        if (!LayChapter.class.equals(entityClass))
            return false;
        LayChapter other = (LayChapter) obj;

        if (this.id == null) {
            if (other.id != null)
                return false;
        } else if (!this.id.equals(other.id))
            return false;

        if (this.content == null) {
            if (other.content != null)
                return false;
        } else if (!this.content.equals(other.content))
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

        // BigDecimal.equals is scale-sensitive, so a _status of 0 and one of 0.0 count as
        // different.
        if (this._status == null) {
            if (other._status != null)
                return false;
        } else if (!this._status.equals(other._status))
            return false;

        // lawId is compared as a plain string, so chapters that differ only in lawId are unequal.
        if (this.lawId == null) {
            if (other.lawId != null)
                return false;
        } else if (!this.lawId.equals(other.lawId))
            return false;


        return true;
    }

    public String getId() {
        return this.id;
    }

    public String getContent() {
        return this.content;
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

    public String getLawId() {
        return this.lawId;
    }


    // blank ids are stored as null
    public void setId(String value) {
        // For example, "" and " " become null, while " c3 " is stored unchanged with its spaces,
        // because the trimmed text is only used for the blank test.
        this.id = (value != null && value.trim().length() == 0) ? null : value;

    }

    public void setMxVirtualId(String mxVirtualId) {
        this.mxVirtualId = mxVirtualId;
    }

    public void setContent(String value) {
        this.content = value;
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

    public void setLawId(String value) {
        this.lawId = value;
    }


    @Override
    public String toString() {
        return "LayChapter [id=" + this.id + ", content=" + this.content + ", createrId=" + this.createrId + ", createDate=" + this.createDate + ", _status=" + this._status + ", lawId=" + this.lawId + "]";
    }


    @Override
    public int hashCode() {
        // Uses the same six fields as equals, so equal chapters share a hash code; null fields
        // hash as 0.
        return Objects.hash(this.id, this.content, this.createrId, this.createDate, this._status, this.lawId);
    }

    public String getMxVirtualId() {
        return mxVirtualId;
    }
}
