/*
 * Carries the values a client sends to create, edit or list inspection plans, in a flatter form
 * than CheckPlan. The plan day is given as an id and a name, and the inspectors as one string
 * instead of a list of users. page and limit default to 1 and 20. No field is checked or converted
 * here, and with no equals or hashCode override, instances compare by reference.
 */
package com.fendalio.gkpttj.entity;

import java.util.Date;

public class CheckPlanForm {
    // id
    public String id;

    // 检查日计划 | 修改时必填
    public String planDayId;

    /**
     * Display name of the plan day, kept alongside planDayId and not derived from it.
     */
    public String planDayName;

    // 检查类型 1
    public String type;

    // 状态
    public Integer status;

    // 开始时间
    public Date startTime;

    // 结束时间
    public Date endTime;

    // 检查人 | 修改时必填
    public String inspectors;

    // 登记人
    public SysUser createUser;

    // 修改人
    public SysUser updateUser;

    // 创建时间
    public Date createDate;

    // 更新时间
    public Date updateDate;

    // 起始页
    public int page = 1;

    // 每页条数
    public int limit = 20;

    public Date getCreateDate() {
        return createDate;
    }

    public SysUser getCreateUser() {
        return createUser;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the raw string as stored; the form does not split it into users.
     */
    public String getInspectors() {
        return inspectors;
    }

    public int getLimit() {
        return limit;
    }

    public int getPage() {
        return page;
    }

    public String getPlanDayId() {
        return planDayId;
    }

    public String getPlanDayName() {
        return planDayName;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Integer getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public SysUser getUpdateUser() {
        return updateUser;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setCreateUser(SysUser createUser) {
        this.createUser = createUser;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInspectors(String inspectors) {
        this.inspectors = inspectors;
    }

    /**
     * No bound is enforced: zero or a negative limit is stored as given, replacing the default of
     * 20.
     */
    public void setLimit(int limit) {
        this.limit = limit;
    }

    /**
     * Also unchecked; the page default of 1 holds only until this runs.
     */
    public void setPage(int page) {
        this.page = page;
    }

    public void setPlanDayId(String planDayId) {
        this.planDayId = planDayId;
    }

    public void setPlanDayName(String planDayName) {
        this.planDayName = planDayName;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    public void setUpdateUser(SysUser updateUser) {
        this.updateUser = updateUser;
    }
}
