/*
 * Holds one violation record as public fields with matching getters and setters. It covers the
 * people and units involved, the date and reason, dictionary-typed classifications, and links to a
 * day plan, check record, check plan and outline content. It also carries photo attachments, a
 * nested IllegalCorrect entry, and create, audit and update stamps. equals and hashCode compare 32
 * of the 37 fields by value, reaching into the nested objects and lists through their own equals.
 * Because the fields are public, other code can bypass the accessors, and no setter validates or
 * copies its argument.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * 违章整改
 */
public class Illegal implements Serializable {
    /**
     * id takes part in equals and hashCode like the other compared fields, so two instances with
     * the same id but, say, different memo text are not equal.
     */
    public String id;
    /**
     * Compared with List.equals, which needs the same users in the same order: offenders [a, b]
     * and [b, a] make two otherwise identical records unequal.
     */
    public List<SysUser> offenders;//违规人员
    public SysDept illegalDept;//违规单位
    public SysDept illegalWorkTeam;//违规工作班组
    public String illegalReason;//违规原因
    public Date illegalDate;//违规日期
    /**
     * equals and hashCode call IllegalCorrect.equals and hashCode, which in turn compare its photo
     * list, so changing one correction photo changes this record's equality and hash.
     */
    public IllegalCorrect illegalCorrect;//问题整改
    public String memo;
    public CheckRecord checkRecord;
    /**
     * Each element is compared by IllegalAttachment.equals over all nine of its fields, so the
     * same file stored with a different uploadDate makes the lists differ.
     */
    public List<IllegalAttachment> illegalPic;//违规照片
    public Dictionary illegalQuality;//违规性质
    public Dictionary dealLevel;//处理等级
    public SysUser dealPerson;//处理人
    public PlanDay planDay;//关联的计划
    /**
     * dutyList, checkList and changeRecord are left out of equals and hashCode, so two records
     * that differ only in them compare equal and hash alike.
     */
    public List<DutyList> dutyList;
    public List<CheckList> checkList;//检查项目
    public ChangeRecord changeRecord;
    /**
     * addType is also outside equals and hashCode, as is changeType below.
     */
    public String addType;//小程序或者web端添加
    public PersonSafetyOutlineContent outlineContent;
    public CheckPlan checkPlan;
    /**
     * BigDecimal.equals is scale-sensitive: a score of 1.0 against one of 1.00 makes two otherwise
     * identical records unequal.
     */
    public BigDecimal score;
    public String changeType;
    public SysUser createUser;
    /**
     * Date fields such as this one compare by millisecond value, and Date is mutable, so changing
     * a held Date object after the record is put in a hash-based collection changes its hashCode.
     */
    public Date createDate;
    public String auditContent;
    public SysUser auditor;
    public Date auditDate;
    public SysUser updateUser;
    public Date updateDate;
    public Dictionary workNode;
    public String illegalNotice;
    /**
     * An Integer, so null and 0 are different values to equals: a record with status null never
     * equals one with status 0.
     */
    public Integer status;
    public String illegalChangeRecord;
    public Dictionary illegalBigClass;
    public Dictionary illegalType;
    /**
     * Also an Integer rather than a boolean, so null, 0 and any other value are all distinct for
     * equals.
     */
    public Integer isClassicCase;
    public String illegalDes;

    public String getId() {
        return id;
    }

    /**
     * Plain assignment with no check; null is stored as is and later counts as 0 in hashCode.
     */
    public void setId(String id) {
        this.id = id;
    }



    /**
     * Returns the stored list itself rather than a copy, so adding or removing users through it
     * changes this record's equals and hashCode results.
     */
    public List<SysUser> getOffenders() {
        return offenders;
    }

    public void setOffenders(List<SysUser> offenders) {
        this.offenders = offenders;
    }

    public SysDept getIllegalDept() {
        return illegalDept;
    }

    public void setIllegalDept(SysDept illegalDept) {
        this.illegalDept = illegalDept;
    }

    public SysDept getIllegalWorkTeam() {
        return illegalWorkTeam;
    }

