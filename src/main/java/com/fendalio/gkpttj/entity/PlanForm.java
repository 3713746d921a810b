/*
 * Carries a plan-day id, a type string and a latitude and longitude pair; setLatitude and
 * setLongitude write the lat and lon fields, which have no getters.
 */
package com.fendalio.gkpttj.entity;

public class PlanForm {

    public String lat;
    public String lon;
    public String planDayId;
    public String type;

    public String getPlanDayId() {
        return planDayId;
    }

    public String getType() {
        return type;
    }

    public void setLatitude(String lat) {
        this.lat = lat;
    }

    public void setLongitude(String lon) {
        this.lon = lon;
    }

    public void setPlanDayId(String planDayId) {
        this.planDayId = planDayId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
