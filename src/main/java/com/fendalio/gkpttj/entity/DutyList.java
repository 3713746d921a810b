/*
 * Models one duty entry: its kind and status codes, a description, a risk type and factor, a job
 * class, the assigned users, the plan day and plan it belongs to, an assessment rule, and its
 * creator and creation time. It owns a list of DutyAttachment objects, and each of those points
 * back to its DutyList through its own dutyList field. Every accessor is a plain field read or
 * write with no validation. There is no equals or hashCode, so two instances compare by identity.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class DutyList implements Serializable {
	public static final long serialVersionUID = -7768637914227571159L;
	/**
	 * 主键
	 */
	public String id;
	/**
	 * 一岗双责 or 一岗一责
	 */
	public Integer typeZg;
	/**
	 * 职责内容描述
	 */
	public String des;
	/**
	 * 安全风险类型
	 */
	public String riskType;
	/**
	 * 安全风险因素
	 */
	public String riskFactor;
	/**
	 * 职责状态
	 */
	public Integer status;
	/**
	 * 工种
	 */
	public String jobClass;
	/**
	 * 职责人员ID
	 */
	public String dutyUserIds;
	/**
	 * 管控计划日
	 */
	public PlanDay planDay;
	/**
	 * 管控赋分细则
	 */
	public PersonSafetyOutlineContent personSafetyOutlineContent;
	/**
	 * 管控赋分细则ID
	 */
	public String personSafetyOutlineContentId;
	/**
	 * 管控计划
	 */
	public PlanTimely planTimely;
	/**
	 * 创建者
	 */
	public String createrId;
	/**
	 * 创建时间
	 */
	public Date createDate;
	
	/**
	 * May be null until it is set. The getter returns this same list object, so changes made
	 * through it change this entity.
	 */
	public List<DutyAttachment> dutyAttachments;
	
	public Date getCreateDate() {
		return createDate;
	}
	public String getCreaterId() {
		return createrId;
	}
	public String getDes() {
		return des;
	}
	
	public List<DutyAttachment> getDutyAttachments() {
		return dutyAttachments;
	}
	/**
	 * The assigned user ids are held in a single String and are not parsed or split here.
	 */
	public String getDutyUserIds() {
		return dutyUserIds;
	}
	public String getId() {
		return id;
	}
	public String getJobClass() {
		return jobClass;
	}
	
	public PersonSafetyOutlineContent getPersonSafetyOutlineContent() {
		return personSafetyOutlineContent;
	}
	public String getPersonSafetyOutlineContentId() {
		return personSafetyOutlineContentId;
	}
	public PlanDay getPlanDay() {
		return planDay;
	}
	public PlanTimely getPlanTimely() {
		return planTimely;
	}
	public String getRiskFactor() {
		return riskFactor;
	}
	public String getRiskType() {
		return riskType;
	}
	public Integer getStatus() {
		return status;
	}
	public Integer getTypeZg() {
		return typeZg;
	}
	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
	public void setCreaterId(String createrId) {
		this.createrId = createrId;
	}
	public void setDes(String des) {
		this.des = des;
	}
	
	public void setDutyAttachments(List<DutyAttachment> dutyAttachments) {
		this.dutyAttachments = dutyAttachments;
	}
	public void setDutyUserIds(String dutyUserIds) {
		this.dutyUserIds = dutyUserIds;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setJobClass(String jobClass) {
		this.jobClass = jobClass;
	}
	public void setPersonSafetyOutlineContent(PersonSafetyOutlineContent personSafetyOutlineContent) {
		this.personSafetyOutlineContent = personSafetyOutlineContent;
	}
	/**
	 * This id is set separately from personSafetyOutlineContent, and neither setter updates the
	 * other. They can therefore disagree unless callers set both.
	 */
	public void setPersonSafetyOutlineContentId(String personSafetyOutlineContentId) {
		this.personSafetyOutlineContentId = personSafetyOutlineContentId;
	}
	public void setPlanDay(PlanDay planDay) {
		this.planDay = planDay;
	}
	public void setPlanTimely(PlanTimely planTimely) {
		this.planTimely = planTimely;
	}
	public void setRiskFactor(String riskFactor) {
		this.riskFactor = riskFactor;
	}
	public void setRiskType(String riskType) {
		this.riskType = riskType;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	public void setTypeZg(Integer typeZg) {
		this.typeZg = typeZg;
	}
	
}
