/*
 * Holds one inspection record: its plan day, the illegals found, the inspectors, the department
 * scope in hie and hieDept, audit details, counters and the list of question entries. Accessors
 * store and return references directly, and the setters check nothing. equals and hashCode use the
 * same eleven fields and leave out hie, hieDept, type, num, put and questions. Records that differ
 * only in those fields compare equal and hash alike.
 */
package com.fendalio.gkpttj.entity;

import java.util.Date;
import java.util.List;
import java.util.Objects;

public class CheckRecord {
    // ID
    public String id;

    // 检查日计划
    public PlanDay planDay;

    // 检查执法列表
    public List<Illegal> illegals;

    // 检查人id
    public List<SysUser> inspectors;

    // 0企业级别；1部门级别
    public String hie;

    // dept_id_多个,号分隔
    public String hieDept;

    // 	0:新增，未提交前展示;1审核中;2、已审核; | 整改项1、已整改;2、未整改;3、复查不通过;4、已审核
    public Integer status;

    // 审核内容
    public String auditContent;

    // 审核人
    public SysUser auditor;

    // 审核日期
    public Date auditDate;

    // 检查类型,1:检查项;2整改项
    public Integer type = 0;

    // 单位检查次数
    public Integer num;

    // 整改项
    public Integer put = 0;

    // 创建人
    public SysUser createUser;

    // 创建时间
    public Date createDate;

    // 隐患明细
    public List<CheckRecordQuestion> questions;

    // 检查时间
    public Date checkDate;

    public String getAuditContent() {
        return auditContent;
    }

    public Date getAuditDate() {
        return auditDate;
    }

    public SysUser getAuditor() {
        return auditor;
    }

    public Date getCheckDate() {
        return checkDate;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public SysUser getCreateUser() {
        return createUser;
    }

    public String getHie() {
        return hie;
    }

    public String getHieDept() {
        return hieDept;
    }

    public String getId() {
        return id;
    }

    public List<Illegal> getIllegals() {
        return illegals;
    }

    public List<SysUser> getInspectors() {
        return inspectors;
    }

    /**
     * num has no initializer, so it is null until set, unlike type and put.
     */
    public Integer getNum() {
        return num;
    }

    public PlanDay getPlanDay() {
        return planDay;
    }

    /**
     * Returns 0 until the public field is assigned, since put is initialized to 0.
     */
    public Integer getPut() {
        return put;
    }

    public List<CheckRecordQuestion> getQuestions() {
        return questions;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * A record whose type was never set reports 0 here, not null, because the field starts at 0.
     */
    public Integer getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // Hashes the eleven fields in this order. illegals and inspectors contribute through each
        // element's hashCode, so the result changes whenever an element of either list changes.
        return Objects.hash(id, planDay, illegals, inspectors, checkDate, status, auditContent, auditor, auditDate,
                createUser, createDate);
    }

    public void setAuditContent(String auditContent) {
        this.auditContent = auditContent;
    }

    public void setAuditDate(Date auditDate) {
        this.auditDate = auditDate;
    }

    public void setAuditor(SysUser auditor) {
        this.auditor = auditor;
    }

    public void setCheckDate(Date checkDate) {
        this.checkDate = checkDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setCreateUser(SysUser createUser) {
        this.createUser = createUser;
    }

    public void setHie(String hie) {
        this.hie = hie;
    }

    public void setHieDept(String hieDept) {
        this.hieDept = hieDept;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Keeps the caller's list; later edits to it change equals and hashCode of this record.
     */
    public void setIllegals(List<Illegal> illegals) {
        this.illegals = illegals;
    }

    public void setInspectors(List<SysUser> inspectors) {
        this.inspectors = inspectors;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public void setPlanDay(PlanDay planDay) {
        this.planDay = planDay;
    }

    /**
     * questions is stored but plays no part in equals or hashCode.
     */
    public void setQuestions(List<CheckRecordQuestion> questions) {
        this.questions = questions;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Replaces the default of 0; null is accepted.
     */
    public void setType(Integer type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object thatObject) {
        if (this == thatObject) {
            return true;
        }

        if (thatObject == null || !(thatObject instanceof CheckRecord)) {
            return false;
        }

        // Exact class check: a subclass instance passes instanceof above but never equals a
        // CheckRecord.
        Class<?> thatClass = thatObject.getClass();
        if (CheckRecord.class != thatClass) {
            return false;
        }
        CheckRecord that = (CheckRecord) thatObject;
        // Objects.equals makes each comparison null-safe. planDay and the list elements are
        // compared through their own equals, and lists also compare in order.
        return Objects.equals(this.id, that.id) && Objects.equals(this.planDay, that.planDay)
                && Objects.equals(this.illegals, that.illegals)
                && Objects.equals(this.inspectors, that.inspectors)
                && Objects.equals(this.checkDate, that.checkDate)
                && Objects.equals(this.status, that.status)
                && Objects.equals(this.auditContent, that.auditContent)
                && Objects.equals(this.auditor, that.auditor)
                && Objects.equals(this.auditDate, that.auditDate)
                && Objects.equals(this.createUser, that.createUser)
                && Objects.equals(this.createDate, that.createDate);
    }

}
