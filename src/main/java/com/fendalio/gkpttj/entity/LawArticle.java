/*
 * Holds one law article (法律条文) as a serializable bean with its content, creator, creation date,
 * _status, chapteRid and mxVirtualId. equals and hashCode both use exactly six fields, id,
 * content, createrId, createDate, _status and chapteRid, so equal objects always hash alike;
 * mxVirtualId is left out of both and out of toString. setId turns a blank id into null, and every
 * other setter stores its value as given.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;

/**
 * <p>Title: LawArticle</p>
 * <p>Description: 法律条文</p>
 *
 */
public class LawArticle implements Serializable {
    public static final long serialVersionUID = -7768637914227571159L;


    public String id;

    public String content;

    public String createrId;

    public Date createDate;

    public BigDecimal _status;

    public String chapteRid;

    public String mxVirtualId;

    public LawArticle() {
        super();
    }


    /**
     * The instanceof test lets subclasses through, but the exact getClass comparison then rejects
     * them, so only plain LawArticle objects can be equal. Each field is compared null-safely, and
     * two nulls count as a match.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof LawArticle)) {
            return false;
        }
        Class entityClass = obj.getClass();
        if (!LawArticle.class.equals(entityClass))
            return false;
        LawArticle other = (LawArticle) obj;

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

        // Date.equals compares millisecond values, so two dates that print the same second but
        // differ in milliseconds are unequal.
        if (this.createDate == null) {
            if (other.createDate != null)
                return false;
        } else if (!this.createDate.equals(other.createDate))
            return false;

        // BigDecimal.equals also compares scale, so a _status of 1 and one of 1.0 count as
        // different.
        if (this._status == null) {
            if (other._status != null)
                return false;
        } else if (!this._status.equals(other._status))
            return false;

        if (this.chapteRid == null) {
            if (other.chapteRid != null)
                return false;
        } else if (!this.chapteRid.equals(other.chapteRid))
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

    public String getChapteRid() {
        return this.chapteRid;
    }


    // blank ids are stored as null
    public void setId(String value) {
        // For example, "" and "   " both become null, while " a1 " is kept with its spaces,
        // because the trimmed form is only used for the blank test.
        this.id = (value != null && value.trim().length() == 0) ? null : value;

    }

    public void setContent(String value) {
        this.content = value;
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

    public void setChapteRid(String value) {
        this.chapteRid = value;
    }


    public String getMxVirtualId() {
        return mxVirtualId;
    }


    @Override
    public String toString() {
        return "LawArticle [id=" + this.id + ", content=" + this.content + ", createrId=" + this.createrId + ", createDate=" + this.createDate + ", _status=" + this._status + ", chapteRid=" + this.chapteRid + "]";
    }


    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, in the same set, which keeps hashCode
        // consistent with equals; null fields hash as 0.
        return Objects.hash(this.id, this.content, this.createrId, this.createDate, this._status, this.chapteRid);
    }


}
