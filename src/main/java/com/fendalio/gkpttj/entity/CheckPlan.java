/*
 * Holds one inspection plan: the plan day it belongs to, a status, a start and end time, the
 * inspectors, and who created and last changed it and when. Accessors assign and return references
 * directly, with no checks or copies. It overrides neither equals nor hashCode, so two plans are
 * equal only when they are the same object. CheckList compares its checkPlan the same way.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class CheckPlan implements Serializable {

    /**
     * Stream version for Java serialization; a changed value makes earlier serialized plans fail
     * to load.
     */
    public static final long serialVersionUID = -7768637914227571159L;

    // ID
    public String id;

    // 检查日计划
    public PlanDay planDay;

    // 检查类型 1
    public Integer status;

    // 开始时间
    public Date startTime;

    // 结束时间
    public Date endTime;

    // 检查人
    public List<SysUser> inspectors;

    // 创建人
    public SysUser createUser;

    // 修改人
    public SysUser updateUser;

    // 创建时间
    public Date createDate;

    // 修改时间
    public Date updateDate;

    // app端 点击添加时的 唯一值
    public String mxVirtualId;

    /**
     * No-argument constructor; every field starts null.
     */
    public CheckPlan() {
    }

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

    public List<SysUser> getInspectors() {
        return inspectors;
    }

    public String getMxVirtualId() {
        return mxVirtualId;
    }

    public PlanDay getPlanDay() {
        return planDay;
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

    /**
     * Keeps the caller's list, so later changes to it show through getInspectors.
     */
    public void setInspectors(List<SysUser> inspectors) {
        this.inspectors = inspectors;
    }

    public void setMxVirtualId(String mxVirtualId) {
        this.mxVirtualId = mxVirtualId;
    }

    public void setPlanDay(PlanDay planDay) {
        this.planDay = planDay;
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

}
