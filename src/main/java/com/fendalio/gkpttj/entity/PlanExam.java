/*
 * Holds one review record for a PlanDay: its creating user, account, time and type, an opinion,
 * the next user and a status. setPlanDay keeps the given object reference, so later changes to
 * that PlanDay are seen through getPlanDay.
 */
package com.fendalio.gkpttj.entity;

import java.util.Date;

public class PlanExam {
    public String id;
    public SysUser createUser;
    public String account;
    public PlanDay planDay;
    public Date createTime;
    public String type;
    public String opinion;// 意见
    public SysUser nextUser;
    /**
     * Starts at 0 rather than null, so a new record's getStatus returns 0 until setStatus runs;
     * setStatus(null) can still make it null.
     */
    public Integer status = 0;// 审核状态

    public String getAccount() {
        return account;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public SysUser getCreateUser() {
        return createUser;
    }

    public String getId() {
        return id;
    }

    public SysUser getNextUser() {
        return nextUser;
    }

    public String getOpinion() {
        return opinion;
    }

    public PlanDay getPlanDay() {
        return planDay;
    }

    public Integer getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(SysUser createUser) {
        this.createUser = createUser;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNextUser(SysUser nextUser) {
        this.nextUser = nextUser;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public void setPlanDay(PlanDay planDay) {
        this.planDay = planDay;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }
}
