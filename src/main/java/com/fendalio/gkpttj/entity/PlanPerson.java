/*
 * Links a PlanDay to three work-manager users, two of them marked as before and after a claim,
 * along with a state code and a creation date, through plain getters and setters.
 */
package com.fendalio.gkpttj.entity;

import java.util.Date;

public class PlanPerson {
    public String id;
    public PlanDay planDay;
    public Integer state;
    public Date createDate;// 创建时间
    public SysUser workMangerEx;
    public SysUser workMangerBef;// 领取前的班长
    public SysUser workMangerAft;// 领取后的班长

    public Date getCreateDate() {
        return createDate;
    }

    public String getId() {
        return id;
    }

    public PlanDay getPlanDay() {
        return planDay;
    }

    /**
     * Unboxes the Integer field, so calling it before any setState or direct field write throws
     * NullPointerException; setState takes an int and so never stores null.
     */
    public int getState() {
        return state;
    }

    public SysUser getWorkMangerAft() {
        return workMangerAft;
    }

    public SysUser getWorkMangerBef() {
        return workMangerBef;
    }

    public SysUser getWorkMangerEx() {
        return workMangerEx;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPlanDay(PlanDay planDay) {
        this.planDay = planDay;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setWorkMangerAft(SysUser workMangerAft) {
        this.workMangerAft = workMangerAft;
    }

    public void setWorkMangerBef(SysUser workMangerBef) {
        this.workMangerBef = workMangerBef;
    }

    public void setWorkMangerEx(SysUser workMangerEx) {
        this.workMangerEx = workMangerEx;
    }
}
