/*
 * Pairs a day plan with the arriving person before and after a change, plus an id, a confirm state
 * and a creation date kept as text.
 */
package com.fendalio.gkpttj.entity;

/**
 * 到位确认实体
 */
public class ArrivingStationConfirm {

	public String id;
	/**创建时间*/
	public String createDate;
	/**状态 1--已确认 0--未确认 */
	public int state; 
	/**定修原计划*/
	public PlanDay planDay;
	/**到位人员变更前*/
	public SysUser arrivePersonsBefore;
	/**到位人员变更后*/
	public SysUser arrivePersonsAfter;
	
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	/**
	 * createDate is a String, so no date parsing or format check happens here.
	 */
	public String getCreateDate() {
		return createDate;
	}
	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}
	/**
	 * state is a primitive int, so a new instance starts at 0, which the field's own note reads as
	 * unconfirmed.
	 */
	public int getState() {
		return state;
	}
	public void setState(int state) {
		this.state = state;
	}
	public PlanDay getPlanDay() {
		return planDay;
	}
	public void setPlanDay(PlanDay planDay) {
		this.planDay = planDay;
	}
	public SysUser getArrivePersonsBefore() {
		return arrivePersonsBefore;
	}
	public void setArrivePersonsBefore(SysUser arrivePersonsBefore) {
		this.arrivePersonsBefore = arrivePersonsBefore;
	}
	public SysUser getArrivePersonsAfter() {
		return arrivePersonsAfter;
	}
	public void setArrivePersonsAfter(SysUser arrivePersonsAfter) {
		this.arrivePersonsAfter = arrivePersonsAfter;
	}
	
	
	

}