    public void setIllegalWorkTeam(SysDept illegalWorkTeam) {
        this.illegalWorkTeam = illegalWorkTeam;
    }

    public String getIllegalReason() {
        return illegalReason;
    }

    public void setIllegalReason(String illegalReason) {
        this.illegalReason = illegalReason;
    }

    public Date getIllegalDate() {
        return illegalDate;
    }

    public void setIllegalDate(Date illegalDate) {
        this.illegalDate = illegalDate;
    }


    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public List<IllegalAttachment> getIllegalPic() {
        return illegalPic;
    }

    public void setIllegalPic(List<IllegalAttachment> illegalPic) {
        this.illegalPic = illegalPic;
    }

    public Dictionary getIllegalQuality() {
        return illegalQuality;
    }

    public void setIllegalQuality(Dictionary illegalQuality) {
        this.illegalQuality = illegalQuality;
    }

    public Dictionary getDealLevel() {
        return dealLevel;
    }

    public void setDealLevel(Dictionary dealLevel) {
        this.dealLevel = dealLevel;
    }

    public SysUser getDealPerson() {
        return dealPerson;
    }

    public void setDealPerson(SysUser dealPerson) {
        this.dealPerson = dealPerson;
    }

    public PlanDay getPlanDay() {
        return planDay;
    }

    public void setPlanDay(PlanDay planDay) {
        this.planDay = planDay;
    }

    public List<DutyList> getDutyList() {
        return dutyList;
    }

    public void setDutyList(List<DutyList> dutyList) {
        this.dutyList = dutyList;
    }

    public List<CheckList> getCheckList() {
        return checkList;
    }

    public void setCheckList(List<CheckList> checkList) {
        this.checkList = checkList;
    }

    public ChangeRecord getChangeRecord() {
        return changeRecord;
    }

    public void setChangeRecord(ChangeRecord changeRecord) {
        this.changeRecord = changeRecord;
    }

    public String getAddType() {
        return addType;
    }

    public void setAddType(String addType) {
        this.addType = addType;
    }

    public PersonSafetyOutlineContent getOutlineContent() {
        return outlineContent;
    }

    public void setOutlineContent(PersonSafetyOutlineContent outlineContent) {
        this.outlineContent = outlineContent;
    }

    public CheckPlan getCheckPlan() {
        return checkPlan;
    }

    public void setCheckPlan(CheckPlan checkPlan) {
        this.checkPlan = checkPlan;
    }

    public BigDecimal getScore() {
        return score;
    }

    public void setScore(BigDecimal score) {
        this.score = score;
    }

    public CheckRecord getCheckRecord() {
        return checkRecord;
    }

    public void setCheckRecord(CheckRecord checkRecord) {
        this.checkRecord = checkRecord;
    }

    public SysUser getCreateUser() {
        return createUser;
    }

    public void setCreateUser(SysUser createUser) {
        this.createUser = createUser;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }


