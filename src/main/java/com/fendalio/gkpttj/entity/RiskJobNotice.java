/*
 * Holds one risk job notice as a serializable bean whose fields are all public and also reachable
 * through getter and setter pairs. Values arrive either as Date objects or as separate String
 * forms, and nothing here converts one into the other. Equality, hashing and the text form all
 * work over the same 23 core fields. They leave out the notice type, the Dictionary links, the
 * measure list, the city and feedback fields, mxVirtualId and every String date field. Only setId
 * alters what it is given, turning blank ids into null.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Because the fields are public, code can write them directly. That skips the blank-id handling in
 * setId and can change the hash while the object sits in a hash-based collection.
 */
public class RiskJobNotice implements Serializable{
	/**
	 * The same value is declared in RiskOpinion; serialization checks it per class, so the two do
	 * not affect each other.
	 */
	public static final long serialVersionUID = -7768637914227571159L;
	public String id;
	public String warnCode;// 警示代码
	public String deptRelease;// 发布部门
	public Date releaseTime;// 发布时间
	public String deptReceive;// 接受部门
	public String proName;// 项目名称
	public String job;// 作业内容
	public String riskAnalysis;// 风险分析
	public Date warnTime;// 预警开始时间
	public Date riskRemoveTime;// 风险解除时间
	public Integer riskLevel;// 风险等级
	public String warnMeasures;// 预警措施
	public String constructionUnit;// 施工单位
	public String controlUnit;// 监理单位
	/**
	 * These four String bounds and the four String fields that follow stand beside the Date
	 * fields. None of the eight is part of equals, hashCode or toString, so two notices that
	 * differ only here compare equal.
	 */
	public String releaseTimeStart;
	public String releaseTimeEnd;
	public String warnTimeStart;
	public String warnTimeEnd;
	public String createDateS;
	public String releaseTimeS;
	public String warnTimeS;
	public String riskRemoveTimeS;
	

	public Date createDate; // 创建时间
	public String remarks; // 备注
	public String editor;// 编辑人
	public String issuer;// 发布人
	public String submitted;// 提报人
	public String noticeType;// 类型
	/**
	 * Not compared in equals, so two notices holding different Dictionary values here can still be
	 * equal.
	 */
	public Dictionary gridRisk;// 分级风险
	public String createId; // 创建者
	public String taskId; // 任务id
	public String flowId;// 流程id

	/**
	 * mxVirtualId, belongCityIds, feedbackPer, belongCitys and measures also stay outside equality
	 * and hashing.
	 */
	public String mxVirtualId;
	public String belongCityIds;
	public String feedbackPer;  //反馈联系人
	public Set<Dictionary> belongCitys;
	public List<RiskMeasure> measures;
	
	/**
	 * Unlike the other added String fields, _file is compared in equals and included in the hash.
	 */
	public String _file;

