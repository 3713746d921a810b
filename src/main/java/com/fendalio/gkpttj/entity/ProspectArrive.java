/*
 * Records one arrival or leaving event at a work site. It ties a reporting user, coordinates,
 * times and an address to the planDay and elnoRel references. The class is a plain serializable
 * bean with public fields, and its getters and setters pass values through unchanged, with nothing
 * validated or derived.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;
import java.util.Date;

public class ProspectArrive implements Serializable {
	public static final long serialVersionUID = -7768637914227571159L;
	public String id;
	public PlanDay planDay;//线路日工作计划实体id
	public ElnoRel elnoRel;//周计划Id
	/**
	 * Coordinates stay as strings exactly as given. No parsing or range check happens here, so
	 * consumers must convert and check them themselves.
	 */
	public String arriveLon;//到达经度
	public String arriveLat;//到达纬度
	/**
	 * Being an Integer it may be null, and nothing here rejects values other than those listed in
	 * its comment.
	 */
	public Integer arriveType;//到达类型：1:到达，2:离开
	public SysUser arrivePerson;//到达人员编号（线路日工作到达时使用
	/**
	 * arrivePersonName is set on its own and is never taken from arrivePerson, so the two can
	 * disagree unless the caller sets both.
	 */
	public String arrivePersonName;
	/**
	 * arriveTime and leaveTime are independent fields with no ordering checked between them. Their
	 * getters return the stored Date objects, not copies.
	 */
	public Date arriveTime;//到达时间
	public Date leaveTime;//离开时间
	public String address;//地址
	public String memo;//备注
	public SysUser creater;//创建者id
	public Date createDate;//创建时间

	public String getAddress() {
		return address;
	}
	public String getArriveLat() {
		return arriveLat;
	}
	public String getArriveLon() {
		return arriveLon;
	}
	public SysUser getArrivePerson() {
		return arrivePerson;
	}
	public String getArrivePersonName() {
		return arrivePersonName;
	}
	public Date getArriveTime() {
		return arriveTime;
	}
	public Integer getArriveType() {
		return arriveType;
	}
	public Date getCreateDate() {
		return createDate;
	}
	public SysUser getCreater() {
		return creater;
	}
	public String getId() {
		return id;
	}
	public Date getLeaveTime() {
		return leaveTime;
	}
	public String getMemo() {
		return memo;
	}
	public PlanDay getPlanDay() {
		return planDay;
	}
	public ElnoRel getElnoRel() {
		return elnoRel;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public void setArriveLat(String arriveLat) {
		this.arriveLat = arriveLat;
	}
	public void setArriveLon(String arriveLon) {
		this.arriveLon = arriveLon;
	}
	public void setArrivePerson(SysUser arrivePerson) {
		this.arrivePerson = arrivePerson;
	}
	public void setArrivePersonName(String arrivePersonName) {
		this.arrivePersonName = arrivePersonName;
	}
	public void setArriveTime(Date arriveTime) {
		this.arriveTime = arriveTime;
	}
	public void setArriveType(Integer arriveType) {
		this.arriveType = arriveType;
	}
	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
	public void setCreater(SysUser creater) {
		this.creater = creater;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setLeaveTime(Date leaveTime) {
		this.leaveTime = leaveTime;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public void setPlanDay(PlanDay planDay) {
		this.planDay = planDay;
	}
	public void setElnoRel(ElnoRel elnoRel) {
		this.elnoRel = elnoRel;
	}
	
	
}