    public String getChangeType() {
        return changeType;
    }

    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }

    public Date getAuditDate() {
        return auditDate;
    }

    public void setAuditDate(Date auditDate) {
        this.auditDate = auditDate;
    }

    public String getAuditContent() {
        return auditContent;
    }

    public void setAuditContent(String auditContent) {
        this.auditContent = auditContent;
    }

    public SysUser getAuditor() {
        return auditor;
    }

    public void setAuditor(SysUser auditor) {
        this.auditor = auditor;
    }


    public SysUser getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(SysUser updateUser) {
        this.updateUser = updateUser;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    public Dictionary getWorkNode() {
        return workNode;
    }

    public void setWorkNode(Dictionary workNode) {
        this.workNode = workNode;
    }

    public String getIllegalNotice() {
        return illegalNotice;
    }

    public void setIllegalNotice(String illegalNotice) {
        this.illegalNotice = illegalNotice;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getIllegalChangeRecord() {
        return illegalChangeRecord;
    }

    public void setIllegalChangeRecord(String illegalChangeRecord) {
        this.illegalChangeRecord = illegalChangeRecord;
    }

    public Dictionary getIllegalBigClass() {
        return illegalBigClass;
    }

    public void setIllegalBigClass(Dictionary illegalBigClass) {
        this.illegalBigClass = illegalBigClass;
    }

    public Dictionary getIllegalType() {
        return illegalType;
    }

    public void setIllegalType(Dictionary illegalType) {
        this.illegalType = illegalType;
    }

    public Integer getIsClassicCase() {
        return isClassicCase;
    }

    public void setIsClassicCase(Integer isClassicCase) {
        this.isClassicCase = isClassicCase;
    }

    public String getIllegalDes() {
        return illegalDes;
    }

    public void setIllegalDes(String illegalDes) {
        this.illegalDes = illegalDes;
    }

    public IllegalCorrect getIllegalCorrect() {
        return illegalCorrect;
    }

    public void setIllegalCorrect(IllegalCorrect illegalCorrect) {
        this.illegalCorrect = illegalCorrect;
    }

    /**
     * Returns false for any object whose runtime class is not exactly Illegal, so under this
     * method a subclass instance is never equal to a plain Illegal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Illegal illegal = (Illegal) o;
        // Objects.equals treats two nulls as equal and null against non-null as unequal; the chain
        // stops at the first mismatch, so field order affects only speed.
        return Objects.equals(id, illegal.id) &&
                Objects.equals(checkRecord, illegal.checkRecord) &&
                Objects.equals(planDay, illegal.planDay) &&
                Objects.equals(outlineContent, illegal.outlineContent) &&
                Objects.equals(checkPlan, illegal.checkPlan) &&
                Objects.equals(illegalDes, illegal.illegalDes) &&
                Objects.equals(illegalType, illegal.illegalType) &&
                Objects.equals(illegalQuality, illegal.illegalQuality) &&
                Objects.equals(score, illegal.score) &&
                Objects.equals(illegalBigClass, illegal.illegalBigClass) &&
                Objects.equals(offenders, illegal.offenders) &&
                Objects.equals(illegalDept, illegal.illegalDept) &&
                Objects.equals(illegalWorkTeam, illegal.illegalWorkTeam) &&
                Objects.equals(illegalReason, illegal.illegalReason) &&
                Objects.equals(dealLevel, illegal.dealLevel) &&
                Objects.equals(dealPerson, illegal.dealPerson) &&
                Objects.equals(illegalDate, illegal.illegalDate) &&
                Objects.equals(illegalPic, illegal.illegalPic) &&
                Objects.equals(workNode, illegal.workNode) &&
                Objects.equals(illegalNotice, illegal.illegalNotice) &&
                Objects.equals(illegalChangeRecord, illegal.illegalChangeRecord) &&
                Objects.equals(isClassicCase, illegal.isClassicCase) &&
                Objects.equals(auditContent, illegal.auditContent) &&
                Objects.equals(auditor, illegal.auditor) &&
                Objects.equals(auditDate, illegal.auditDate) &&
                Objects.equals(createUser, illegal.createUser) &&
                Objects.equals(createDate, illegal.createDate) &&
                Objects.equals(status, illegal.status) &&
                Objects.equals(memo, illegal.memo) &&
                Objects.equals(illegalCorrect, illegal.illegalCorrect) &&
                Objects.equals(updateUser, illegal.updateUser) &&
                Objects.equals(updateDate, illegal.updateDate);
    }

    /**
     * Hashes exactly the 32 fields that equals compares, which keeps equal records at equal
     * hashes; a field added to one method has to be added to the other.
     */
    @Override
    public int hashCode() {

        // Objects.hash counts a null field as 0 and weights each value by its position, so
        // reordering the arguments changes the numbers but not the agreement with equals.
        return Objects.hash(id, checkRecord, planDay, outlineContent, checkPlan, illegalDes, illegalType, illegalQuality, score, illegalBigClass, offenders, illegalDept, illegalWorkTeam, illegalReason, dealLevel, dealPerson, illegalDate, illegalPic, workNode, illegalNotice, illegalChangeRecord, isClassicCase, auditContent, auditor, auditDate, createUser, createDate, status, memo, updateUser, illegalCorrect, updateDate);
    }
}
