/*
 * Holds a mutable record whose fields are strings, a creation Date, SysUser and SysDept references
 * and a list of RiskFile. It does not implement Serializable and does not override equals.
 * hashCode only defers to Object, so equality and hashing both follow object identity and not
 * field values.
 */
package com.fendalio.gkpttj.entity;

import java.util.Date;
import java.util.List;

/**
 * @Description 防违章提醒实体类
 */
public class ViolationWarning {
    /**
     * 主键ID
     */
    public String id;
    /**
     * 分项工程
     */
    public String checking;
    /**
     * 存留隐患地点
     */
    public String address;
    /**
     * 现有问题描述
     */
    public String description;
    /**
     * 附件ID
     */
    public String fileId;
    /**
     * 审核状态
     */
    public String auditStatus;
    /**
     * 审核意见
     */
    public String auditOpinion;
    /**
     * 审核人员
     */
    public SysUser auditPer;
    /**
     * 巡检维护计划id
     */
    public String planDayId;
    /**
     * 巡检人员
     */
    public SysUser inspectionPer;
   /**
    *巡检单位
    */
    public SysDept inspectionUnit;
    /**
     * 创建人
     */
    public String createId;
    /**
     * 创建时间
     */
    public Date createTime;

    /**
     * Stored as given and not kept in step with fileId. Nothing in this class ties the list to
     * that single id.
     */
    public List<RiskFile> files;

    public String getAddress() {
        return address;
    }

    public String getAuditOpinion() {
        return auditOpinion;
    }

    public SysUser getAuditPer() {
        return auditPer;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public String getChecking() {
        return checking;
    }

    public String getCreateId() {
        return createId;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public String getFileId() {
        return fileId;
    }

    public List<RiskFile> getFiles() {
        return files;
    }

    public String getId() {
        return id;
    }

    public SysUser getInspectionPer() {
        return inspectionPer;
    }

    public SysDept getInspectionUnit() {
        return inspectionUnit;
    }

    public String getPlanDayId() {
        return planDayId;
    }

    @Override
    public int hashCode() {
        // Calls Object.hashCode, so two instances with identical fields still usually hash
        // differently. As map or set keys they work only by identity.
        return super.hashCode();
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAuditOpinion(String auditOpinion) {
        this.auditOpinion = auditOpinion;
    }

    public void setAuditPer(SysUser auditPer) {
        this.auditPer = auditPer;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setChecking(String checking) {
        this.checking = checking;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show through getFiles.
     */
    public void setFiles(List<RiskFile> files) {
        this.files = files;
    }

    /**
     * Stores the id unchanged, so blank strings are kept as they are, not turned into null.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setInspectionPer(SysUser inspectionPer) {
        this.inspectionPer = inspectionPer;
    }

    public void setInspectionUnit(SysDept inspectionUnit) {
        this.inspectionUnit = inspectionUnit;
    }

    public void setPlanDayId(String planDayId) {
        this.planDayId = planDayId;
    }

}
