/*
 * Records a change of arriving person on a PlanDay, keeping one SysUser from before the change and
 * one from after. The id, state and createDate are plain strings, so no format or allowed values
 * are enforced here. The class has no equals or hashCode, so two instances are equal only when
 * they are the same object.
 */
package com.fendalio.gkpttj.entity;

public class PlanArrivingStationModify {
    public PlanDay planDay;

    public String id;

    public String state;

    public String createDate;

    /**
     * Each of the before and after fields holds a single SysUser reference and may be null until
     * set.
     */
    public SysUser arrivePersonsBefore;

    public SysUser arrivePersonsAfter;

    public PlanDay getPlanDay() {
        return planDay;
    }

    public String getId() {
        return id;
    }

    public String getState() {
        return state;
    }

    public String getCreateDate() {
        return createDate;
    }

    public SysUser getArrivePersonsBefore() {
        return arrivePersonsBefore;
    }

    public SysUser getArrivePersonsAfter() {
        return arrivePersonsAfter;
    }

    public void setPlanDay(PlanDay planDay) {
        this.planDay = planDay;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setArrivePersonsBefore(SysUser arrivePersonsBefore) {
        this.arrivePersonsBefore = arrivePersonsBefore;
    }

    public void setArrivePersonsAfter(SysUser arrivePersonsAfter) {
        this.arrivePersonsAfter = arrivePersonsAfter;
    }
}
