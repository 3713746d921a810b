/*
 * Holds one survey record as a mutable bean: location, work content and conditions, URL strings,
 * coordinates, people and departments, and links to plans, measures and risk entries. Plan ids are
 * resolved by getAssociatedPlanDayId and getAssociatedElnoRelId, which fall back to
 * getFirstPlanDay and getFirstElnoRel when the id string is empty. The string and set forms of
 * each plan link are set separately and never synced by this class. The static time and timeAfter
 * strings are class-wide state shared by all instances. With no equals or hashCode override, two
 * Survey objects are equal only when they are the same instance.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Survey record. A linked plan can be given as an id string (planDay, elnoRel) or as the
 * planDays/planWeeks sets; getAssociatedPlanDayId and getAssociatedElnoRelId settle which one
 * wins.
 */
public class Survey implements Serializable {

	/**
	 * Static, so one value is shared by all instances and replaced for all of them by setTime;
	 * static fields are not written by Java serialization, so a deserialized Survey sees the
	 * receiving JVM's current value.
	 */
	public static String time = "00:00:00";
	/**
	 * Class-wide like time and likewise skipped by serialization.
	 */
	public static String timeAfter = "";
	/** 主键 */
	public String id;
	public String powOffRang;
	public String powOnRang;
	/** 地址 */
	public String address;
	/** 主要工作内容 */
	public String workTasks;
	/** 作业条件 */
	public String workCondition;
	/** 作业环境*/
	public String workEnvironment;
	/**
	 * Kept as a string beside riskDictionaryList; the two setters are independent and neither
	 * fills the other.
	 */
	public String riskDictionary;
	/** 附加图片 名称 */
	public String attachment;
	/** 附加图片 路径 */
	public String picUrl;

	public String content;
	public String czlUrl;
	public String dwUrl;
	public String scUrl;
	public String zwUrl;
	public String jlUrl;
	public SysUser gjr;
	public String gjrUrl;
	public String gzpUrl;
	public String leaveLat;
	public String leaveLon;
	/** 附加备注信息 */
	public String memo;
	/** 创建者 */
	public SysUser creater;
	/** 创建日期 */
	public Date createDate;
	/** 逻辑删除标识 */
	public Integer delStatus;

	/** 查勘日期 */
	public Date surveyDate;
	public SysDept surveyDept;
	/** 现场工作负责人=现场具体工作负责人  */
	public SysUser workManger;
	/** 勘察经手人=现场工作班成员  */
	public SysUser surveyUser;
	/** 施工单位=外协单位  */
	public SysDept wbDept;
	/** 现场负责人=公司特殊作业现场监护人  */
	public SysUser surveyManger;
	/** 计划日 */
	public String planDay;
	/** 计划周 */
	public String elnoRel;
	/** 关联的计划日 */
	public Set<PlanDay> planDays;
	/**
	 * Set counterpart of the elnoRel id string, as planDays is for planDay.
	 */
	public Set<ElnoRel> planWeeks;
	/**
	 * Same pattern as riskDictionary: a string held apart from measuresAndCases, with no syncing
	 * between them.
	 */
	public String measures;
	public List<MeasuresAndCase> measuresAndCases;
	public List<Dictionary> riskDictionaryList;
	/**
	 * 编制班组
	 */
	public SysDept dept;

	/** 站名称*/
	public String station;
	/*设备名称*/
	public String deciveName;

	/*图片名称*/
	public String picName;



	public static String getTime() {
		return time;
	}

	public static String getTimeAfter() {
		return timeAfter;
	}

	/**
	 * Replaces the shared value for every Survey at once, including instances created earlier.
	 */
	public static void setTime(String time) {
		Survey.time = time;
	}

	public static void setTimeAfter(String timeAfter) {
		Survey.timeAfter = timeAfter;
	}

	public String getAddress() {
		return address;
	}

