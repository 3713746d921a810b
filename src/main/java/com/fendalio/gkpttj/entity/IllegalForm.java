/*
 * Holds one violation record (违章单) as a mutable bean: who recorded and last changed it, the
 * violation itself, its classification ids, how it was handled and audited, and the check plan,
 * work point and team it belongs to. Every field is public and also has a plain getter and setter,
 * so reading or writing either way has the same effect. Besides record data it carries fields its
 * own comments mark as a check time range and paging parameters. No method checks, trims or
 * converts a value, so nulls and empty strings pass through unchanged.
 */
package com.fendalio.gkpttj.entity;

import java.util.Date;

/**
 * 违章单
 *
 */
public class IllegalForm {
    /**
     * Kept as a String with no format check; stays null until set.
     */
    public String id;
    /**
     * The creator and updater are held as whole SysUser objects, while dealPersonId and auditorId
     * further down are plain id strings.
     */
    public SysUser createUser;            // 记录人
    public Date createDate;            //记录时间
    public SysUser updateUser;            // 修改人
    public Date updateDate;        //修改时间
    public String memo;        //备注
    /**
     * A single String, so several offenders, if present, share one field in whatever form the
     * caller writes them.
     */
    public String offenders;    //违章人员
    public Date illegalDate;    //违章日期
    /**
     * The free-text unit name and illegalDeptId below are set separately; nothing here keeps the
     * two in step.
     */
    public String illegalDept;    //违章单位
    public String illegalDeptId;    //违章部门id
    public String illegalDes;    //违章描述
    public String illegalReason;    //违章原因
    /**
     * An array, so one record can hold several picture paths; the getter and setter pass the same
     * array reference, so editing the array after a set or get changes this record too.
     */
    public String[] illegalPicPath;    //违章图片路径
    public String illegalNotice;    //曝光栏
    /**
     * A boxed Integer rather than a boolean, so it can be null when unset; this class gives no
     * meaning to particular values.
     */
    public Integer isClassicCase;    //是否典型案例
    public String illegalTypeId;    //违章类型id
    public String illegalBigClassId;    //违章大类id
    public String illegalQualityId;    //违章性质id
    public String dealPersonId;    //处理人id
    public String dealLevelId;    //处理层级id
    public String auditorId;    //审核人id
    public Date auditDate;    //审核日期
    public String auditContent;    //审核内容
    public String illegalChangeRecord;    //整改记录
    public String constructionDept;    //建设单位
    /**
     * A boxed Double that is null until set; auto-unboxing it to a primitive double while null
     * throws NullPointerException.
     */
    public Double score;    //分值
    public String checkPlanId;    //检查计划id
    public String riskFactor;    //风险因素
    public String workNodeId;    //工号点id

    public String illegalWorkTeamId;    //施工作业班组id
    public String outlineContentId;    //大纲内容id(项目季度检查大纲id)
    public String planDayId;    //每日检查计划id
    /**
     * startTime and endTime are separate from illegalDate, and nothing here checks that the start
     * is not after the end.
     */
    public Date startTime;    //检查开始时间;
    public Date endTime;    //检查结束时间
    /**
     * A boxed Integer with no range or allowed values defined in this class.
     */
    public Integer status;    //状态
    /**
     * Every new instance starts at page 1 with 20 rows per page until a setter or a direct write
     * changes them.
     */
    public int page = 1;        //分页参数
    public int limit = 20;        //分页参数

    public String getAuditContent() {
        return auditContent;
    }

    public Date getAuditDate() {
        return auditDate;
    }

    public String getAuditorId() {
        return auditorId;
    }

    public String getCheckPlanId() {
        return checkPlanId;
    }