	/**
	 * Two notices are equal when they are the very same object, or when both are exactly
	 * RiskJobNotice and each of the 23 core fields matches, with null matching only null.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null || !(obj instanceof RiskJobNotice))
			return false;

		// The exact class test after instanceof means a subclass instance never equals a plain
		// RiskJobNotice, which keeps the result the same in both directions.
		Class cls = obj.getClass();
		if (RiskJobNotice.class != cls)
			return false;

		RiskJobNotice other = (RiskJobNotice) obj;
		// Each field check repeats this pattern: null on this side demands null on the other;
		// otherwise the field's own equals decides, so a null on the other side gives false
		// without an exception.
		if (this.id == null) {
			if (other.id != null)
				return false;
		} else if (!this.id.equals(other.id))
			return false;
		if (this.warnCode == null) {
			if (other.warnCode != null)
				return false;
		} else if (!this.warnCode.equals(other.warnCode))
			return false;
		if (this.deptRelease == null) {
			if (other.deptRelease != null)
				return false;
		} else if (!this.deptRelease.equals(other.deptRelease))
			return false;
		// Date.equals compares the millisecond value, so two distinct Date objects for the same
		// instant match.
		if (this.releaseTime == null) {
			if (other.releaseTime != null)
				return false;
		} else if (!this.releaseTime.equals(other.releaseTime))
			return false;
		if (this.deptReceive == null) {
			if (other.deptReceive != null)
				return false;
		} else if (!this.deptReceive.equals(other.deptReceive))
			return false;
		if (this.proName == null) {
			if (other.proName != null)
				return false;
		} else if (!this.proName.equals(other.proName))
			return false;
		if (this.job == null) {
			if (other.job != null)
				return false;
		} else if (!this.job.equals(other.job))
			return false;
		if (this.riskAnalysis == null) {
			if (other.riskAnalysis != null)
				return false;
		} else if (!this.riskAnalysis.equals(other.riskAnalysis))
			return false;
		if (this.warnTime == null) {
			if (other.warnTime != null)
				return false;
		} else if (!this.warnTime.equals(other.warnTime))
			return false;
		if (this.riskRemoveTime == null) {
			if (other.riskRemoveTime != null)
				return false;
		} else if (!this.riskRemoveTime.equals(other.riskRemoveTime))
			return false;
		// Integer.equals compares values, so a riskLevel of 3 equals another boxed 3 even when the
		// two objects differ.
		if (this.riskLevel == null) {
			if (other.riskLevel != null)
				return false;
		} else if (!this.riskLevel.equals(other.riskLevel))
			return false;
		if (this.warnMeasures == null) {
			if (other.warnMeasures != null)
				return false;
		} else if (!this.warnMeasures.equals(other.warnMeasures))
			return false;
		if (this.constructionUnit == null) {
			if (other.constructionUnit != null)
				return false;
		} else if (!this.constructionUnit.equals(other.constructionUnit))
			return false;
		if (this.controlUnit == null) {
			if (other.controlUnit != null)
				return false;
		} else if (!this.controlUnit.equals(other.controlUnit))
			return false;
		if (this.editor == null) {
			if (other.editor != null)
				return false;
		} else if (!this.editor.equals(other.editor))
			return false;
		if (this.issuer == null) {
			if (other.issuer != null)
				return false;
		} else if (!this.issuer.equals(other.issuer))
			return false;
		if (this.submitted == null) {
			if (other.submitted != null)
				return false;
		} else if (!this.submitted.equals(other.submitted))
			return false;
		if (this.remarks == null) {
			if (other.remarks != null)
				return false;
		} else if (!this.remarks.equals(other.remarks))
			return false;
		if (this.createDate == null) {
			if (other.createDate != null)
				return false;
		} else if (!this.createDate.equals(other.createDate))
			return false;
		if (this.createId == null) {
			if (other.createId != null)
				return false;
		} else if (!this.createId.equals(other.createId))
			return false;
		if (this.taskId == null) {
			if (other.taskId != null)
				return false;
		} else if (!this.taskId.equals(other.taskId))
			return false;
		if (this.flowId == null) {
			if (other.flowId != null)
				return false;
		} else if (!this.flowId.equals(other.flowId))
			return false;
		if (this._file == null) {
			if (other._file != null)
				return false;
		} else if (!this._file.equals(other._file))
			return false;
		// Reached only after all 23 fields have matched.
		return true;
	}

	/**
	 * Hashes exactly the fields equals compares, so equal notices always get equal hashes; a null
	 * field contributes 0 under Arrays.hashCode.
	 */
	@Override
	public int hashCode() {
		return Arrays.hashCode(new Object[] { id, warnCode, deptRelease, releaseTime, deptReceive, proName, job,
				riskAnalysis, warnTime, riskRemoveTime, riskLevel, warnMeasures, constructionUnit, controlUnit,
				editor, issuer, submitted, remarks, createDate, createId, taskId, flowId, _file });
	}

	/**
	 * Prints the same 23 fields; Dates use Date.toString and null fields print as the word null.
	 */
	@Override
	public String toString() {
		return "RiskJobNotice [id=" + id + ", warnCode=" + warnCode + ", deptRelease=" + deptRelease + ", releaseTime="
				+ releaseTime + ", deptReceive=" + deptReceive + ", proName=" + proName + ", job=" + job
				+ ", riskAnalysis=" + riskAnalysis + ", warnTime=" + warnTime + ", riskRemoveTime=" + riskRemoveTime
				+ ", riskLevel=" + riskLevel + ", warnMeasures=" + warnMeasures + ", constructionUnit="
				+ constructionUnit + ", controlUnit=" + controlUnit
				+  ", editor=" + editor + ", issuer=" + issuer + ", submitted=" + submitted + ", remarks=" + remarks
				+ ", createDate=" + createDate + ", createId=" + createId
				+ ", taskId=" + taskId + ", flowId=" + flowId + ", _file=" + _file + "]";
	}

	public String getId() {
		return id;
	}

	/**
	 * Turns an empty or whitespace-only id into null, so "" or "   " becomes null, while a value
	 * such as " a1 " is stored untrimmed. As a result, equals sees two blank-id notices as
	 * matching on id.
	 */
	public void setId(String id) {
		this.id = (id != null && id.trim().length() == 0 ? null : id);
	}

	public String getWarnCode() {
		return warnCode;
	}

	public void setWarnCode(String warnCode) {
		this.warnCode = warnCode;
	}

	public String getDeptRelease() {
		return deptRelease;
	}

	public void setDeptRelease(String deptRelease) {
		this.deptRelease = deptRelease;
	}

	/**
	 * Returns the stored Date itself, so a caller that mutates it also changes this notice and its
	 * hash.
	 */
	public Date getReleaseTime() {
		return releaseTime;
	}

	public void setReleaseTime(Date releaseTime) {
		this.releaseTime = releaseTime;
	}

	public String getDeptReceive() {
		return deptReceive;
	}

	public void setDeptReceive(String deptReceive) {
		this.deptReceive = deptReceive;
	}

