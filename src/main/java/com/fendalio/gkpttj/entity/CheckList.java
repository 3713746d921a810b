/*
 * Holds one check item: its description, the plan, outline content and day it belongs to, its
 * attachments, the users found in violation and its rectification state. Values are read and
 * written through plain accessors, and no setter checks or copies its argument, so lists are
 * shared with the caller. equals and hashCode use the same nine fields and leave out planDay,
 * type, illegalUserIds and typeZg. Two items that differ only in those fields compare equal.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class CheckList implements Serializable {
    // ID
    public String id;

    /**
     * Free-text description of the check; it is part of equals and hashCode.
     */
    public String des;

    // 检查计划
    public CheckPlan checkPlan;

    // 检查项
    public PersonSafetyOutlineContent personSafetyOutlineContent;

    // 检查日
    public PlanDay planDay;

    // 检查类型,1:检查项;2整改项
    public Integer type;

    // 检查附件
    public List<CheckAttachment> checkAttachments;

    // 违规人员IDs
    public String illegalUserIds;

    // 整改结果:1:已整改;2:未整改;3:复查不通过;4、已审核
    public Integer status;

    //1:人工检查;2:远程录入
    public Integer typeZg;

    // 创建人
    public SysUser createUser;

    // 创建时间
    public Date createDate;

    // app端 点击添加时的 唯一值
    public String mxVirtualId;

    /**
     * Returns the list itself, not a copy, so changes made through it show up in equals and
     * hashCode.
     */
    public List<CheckAttachment> getCheckAttachments() {
        return checkAttachments;
    }

    public CheckPlan getCheckPlan() {
        return checkPlan;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public SysUser getCreateUser() {
        return createUser;
    }

    public String getDes() {
        return des;
    }

    public String getId() {
        return id;
    }

    public String getIllegalUserIds() {
        return illegalUserIds;
    }

    public String getMxVirtualId() {
        return mxVirtualId;
    }

    public PersonSafetyOutlineContent getPersonSafetyOutlineContent() {
        return personSafetyOutlineContent;
    }

    public PlanDay getPlanDay() {
        return planDay;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getType() {
        return type;
    }

    public Integer getTypeZg() {
        return typeZg;
    }

    @Override
    public int hashCode() {
        // Objects.hash folds the nine fields in this order. The list contributes through each
        // CheckAttachment's hashCode, so the item's hash changes whenever an attachment in the
        // list changes.
        return Objects.hash(id, des, checkPlan, personSafetyOutlineContent, checkAttachments, status, createUser,
                createDate, mxVirtualId);
    }

    /**
     * Stores the caller's list by reference.
     */
    public void setCheckAttachments(List<CheckAttachment> checkAttachments) {
        this.checkAttachments = checkAttachments;
    }

    public void setCheckPlan(CheckPlan checkPlan) {
        this.checkPlan = checkPlan;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setCreateUser(SysUser createUser) {
        this.createUser = createUser;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIllegalUserIds(String illegalUserIds) {
        this.illegalUserIds = illegalUserIds;
    }

    public void setMxVirtualId(String mxVirtualId) {
        this.mxVirtualId = mxVirtualId;
    }

    public void setPersonSafetyOutlineContent(PersonSafetyOutlineContent personSafetyOutlineContent) {
        this.personSafetyOutlineContent = personSafetyOutlineContent;
    }

    public void setPlanDay(PlanDay planDay) {
        this.planDay = planDay;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTypeZg(Integer typeZg) {
        this.typeZg = typeZg;
    }

    @Override
    public boolean equals(Object thatObject) {
        if (this == thatObject) {
            return true;
        }
        // The exact class check below rejects subclasses, even though they pass instanceof.
        if (thatObject == null || !(thatObject instanceof CheckList)) {
            return false;
        }
        Class<?> thatClass = thatObject.getClass();
        if (CheckList.class != thatClass) {
            return false;
        }
        CheckList that = (CheckList) thatObject;
        // checkPlan goes through CheckPlan.equals, which CheckPlan does not override, so items
        // match on it only when they hold the same plan object. checkAttachments is compared
        // element by element in list order.
        return Objects.equals(this.id, that.id)
                && Objects.equals(this.des, that.des)
                && Objects.equals(this.checkPlan, that.checkPlan)
                && Objects.equals(this.personSafetyOutlineContent, that.personSafetyOutlineContent)
                && Objects.equals(this.checkAttachments, that.checkAttachments)
                && Objects.equals(this.status, that.status)
                && Objects.equals(this.createUser, that.createUser)
                && Objects.equals(this.createDate, that.createDate)
                && Objects.equals(this.mxVirtualId, that.mxVirtualId);
    }
}