    public String getConstructionDept() {
        return constructionDept;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public SysUser getCreateUser() {
        return createUser;
    }

    public String getDealLevelId() {
        return dealLevelId;
    }

    public String getDealPersonId() {
        return dealPersonId;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public String getIllegalBigClassId() {
        return illegalBigClassId;
    }

    public String getIllegalChangeRecord() {
        return illegalChangeRecord;
    }

    public Date getIllegalDate() {
        return illegalDate;
    }

    public String getIllegalDept() {
        return illegalDept;
    }

    public String getIllegalDeptId() {
        return illegalDeptId;
    }

    public String getIllegalDes() {
        return illegalDes;
    }

    public String getIllegalNotice() {
        return illegalNotice;
    }

    public String[] getIllegalPicPath() {
        return illegalPicPath;
    }

    public String getIllegalQualityId() {
        return illegalQualityId;
    }

    public String getIllegalReason() {
        return illegalReason;
    }

    public String getIllegalTypeId() {
        return illegalTypeId;
    }

    public String getIllegalWorkTeamId() {
        return illegalWorkTeamId;
    }

    public Integer getIsClassicCase() {
        return isClassicCase;
    }

    /**
     * Returns a primitive int, so unlike the boxed fields it is never null.
     */
    public int getLimit() {
        return limit;
    }

    public String getMemo() {
        return memo;
    }

    public String getOffenders() {
        return offenders;
    }

    public String getOutlineContentId() {
        return outlineContentId;
    }

    public int getPage() {
        return page;
    }

    public String getPlanDayId() {
        return planDayId;
    }

    public String getRiskFactor() {
        return riskFactor;
    }

    public Double getScore() {
        return score;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Integer getStatus() {
        return status;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public SysUser getUpdateUser() {
        return updateUser;
    }

    public String getWorkNodeId() {
        return workNodeId;
    }

    public void setAuditContent(String auditContent) {
        this.auditContent = auditContent;
    }

    public void setAuditDate(Date auditDate) {
        this.auditDate = auditDate;
    }

    public void setAuditorId(String auditorId) {
        this.auditorId = auditorId;
    }

    public void setCheckPlanId(String checkPlanId) {
        this.checkPlanId = checkPlanId;
    }

    public void setConstructionDept(String constructionDept) {
        this.constructionDept = constructionDept;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setCreateUser(SysUser createUser) {
        this.createUser = createUser;
    }

    public void setDealLevelId(String dealLevelId) {
        this.dealLevelId = dealLevelId;
    }

    public void setDealPersonId(String dealPersonId) {
        this.dealPersonId = dealPersonId;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIllegalBigClassId(String illegalBigClassId) {
        this.illegalBigClassId = illegalBigClassId;
    }

    public void setIllegalChangeRecord(String illegalChangeRecord) {
        this.illegalChangeRecord = illegalChangeRecord;
    }

    public void setIllegalDate(Date illegalDate) {
        this.illegalDate = illegalDate;
    }

    public void setIllegalDept(String illegalDept) {
        this.illegalDept = illegalDept;
    }

    public void setIllegalDeptId(String illegalDeptId) {
        this.illegalDeptId = illegalDeptId;
    }

    public void setIllegalDes(String illegalDes) {
        this.illegalDes = illegalDes;
    }

    public void setIllegalNotice(String illegalNotice) {
        this.illegalNotice = illegalNotice;
    }

    public void setIllegalPicPath(String[] illegalPicPath) {
        this.illegalPicPath = illegalPicPath;
    }

    public void setIllegalQualityId(String illegalQualityId) {
        this.illegalQualityId = illegalQualityId;
    }

    public void setIllegalReason(String illegalReason) {
        this.illegalReason = illegalReason;
    }

    public void setIllegalTypeId(String illegalTypeId) {
        this.illegalTypeId = illegalTypeId;
    }

    public void setIllegalWorkTeamId(String illegalWorkTeamId) {
        this.illegalWorkTeamId = illegalWorkTeamId;
    }

    public void setIsClassicCase(Integer isClassicCase) {
        this.isClassicCase = isClassicCase;
    }

    /**
     * Takes the value as given: zero or negative limits are stored without a check.
     */
    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setOffenders(String offenders) {
        this.offenders = offenders;
    }

    public void setOutlineContentId(String outLineContentId) {
        this.outlineContentId = outLineContentId;
    }

    /**
     * Takes the value as given: zero or negative page numbers are stored without a check.
     */
    public void setPage(int page) {
        this.page = page;
    }

    public void setPlanDayId(String planDayId) {
        this.planDayId = planDayId;
    }

    public void setRiskFactor(String riskFactor) {
        this.riskFactor = riskFactor;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    public void setUpdateUser(SysUser updateUser) {
        this.updateUser = updateUser;
    }

    public void setWorkNodeId(String workNodeId) {
        this.workNodeId = workNodeId;
    }
}