	public String getProName() {
		return proName;
	}

	public void setProName(String proName) {
		this.proName = proName;
	}

	public String getJob() {
		return job;
	}

	public void setJob(String job) {
		this.job = job;
	}

	public String getRiskAnalysis() {
		return riskAnalysis;
	}

	public void setRiskAnalysis(String riskAnalysis) {
		this.riskAnalysis = riskAnalysis;
	}

	public Date getWarnTime() {
		return warnTime;
	}

	public void setWarnTime(Date warnTime) {
		this.warnTime = warnTime;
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

	public String getWarnMeasures() {
		return warnMeasures;
	}

	public void setWarnMeasures(String warnMeasures) {
		this.warnMeasures = warnMeasures;
	}

	public String getConstructionUnit() {
		return constructionUnit;
	}

	public void setConstructionUnit(String constructionUnit) {
		this.constructionUnit = constructionUnit;
	}

	public String getControlUnit() {
		return controlUnit;
	}

	public void setControlUnit(String controlUnit) {
		this.controlUnit = controlUnit;
	}

	/**
	 * The String bounds are stored exactly as given; this class never parses them.
	 */
	public String getWarnTimeStart() {
		return warnTimeStart;
	}

	public void setWarnTimeStart(String warnTimeStart) {
		this.warnTimeStart = warnTimeStart;
	}

	public String getWarnTimeEnd() {
		return warnTimeEnd;
	}

	public void setWarnTimeEnd(String warnTimeEnd) {
		this.warnTimeEnd = warnTimeEnd;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public String getEditor() {
		return editor;
	}

	public void setEditor(String editor) {
		this.editor = editor;
	}

	public String getIssuer() {
		return issuer;
	}

	public void setIssuer(String issuer) {
		this.issuer = issuer;
	}

	public String getSubmitted() {
		return submitted;
	}

	public void setSubmitted(String submitted) {
		this.submitted = submitted;
	}

	public String getNoticeType() {
		return noticeType;
	}

	public void setNoticeType(String noticeType) {
		this.noticeType = noticeType;
	}

	public String getCreateId() {
		return createId;
	}

	public void setCreateId(String createId) {
		this.createId = createId;
	}

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public String getFlowId() {
		return flowId;
	}

	public void setFlowId(String flowId) {
		this.flowId = flowId;
	}

	public String getReleaseTimeStart() {
		return releaseTimeStart;
	}

	public void setReleaseTimeStart(String releaseTimeStart) {
		this.releaseTimeStart = releaseTimeStart;
	}

	public String getReleaseTimeEnd() {
		return releaseTimeEnd;
	}

	public void setReleaseTimeEnd(String releaseTimeEnd) {
		this.releaseTimeEnd = releaseTimeEnd;
	}

	/**
	 * The accessor keeps the leading underscore of the field name, giving get_file and set_file.
	 */
	public String get_file() {
		return _file;
	}

	public void set_file(String _file) {
		this._file = _file;
	}
	public Dictionary getGridRisk() {
		return gridRisk;
	}

	public void setGridRisk(Dictionary gridRisk) {
		this.gridRisk = gridRisk;
	}

	public String getCreateDateS() {
		return createDateS;
	}

	public void setCreateDateS(String createDateS) {
		this.createDateS = createDateS;
	}

	public String getReleaseTimeS() {
		return releaseTimeS;
	}

	public void setReleaseTimeS(String releaseTimeS) {
		this.releaseTimeS = releaseTimeS;
	}

	public String getWarnTimeS() {
		return warnTimeS;
	}

	public void setWarnTimeS(String warnTimeS) {
		this.warnTimeS = warnTimeS;
	}

	public String getRiskRemoveTimeS() {
		return riskRemoveTimeS;
	}

	public void setRiskRemoveTimeS(String riskRemoveTimeS) {
		this.riskRemoveTimeS = riskRemoveTimeS;
	}

	/**
	 * Returns the list reference as stored, possibly null; its contents play no part in equality.
	 */
	public List<RiskMeasure> getMeasures() {
		return measures;
	}

	public void setMeasures(List<RiskMeasure> measures) {
		this.measures = measures;
	}

	public String getMxVirtualId() {
		return mxVirtualId;
	}

	public void setMxVirtualId(String mxVirtualId) {
		this.mxVirtualId = mxVirtualId;
	}

	public String getBelongCityIds() {
		return belongCityIds;
	}

	public void setBelongCityIds(String belongCityIds) {
		this.belongCityIds = belongCityIds;
	}

    
	public String getFeedbackPer() {
		return feedbackPer;
	}

	public void setFeedbackPer(String feedbackPer) {
		this.feedbackPer = feedbackPer;
	}

	/**
	 * As with measures, the stored set is returned as is and is not compared in equals.
	 */
	public Set<Dictionary> getBelongCitys() {
		return belongCitys;
	}

	public void setBelongCitys(Set<Dictionary> belongCitys) {
		this.belongCitys = belongCitys;
	}

}
