/*
 * A day-plan confirmation holding the plan's id and the id of the next user, both plain strings.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;

/**
 * 日计划确认表单
 */
public class ConfirmPlanForm implements Serializable {

    public String planDayId;
    public String nextUserId;

    public void setPlanDayId(String planDayId) {
        this.planDayId = planDayId;
    }

    public void setNextUserId(String nextUserId) {
        this.nextUserId = nextUserId;
    }
}
