/*
 * Holds one tool-type record: id, code, name, description, a configuration rule, an ordering
 * number, creator, creation date, a text status and an ssdl reference, all as public fields with
 * plain accessors. setId turns a null or blank id into null, and the other setters store values as
 * given. equals, hashCode and toString cover nine fields and skip both mxVirtualId and ssdl, so
 * two types that differ only in those still compare equal.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;

public class ToolsType implements Serializable {
    /**
     * Same explicit value as the other entity classes; it governs only this class's serialized
     * form and keeps field changes from altering the version number.
     */
    public static final long serialVersionUID = -7768637914227571159L;

    /**
     * Stored and exposed through its accessors only; equals, hashCode and toString never read it.
     */
    public String mxVirtualId;

    /*主键*/
    public String id;

    /*工器具类型编码*/
    public String code;

    /*工器具类型名称*/
    public String name;

    /*备注或描述*/
    public String des;

    /*配置规则*/
    public String configureRule;

    /*排序码*/
    public BigDecimal _order;

    /*创建者id*/
    public String createrId;

    /*创建时间*/
    public Date createDate;

    /*状态-1有效 0无效*/
    public String _status;

    /*数据来源*/
    public Dictionary ssdl;

    public String getCode() {
        return code;
    }

    public String getConfigureRule() {
        return configureRule;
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

    /**
     * ssdl is carried with the record but sits outside equality, so replacing it changes neither
     * equals nor hashCode.
     */
    public Dictionary getSsdl() {
        return ssdl;
    }

    public BigDecimal get_order() {
        return _order;
    }

    public String get_status() {
        return _status;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode over the same nine fields that equals uses, with a null contributing 0;
        // ssdl and mxVirtualId are left out, so changing them never moves an instance within a
        // hash-based collection, while changing any of the nine does.
        return Arrays.hashCode(new Object[] {id, code, name, des, configureRule, _order, createrId, createDate, _status});
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setConfigureRule(String configureRule) {
        this.configureRule = configureRule;
    }

    public void setCreateDate(Date createTime) {
        this.createDate = createTime;
    }

    public void setCreaterId(String createerId) {
        this.createrId = createerId;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setId(String id) {
        // null, "" and whitespace-only ids all become null; anything else is kept exactly, spaces
        // included, so " T1 " and "T1" stay distinct ids.
        this.id = id == null?null:(id.trim().length()==0?null:id);
    }

    public void setMxVirtualId(String mxVirtualId) {
        this.mxVirtualId = mxVirtualId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSsdl(Dictionary ssdl) {
        this.ssdl = ssdl;
    }

    public void set_order(BigDecimal _order) {
        this._order = _order;
    }

    /**
     * _status is text here, unlike the BigDecimal status in the other entity classes, so equals
     * matches it character for character: "1" and "01" differ.
     */
    public void set_status(String _status) {
        this._status = _status;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || !(obj instanceof ToolsType)) return false;
        Class<?> OPW_CLAZZ = obj.getClass();
        // Requires the exact ToolsType class after the instanceof check, so a subclass instance is
        // never equal to a ToolsType in either direction.
        if (ToolsType.class != OPW_CLAZZ) return false;
        ToolsType other = (ToolsType) obj;
        if (id == null) {
            if (other.id != null) return false;
        } else if (!id.equals(other.id)) return false;
        if (code == null) {
            if (other.code != null) return false;
        } else if (!code.equals(other.code)) return false;
        if (name == null) {
            if (other.name != null) return false;
        } else if (!name.equals(other.name)) return false;
        if (des == null) {
            if (other.des != null) return false;
        } else if (!des.equals(other.des)) return false;
        if (configureRule == null) {
            if (other.configureRule != null) return false;
        } else if (!configureRule.equals(other.configureRule)) return false;
        // BigDecimal.equals is scale-sensitive: an _order of 2 and one of 2.00 make the records
        // unequal even though compareTo would rank them the same.
        if (_order == null) {
            if (other._order != null) return false;
        } else if (!_order.equals(other._order)) return false;
        if (createrId == null) {
            if (other.createrId != null) return false;
        } else if (!createrId.equals(other.createrId)) return false;
        if (createDate == null) {
            if (other.createDate != null) return false;
        } else if (!createDate.equals(other.createDate)) return false;
        if (_status == null) {
            if (other._status != null) return false;
        } else if (!_status.equals(other._status)) return false;
        return true;
    }

    @Override
    public String toString() {
        // Prints the nine compared fields in equals order; ssdl and mxVirtualId are omitted, and
        // null fields appear as the word null.
        StringBuilder OPW_TS = new StringBuilder();
        OPW_TS.append("ToolsType ");
        OPW_TS.append("["); //$NON-NLS-1$
        OPW_TS.append("id="); //$NON-NLS-1$
        OPW_TS.append(this.id);
        OPW_TS.append(", code="); //$NON-NLS-1$
        OPW_TS.append(this.code);
        OPW_TS.append(", name="); //$NON-NLS-1$
        OPW_TS.append(this.name);
        OPW_TS.append(", des="); //$NON-NLS-1$
        OPW_TS.append(this.des);
        OPW_TS.append(", configureRule="); //$NON-NLS-1$
        OPW_TS.append(this.configureRule);
        OPW_TS.append(", _order="); //$NON-NLS-1$
        OPW_TS.append(this._order);
        OPW_TS.append(", createrId="); //$NON-NLS-1$
        OPW_TS.append(this.createrId);
        OPW_TS.append(", createDate="); //$NON-NLS-1$
        OPW_TS.append(this.createDate);
        OPW_TS.append(", _status="); //$NON-NLS-1$
        OPW_TS.append(this._status);
        OPW_TS.append("]");
        return OPW_TS.toString();
    }
}