	/**
	 * 返回关联的计划日id：优先取planDay字段，否则取planDays中的第一个。
	 */
	public String getAssociatedPlanDayId() {
		// An empty string falls through to the set, but a whitespace-only string such as " " has
		// length 1 and is returned as-is. Example: planDay = "" with planDays holding one PlanDay
		// whose id is p1 gives p1; null or empty in both gives null.
		if (this.planDay != null && this.planDay.length() > 0) return planDay;
		// This local shadows the planDay field, so the lines after it see the PlanDay object, not
		// the id string.
		PlanDay planDay = getFirstPlanDay();
		if (planDay != null) return planDay.getId();
		return null;
	}

	/**
	 * Same order as the plan-day lookup: a non-empty elnoRel string first, then the first element
	 * of planWeeks, otherwise null.
	 */
	public String getAssociatedElnoRelId() {
		// Example: elnoRel = null with planWeeks holding one ElnoRel whose id is w7 returns w7;
		// elnoRel = "w3" returns w3 whatever planWeeks holds.
		if (this.elnoRel != null && this.elnoRel.length() > 0) return elnoRel;
		// Local shadows the elnoRel field, as in the plan-day lookup.
		ElnoRel elnoRel = getFirstElnoRel();
		if (elnoRel != null) return elnoRel.getId();
		return null;
	}

	public String getAttachment() {
		return attachment;
	}

