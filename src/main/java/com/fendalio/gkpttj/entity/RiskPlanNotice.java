/*
 * Holds one risk plan notice as a plain bean: public fields, each with a getter and setter, and no
 * logic beyond assignment. It is not Serializable and overrides neither equals nor hashCode, so
 * two instances are equal only when they are the same object. Warning timing is held twice, as the
 * Dates warnBegin and warnEnd and as the String warnTime, and nothing here keeps them consistent.
 */
package com.fendalio.gkpttj.entity;

import java.util.Date;
import java.util.List;

/**
 * Because equality is by identity, a HashSet keeps two instances with identical field values as
 * separate entries.
 */
public class RiskPlanNotice {
	public String id;
	/**
	 * A Dictionary reference, stored without null checks.
	 */
	public Dictionary workRisk;
	public String deptRelease;
	public Date releaseTime;
	public String riskAnalysis;
	public String deptDuty;
	public Date warnBegin;
	public Date warnEnd;
	/**
	 * Kept as a String, unlike warnBegin and warnEnd, and never derived from them in this class.
	 */
	public String warnTime;
	public String riskTopical;
	public Date riskRemoveTime;
	public String staffPer;
	public String controlMeasures;
	public String deptMain;
	public String signDept;
	public String signPer;
	public String auditPer;
	public String createId;
	public Date createTime;
	public String flowId;
	public String taskId;
	
	/**
	 * Boxed types let riskLevel and warnState stay null when unset; unboxing a null one throws
	 * NullPointerException.
	 */
	public Integer riskLevel;
	public String warnCode;
	public Integer warnState;

	/**
	 * The list is stored and returned by reference, so callers share it.
	 */
	public List<RiskMeasure> measures;

	public String getWarnTime() {
		return warnTime;
	}

	public void setWarnTime(String warnTime) {
		this.warnTime = warnTime;
	}

	public Date getReleaseTime() {
		return releaseTime;
	}

	public void setReleaseTime(Date releaseTime) {
		this.releaseTime = releaseTime;
	}

	public List<RiskMeasure> getMeasures() {
		return measures;
	}

	public void setMeasures(List<RiskMeasure> measures) {
		this.measures = measures;
	}

	public Date getRiskRemoveTime() {
		return riskRemoveTime;
	}

	public void setRiskRemoveTime(Date riskRemoveTime) {
		this.riskRemoveTime = riskRemoveTime;
	}

	public Integer getRiskLevel() {
		return riskLevel;
	}

	public void setRiskLevel(Integer riskLevel) {
		this.riskLevel = riskLevel;
	}

	public String getDeptRelease() {
		return deptRelease;
	}

	public void setDeptRelease(String deptRelease) {
		this.deptRelease = deptRelease;
	}

	public String getDeptDuty() {
		return deptDuty;
	}

	public void setDeptDuty(String deptDuty) {
		this.deptDuty = deptDuty;
	}

	public String getDeptMain() {
		return deptMain;
	}

	public void setDeptMain(String deptMain) {
		this.deptMain = deptMain;
	}

	public String getSignDept() {
		return signDept;
	}

	public void setSignDept(String signDept) {
		this.signDept = signDept;
	}

	public String getControlMeasures() {
		return controlMeasures;
	}

	public void setControlMeasures(String controlMeasures) {
		this.controlMeasures = controlMeasures;
	}

	public String getRiskTopical() {
		return riskTopical;
	}

	public void setRiskTopical(String riskTopical) {
		this.riskTopical = riskTopical;
	}

	public String getRiskAnalysis() {
		return riskAnalysis;
	}

	public void setRiskAnalysis(String riskAnalysis) {
		this.riskAnalysis = riskAnalysis;
	}

	public String getStaffPer() {
		return staffPer;
	}

	public void setStaffPer(String staffPer) {
		this.staffPer = staffPer;
	}

	public String getSignPer() {
		return signPer;
	}

	public void setSignPer(String signPer) {
		this.signPer = signPer;
	}

	public String getAuditPer() {
		return auditPer;
	}

	public void setAuditPer(String auditPer) {
		this.auditPer = auditPer;
	}

	public String getId() {
		return id;
	}

	/**
	 * Unlike setId in RiskJobNotice and RiskOpinion, this one keeps blank ids as given instead of
	 * turning them into null.
	 */
	public void setId(String id) {
		this.id = id;
	}

	public String getCreateId() {
		return createId;
	}

	public void setCreateId(String createId) {
		this.createId = createId;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public String getFlowId() {
		return flowId;
	}

	public void setFlowId(String flowId) {
		this.flowId = flowId;
	}

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public Integer getWarnState() {
		return warnState;
	}

	public void setWarnState(Integer warnState) {
		this.warnState = warnState;
	}

	public String getWarnCode() {
		return warnCode;
	}

	public void setWarnCode(String warnCode) {
		this.warnCode = warnCode;
	}

	public Dictionary getWorkRisk() {
		return workRisk;
	}

	public void setWorkRisk(Dictionary workRisk) {
		this.workRisk = workRisk;
	}

	/**
	 * Returns the stored Date itself, so a caller that changes it changes this notice too.
	 */
	public Date getWarnBegin() {
		return warnBegin;
	}

	public void setWarnBegin(Date warnBegin) {
		this.warnBegin = warnBegin;
	}

	public Date getWarnEnd() {
		return warnEnd;
	}

	public void setWarnEnd(Date warnEnd) {
		this.warnEnd = warnEnd;
	}

}
