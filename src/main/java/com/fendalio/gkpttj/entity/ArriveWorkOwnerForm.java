/*
 * A form that names a work owner's arrival by two ids, one for an arrival-person record and one
 * for a day plan, each held in its own nested bean with an id setter.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;

/**
 * 到岗到位 (工作负责人) 表单
 */
public class ArriveWorkOwnerForm implements Serializable {

    /**
     * Both beans start null and stay null until a setter or a direct assignment fills them.
     */
    public ArrivePersonsAfterBean arrivePersonsAfter;
    public PlanDayBean planDay;

    public void setArrivePersonsAfter(ArrivePersonsAfterBean arrivePersonsAfter) {
        this.arrivePersonsAfter = arrivePersonsAfter;
    }

    public void setPlanDay(PlanDayBean planDay) {
        this.planDay = planDay;
    }

    public static class ArrivePersonsAfterBean implements Serializable {

        public String id;

        public void setId(String id) {
            this.id = id;
        }
    }

    public static class PlanDayBean implements Serializable {

        public String id;

        public void setId(String id) {
            this.id = id;
        }
    }
}
