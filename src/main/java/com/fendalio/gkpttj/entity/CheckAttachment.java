/*
 * Holds one attachment record tied to a check list by checkListId, with its creator, creation date
 * and a numeric status. Plain getters and setters move the values, and only setId changes its
 * input, turning blank ids into null. equals and hashCode both use the same six fields: id,
 * attachment, createrId, createDate, _status and checkListId. Instances that differ only in
 * mxVirtualId therefore count as equal and hash alike.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;

public class CheckAttachment implements Serializable {

    /**
     * Stream version for Java serialization; changing it makes previously serialized instances
     * fail to deserialize.
     */
    public static final long serialVersionUID = -7768637914227571159L;

    public String id;

    public String attachment;

    public String createrId;

    public Date createDate;

    /**
     * Kept as BigDecimal, so equals also compares scale: 1 and 1.0 do not match here.
     */
    public BigDecimal _status;

    public String checkListId;

    /**
     * Left out of equals, hashCode and toString.
     */
    public String mxVirtualId;

    public CheckAttachment() {
    }

    public String getAttachment() {
        return this.attachment;
    }

    public String getCheckListId() {
        return this.checkListId;
    }

    public Date getCreateDate() {
        return this.createDate;
    }

    public String getCreaterId() {
        return this.createrId;
    }

    public String getId() {
        return this.id;
    }

    public String getMxVirtualId() {
        return this.mxVirtualId;
    }

    public BigDecimal get_status() {
        return this._status;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.attachment, this.createrId, this.createDate, this._status,
            this.checkListId);
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public void setCheckListId(String checkListId) {
        this.checkListId = checkListId;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setCreaterId(String createrId) {
        this.createrId = createrId;
    }

    /**
     * Blank ids are stored as null.
     */
    public void setId(String id) {
        // A value that trims to empty, such as "" or "  ", becomes null. Null passes through, and
        // any other value is stored untrimmed, so " a" stays " a".
        this.id = id == null || id.trim().length() != 0 ? id : null;
    }

    public void setMxVirtualId(String mxVirtualId) {
        this.mxVirtualId = mxVirtualId;
    }

    public void set_status(BigDecimal _status) {
        this._status = _status;
    }

    @Override
    public String toString() {
        return "CheckAttachment [id=" + this.id + ", attachment=" + this.attachment
            + ", createrId=" + this.createrId + ", createDate=" + this.createDate + ", _status="
            + this._status + ", checkListId=" + this.checkListId + "]";
    }

    @Override
    public boolean equals(Object thatObject) {
        Class<?> thatClass;
        CheckAttachment that;

        if (this == thatObject) {
            return true;
        }
        // Subclasses pass the instanceof test but are rejected by the exact class check below, so
        // a subclass instance never equals a CheckAttachment.
        if (thatObject == null || !(thatObject instanceof CheckAttachment)) {
            return false;
        }
        thatClass = thatObject.getClass();
        if (CheckAttachment.class != thatClass) {
            return false;
        }

        that = (CheckAttachment) thatObject;
        // Each field is compared null-safely: two nulls match, and one null against a value does
        // not. Otherwise the String, Date or BigDecimal equals decides, and the first mismatch
        // returns false.
        if (this.id == null) {
            if (that.id != null) {
                return false;
            }
        } else if (!this.id.equals(that.id)) {
            return false;
        }
        if (this.attachment == null) {
            if (that.attachment != null) {
                return false;
            }
        } else if (!this.attachment.equals(that.attachment)) {
            return false;
        }
        if (this.createrId == null) {
            if (that.createrId != null) {
                return false;
            }
        } else if (!this.createrId.equals(that.createrId)) {
            return false;
        }
        if (this.createDate == null) {
            if (that.createDate != null) {
                return false;
            }
        } else if (!this.createDate.equals(that.createDate)) {
            return false;
        }
        if (this._status == null) {
            if (that._status != null) {
                return false;
            }
        } else if (!this._status.equals(that._status)) {
            return false;
        }
        if (this.checkListId == null) {
            if (that.checkListId != null) {
                return false;
            }
        } else if (!this.checkListId.equals(that.checkListId)) {
            return false;
        }
        return true;
    }

}
