/*
 * Holds one archived credential of a person: type, name, number, issuing office, validity date, a
 * pic string, creation data, numeric status and userId. All fields are public with plain
 * accessors; only setId alters its input, mapping null or blank ids to null. equals, hashCode and
 * toString cover eleven fields in the same order and ignore mxVirtualId.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;

public class UserArchives implements Serializable {
    /**
     * Explicit value, so the version check on the serialized form uses this number, not one
     * computed from the fields.
     */
    public static final long serialVersionUID = -7768637914227571159L;

    /**
     * Ignored by equals, hashCode and toString.
     */
    public String mxVirtualId;

    /*主键*/
    public String id;

    /*类型*/
    public String _type;

    /*名称*/
    public String name;

    /*编号*/
    public String code;

    /*发证机关*/
    public String gainOffice;

    /*有效期*/
    public Date validityDate;

    /*扫描件*/
    public String pic;

    /*创建日期*/
    public Date createDate;

    /*创建者ID*/
    public String createrId;

    /*状态-1有效 0无效*/
    public BigDecimal _status;

    /*人员ID*/
    public String userId;

    public String getCode() {
        return code;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public String getCreaterId() {
        return createrId;
    }

    public String getGainOffice() {
        return gainOffice;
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

    public String getPic() {
        return pic;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Returns the stored Date itself, so mutating it, for example to extend the validity, changes
     * this object's equality and hash in place.
     */
    public Date getValidityDate() {
        return validityDate;
    }

    public BigDecimal get_status() {
        return _status;
    }

    public String get_type() {
        return _type;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode over the eleven equality fields, with nulls counting as 0; every field
        // is public and has a setter, so changing one after the object has been put into a HashSet
        // or used as a HashMap key leaves that entry unreachable by lookup.
        return Arrays.hashCode(new Object[] {id, _type, name, code, gainOffice, validityDate, pic,
                createDate, createrId, _status, userId});
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreateDate(Date createTime) {
        this.createDate = createTime;
    }

    public void setCreaterId(String createerId) {
        this.createrId = createerId;
    }

    public void setGainOffice(String gainOffice) {
        this.gainOffice = gainOffice;
    }

    public void setId(String id) {
        // Null and blank ids become null; other ids keep their original spacing, so " 12" and "12"
        // are distinct.
        this.id = id == null?null:(id.trim().length()==0?null:id);
    }

    public void setMxVirtualId(String mxVirtualId) {
        this.mxVirtualId = mxVirtualId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    /**
     * userId is stored as given, without the blank-to-null step that setId applies, so an empty
     * userId stays "" and differs from null in equals.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setValidityDate(Date validityDate) {
        this.validityDate = validityDate;
    }

    public void set_status(BigDecimal _status) {
        this._status = _status;
    }

    /**
     * No validation is done; _type is free text and is compared exactly in equals.
     */
    public void set_type(String _type) {
        this._type = _type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Beyond instanceof, the exact-class check means an instance of any subclass never equals
        // a UserArchives.
        if (obj == null || !(obj instanceof UserArchives)) return false;
        Class<?> OPW_CLAZZ = obj.getClass();
        if (UserArchives.class != OPW_CLAZZ) return false;
        UserArchives other = (UserArchives) obj;
        if (id == null) {
            if (other.id != null) return false;
        } else if (!id.equals(other.id)) return false;
        if (_type == null) {
            if (other._type != null) return false;
        } else if (!_type.equals(other._type)) return false;
        if (name == null) {
            if (other.name != null) return false;
        } else if (!name.equals(other.name)) return false;
        if (code == null) {
            if (other.code != null) return false;
        } else if (!code.equals(other.code)) return false;
        if (gainOffice == null) {
            if (other.gainOffice != null) return false;
        } else if (!gainOffice.equals(other.gainOffice)) return false;
        // Date.equals compares millisecond instants, so validity dates on the same day but with
        // different times of day are unequal.
        if (validityDate == null) {
            if (other.validityDate != null) return false;
        } else if (!validityDate.equals(other.validityDate)) return false;
        if (pic == null) {
            if (other.pic != null) return false;
        } else if (!pic.equals(other.pic)) return false;
        if (createDate == null) {
            if (other.createDate != null) return false;
        } else if (!createDate.equals(other.createDate)) return false;
        if (createrId == null) {
            if (other.createrId != null) return false;
        } else if (!createrId.equals(other.createrId)) return false;
        // BigDecimal.equals checks scale too, so a status of 0 and one of 0.0 are unequal.
        if (_status == null) {
            if (other._status != null) return false;
        } else if (!_status.equals(other._status)) return false;
        if (userId == null) {
            if (other.userId != null) return false;
        } else if (!userId.equals(other.userId)) return false;
        return true;
    }

    @Override
    public String toString() {
        // Lists fields in equals order with null shown as null; Dates print via Date.toString in
        // the default time zone, and pic is printed in full.
        StringBuilder OPW_TS = new StringBuilder();
        OPW_TS.append("UserArchives ");
        OPW_TS.append("["); //$NON-NLS-1$
        OPW_TS.append("id="); //$NON-NLS-1$
        OPW_TS.append(this.id);
        OPW_TS.append(", _type="); //$NON-NLS-1$
        OPW_TS.append(this._type);
        OPW_TS.append(", name="); //$NON-NLS-1$
        OPW_TS.append(this.name);
        OPW_TS.append(", code="); //$NON-NLS-1$
        OPW_TS.append(this.code);
        OPW_TS.append(", gainOffice="); //$NON-NLS-1$
        OPW_TS.append(this.gainOffice);
        OPW_TS.append(", validityDate="); //$NON-NLS-1$
        OPW_TS.append(this.validityDate);
        OPW_TS.append(", pic="); //$NON-NLS-1$
        OPW_TS.append(this.pic);
        OPW_TS.append(", createDate="); //$NON-NLS-1$
        OPW_TS.append(this.createDate);
        OPW_TS.append(", createrId="); //$NON-NLS-1$
        OPW_TS.append(this.createrId);
        OPW_TS.append(", _status="); //$NON-NLS-1$
        OPW_TS.append(this._status);
        OPW_TS.append(", userId="); //$NON-NLS-1$
        OPW_TS.append(this.userId);
        OPW_TS.append("]");
        return OPW_TS.toString();
    }
}