	public String getContent() {
		return content;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public SysUser getCreater() {
		return creater;
	}

	public String getCzlUrl() {
		return czlUrl;
	}


	public String getDeciveName() {
		return deciveName;
	}

	public Integer getDelStatus() {
		return delStatus;
	}

	public SysDept getDept() {
		return dept;
	}

	public String getDwUrl() {
		return dwUrl;
	}

	/**
	 * Returns null for a null or empty set, which lets getAssociatedPlanDayId end with null. With
	 * more than one element, the one returned is whatever the set's iterator yields first, so it
	 * depends on the Set implementation the caller supplied.
	 */
	public PlanDay getFirstPlanDay() {
		if (planDays != null && planDays.size() > 0) {
			PlanDay planDay = planDays.iterator().next();
			return planDay;
		}
		return null;
	}

	/**
	 * Mirrors getFirstPlanDay for planWeeks: null for a null or empty set, otherwise the
	 * iterator's first element.
	 */
	public ElnoRel getFirstElnoRel() {
		if (planWeeks != null && planWeeks.size() > 0) {
			ElnoRel elnoRel = planWeeks.iterator().next();
			return elnoRel;
		}
		return null;
	}

	public SysUser getGjr() {
		return gjr;
	}

	public String getGjrUrl() {
		return gjrUrl;
	}

	public String getGzpUrl() {
		return gzpUrl;
	}

	public String getId() {
		return id;
	}

	public String getJlUrl() {
		return jlUrl;
	}

	public String getLeaveLat() {
		return leaveLat;
	}

	public String getLeaveLon() {
		return leaveLon;
	}

	public String getMeasures() {
		return measures;
	}

	public List<MeasuresAndCase> getMeasuresAndCases() {
		return measuresAndCases;
	}

	public String getMemo() {
		return memo;
	}

	public String getPicName() {
		return picName;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public String getPlanDay() {
		return planDay;
	}

	public Set<PlanDay> getPlanDays() {
		return planDays;
	}

	public String getElnoRel() {
		return elnoRel;
	}

	public Set<ElnoRel> getPlanWeeks() {
		return planWeeks;
	}

	public String getPowOffRang() {
		return powOffRang;
	}

	public String getPowOnRang() {
		return powOnRang;
	}

	public String getRiskDictionary() {
		return riskDictionary;
	}

	public List<Dictionary> getRiskDictionaryList() {
		return riskDictionaryList;
	}

	public String getScUrl() {
		return scUrl;
	}

	public String getStation() {
		return station;
	}

	public Date getSurveyDate() {
		return surveyDate;
	}

	public SysDept getSurveyDept() {
		return surveyDept;
	}

	public SysUser getSurveyManger() {
		return surveyManger;
	}

	public SysUser getSurveyUser() {
		return surveyUser;
	}

	public SysDept getWbDept() {
		return wbDept;
	}

	public String getWorkCondition() {
		return workCondition;
	}


	public String getWorkEnvironment() {
		return workEnvironment;
	}



	public SysUser getWorkManger() {
		return workManger;
	}

	public String getWorkTasks() {
		return workTasks;
	}

	public String getZwUrl() {
		return zwUrl;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setAttachment(String attachment) {
		this.attachment = attachment;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public void setCreater(SysUser creater) {
		this.creater = creater;
	}

	public void setCzlUrl(String czlUrl) {
		this.czlUrl = czlUrl;
	}



	public void setDeciveName(String deciveName) {
		this.deciveName = deciveName;
	}

	public void setDelStatus(Integer delStatus) {
		this.delStatus = delStatus;
	}

	public void setDept(SysDept dept) {
		this.dept = dept;
	}

	public void setDwUrl(String dwUrl) {
		this.dwUrl = dwUrl;
	}

	public void setGjr(SysUser gjr) {
		this.gjr = gjr;
	}

	public void setGjrUrl(String gjrUrl) {
		this.gjrUrl = gjrUrl;
	}

	public void setGzpUrl(String gzpUrl) {
		this.gzpUrl = gzpUrl;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setJlUrl(String jlUrl) {
		this.jlUrl = jlUrl;
	}

	public void setLeaveLat(String leaveLat) {
		this.leaveLat = leaveLat;
	}

	public void setLeaveLon(String leaveLon) {
		this.leaveLon = leaveLon;
	}



	public void setMeasures(String measures) {
		this.measures = measures;
	}

	public void setMeasuresAndCases(List<MeasuresAndCase> measuresAndCases) {
		this.measuresAndCases = measuresAndCases;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public void setPicName(String picName) {
		this.picName = picName;
	}



	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	/**
	 * Does not touch planDays; when both are set, a non-empty planDay wins in
	 * getAssociatedPlanDayId.
	 */
	public void setPlanDay(String planDay) {
		this.planDay = planDay;
	}

	/**
	 * Stores the caller's set reference itself, so later changes to that set change what
	 * getFirstPlanDay returns.
	 */
	public void setPlanDays(Set<PlanDay> planDays) {
		this.planDays = planDays;
	}

	/**
	 * Does not touch planWeeks; a non-empty elnoRel takes precedence in getAssociatedElnoRelId.
	 */
	public void setElnoRel(String elnoRel) {
		this.elnoRel = elnoRel;
	}

	public void setPlanWeeks(Set<ElnoRel> planWeeks) {
		this.planWeeks = planWeeks;
	}

	public void setPowOffRang(String powOffRang) {
		this.powOffRang = powOffRang;
	}

	public void setPowOnRang(String powOnRang) {
		this.powOnRang = powOnRang;
	}

	public void setRiskDictionary(String riskDictionary) {
		this.riskDictionary = riskDictionary;
	}

	public void setRiskDictionaryList(List<Dictionary> riskDictionaryList) {
		this.riskDictionaryList = riskDictionaryList;
	}

	public void setScUrl(String scUrl) {
		this.scUrl = scUrl;
	}

	public void setStation(String station) {
		this.station = station;
	}

	public void setSurveyDate(Date surveyDate) {
		this.surveyDate = surveyDate;
	}

	public void setSurveyDept(SysDept surveyDept) {
		this.surveyDept = surveyDept;
	}

	public void setSurveyManger(SysUser surveyManger) {
		this.surveyManger = surveyManger;
	}

	public void setSurveyUser(SysUser surveyUser) {
		this.surveyUser = surveyUser;
	}

	public void setWbDept(SysDept wbDept) {
		this.wbDept = wbDept;
	}

	public void setWorkCondition(String workCondition) {
		this.workCondition = workCondition;
	}


	public void setWorkEnvironment(String workEnvironment) {
		this.workEnvironment = workEnvironment;
	}

	public void setWorkManger(SysUser workManger) {
		this.workManger = workManger;
	}

	public void setWorkTasks(String workTasks) {
		this.workTasks = workTasks;
	}

	public void setZwUrl(String zwUrl) {
		this.zwUrl = zwUrl;
	}
}
