/*
 * Holds one feedback record answering a notice: its notice and feedback codes, control measures
 * and how they were carried out, the responsible department and person, the informed users and
 * their level, the next warning time, workflow task and flow ids, and the sender, reviewer and
 * approver. It is a serializable bean whose public fields are mirrored by getters and setters. The
 * accessors for staff, auditor and approvalPer come after the others but behave the same way.
 * equals and hashCode compare the same twenty-two fields by value and leave mxVirtualId out, so
 * records that differ only in that field are equal and land on the same hash. setId is the only
 * setter that normalizes its input.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

/**
 * @description： 风险反馈
 */

public class RiskRunFeedback implements Serializable {
	/**
	 * Serialization version number; changing it makes previously serialized instances fail to
	 * deserialize with an InvalidClassException.
	 */
	public static final long serialVersionUID = -7768637914227571159L;
	/**
	 * Primary key; a blank value passed to setId becomes null, but assigning this public field
	 * directly keeps a blank string as it is.
	 */
	public String id;
	public String deptJob; //单位职务
	public String noticeId; //通知单主键id
	public String noticeCode; //通知单编号
	public String feedbackCode; //反馈单编号
	public String controlMeasures; //管控措施
	public String controlMeasuresImplement; //管控措施落实情况
	public String deptResponsible; //负责部门
	public String dutyPer; //责任人
	/**
	 * Its accessors are set_file and get_file, named after the field together with its leading
	 * underscore.
	 */
	public String _file; //附件
	public String feedbackStaff; //反馈人
	public Date feedbackTime; //反馈时间
	public String informUesr; //应知会人员
	public String informUesrLevel; //应知会人员级别
	public String taskId; // 任务主键id
	public String flowId; // 流程主键id
	public String createId; // 创建人员id
	public Date createDate; // 创建时间
	/**
	 * Kept as a String, not a Date, so equals compares the text exactly: the same moment written
	 * in two formats counts as two different values.
	 */
	public String warnTime; //下次预警时间
	/**
	 * Left out of equals, hashCode and toString, so it has no effect on identity or on log output.
	 */
	public String mxVirtualId; //明细虚拟id
	/**
	 * Together with auditor and approvalPer, this field is compared in equals and hashed in
	 * hashCode.
	 */
	public String staff;//送审人
	public String auditor;//审核人
	public String approvalPer; //批准人

	/**
	 * Leaves every field null; equals treats two null fields as a match, so two fresh instances
	 * are equal.
	 */
	public RiskRunFeedback() {
		super();
	}


	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// Requires the exact class rather than instanceof, so a subclass instance never equals a
		// RiskRunFeedback and symmetry holds.
		if ((obj == null) || (obj.getClass() != RiskRunFeedback.class))
			return false;
		RiskRunFeedback test = (RiskRunFeedback) obj;
		// Each field matches when both references are identical, including both null, or when the
		// left value is non-null and equals the right. The && chain stops at the first mismatch,
		// so field order affects speed only and not the result. feedbackTime and createDate
		// compare by millisecond value.
		return
		(id == test.id || (id != null && id.equals(test.id)))
				&& (deptJob == test.deptJob || (deptJob != null && deptJob.equals(test.deptJob)))
				&& (noticeId == test.noticeId || (noticeId != null && noticeId.equals(test.noticeId)))
				&& (noticeCode == test.noticeCode || (noticeCode != null && noticeCode.equals(test.noticeCode)))
				&& (feedbackCode == test.feedbackCode || (feedbackCode != null && feedbackCode.equals(test.feedbackCode)))
				&& (controlMeasures == test.controlMeasures || (controlMeasures != null && controlMeasures.equals(test.controlMeasures)))
				&& (controlMeasuresImplement == test.controlMeasuresImplement
						|| (controlMeasuresImplement != null && controlMeasuresImplement.equals(test.controlMeasuresImplement)))
				&& (deptResponsible == test.deptResponsible || (deptResponsible != null && deptResponsible.equals(test.deptResponsible)))
				&& (dutyPer == test.dutyPer || (dutyPer != null && dutyPer.equals(test.dutyPer)))
				&& (_file == test._file || (_file != null && _file.equals(test._file)))
				&& (feedbackStaff == test.feedbackStaff || (feedbackStaff != null && feedbackStaff.equals(test.feedbackStaff)))
				&& (feedbackTime == test.feedbackTime || (feedbackTime != null && feedbackTime.equals(test.feedbackTime)))
				&& (informUesr == test.informUesr || (informUesr != null && informUesr.equals(test.informUesr)))
				&& (informUesrLevel == test.informUesrLevel || (informUesrLevel != null && informUesrLevel.equals(test.informUesrLevel)))
				&& (taskId == test.taskId || (taskId != null && taskId.equals(test.taskId))) && (flowId == test.flowId || (flowId != null && flowId.equals(test.flowId)))
				&& (createDate == test.createDate || (createDate != null && createDate.equals(test.createDate)))
				&& (createId == test.createId || (createId != null && createId.equals(test.createId)))
				&& (warnTime == test.warnTime || (warnTime != null && warnTime.equals(test.warnTime)))
				&& (staff == test.staff || (staff!=null && staff.equals(test.staff)))
				&& (auditor == test.auditor || (auditor!=null && auditor.equals(test.auditor))) && (approvalPer == test.approvalPer || (approvalPer!=null && approvalPer.equals(test.approvalPer)));
		}

	@Override
	public int hashCode() {
		// Hashes exactly the twenty-two fields compared in equals, so equal objects get equal
		// hashes; a field added to one method must be added to the other.
		return Objects.hash(id, deptJob, noticeId, noticeCode, feedbackCode, controlMeasures, controlMeasuresImplement,
				deptResponsible, dutyPer, _file, feedbackStaff, feedbackTime, informUesr, informUesrLevel, taskId, flowId,
				createDate, createId, warnTime, staff, auditor, approvalPer);
	}

	public void setId(String id) {
		// Blank input becomes null: setId("  ") stores null, while setId(" a ") keeps " a "
		// untrimmed.
		this.id = (((id != null) && (id.trim().length() == 0)) ? null : id);
	}

	public void setDeptJob(String deptJob) {
		this.deptJob = deptJob;
	}

	public void setNoticeId(String noticeId) {
		this.noticeId = noticeId;
	}

	public void setNoticeCode(String noticeCode) {
		this.noticeCode = noticeCode;
	}

	public void setFeedbackCode(String feedbackCode) {
		this.feedbackCode = feedbackCode;
	}

	public void setControlMeasures(String controlMeasures) {
		this.controlMeasures = controlMeasures;
	}

	public void setControlMeasuresImplement(String controlMeasuresImplement) {
		this.controlMeasuresImplement = controlMeasuresImplement;
	}

	public void setDeptResponsible(String deptResponsible) {
		this.deptResponsible = deptResponsible;
	}

	public void setDutyPer(String dutyPer) {
		this.dutyPer = dutyPer;
	}

	public void set_file(String _file) {
		this._file = _file;
	}

	public void setFeedbackStaff(String feedbackStaff) {
		this.feedbackStaff = feedbackStaff;
	}

	public void setFeedbackTime(Date feedbackTime) {
		this.feedbackTime = feedbackTime;
	}

	public void setInformUesr(String informUesr) {
		this.informUesr = informUesr;
	}

	public void setInformUesrLevel(String informUesrLevel) {
		this.informUesrLevel = informUesrLevel;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public void setFlowId(String flowId) {
		this.flowId = flowId;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public void setCreateId(String createId) {
		this.createId = createId;
	}

	/**
	 * Stores the text as given, with no parsing or blank check; an empty string stays empty and
	 * does not equal null in equals.
	 */
	public void setWarnTime(String warnTime) {
		this.warnTime = warnTime;
	}

	public void setMxVirtualId(String mxVirtualId) {
		this.mxVirtualId = mxVirtualId;
	}

	public String getId() {
		return this.id;
	}

	public String getDeptJob() {
		return this.deptJob;
	}

	public String getNoticeId() {
		return this.noticeId;
	}

	public String getNoticeCode() {
		return this.noticeCode;
	}

	public String getFeedbackCode() {
		return this.feedbackCode;
	}

	public String getControlMeasures() {
		return this.controlMeasures;
	}

	public String getControlMeasuresImplement() {
		return this.controlMeasuresImplement;
	}

	public String getDeptResponsible() {
		return this.deptResponsible;
	}

	public String getDutyPer() {
		return this.dutyPer;
	}

	public String get_file() {
		return this._file;
	}

	public String getFeedbackStaff() {
		return this.feedbackStaff;
	}

	public Date getFeedbackTime() {
		return this.feedbackTime;
	}

	public String getInformUesr() {
		return this.informUesr;
	}

	public String getInformUesrLevel() {
		return this.informUesrLevel;
	}

	public String getTaskId() {
		return this.taskId;
	}

	public String getFlowId() {
		return this.flowId;
	}

	public Date getCreateDate() {
		return this.createDate;
	}

	public String getCreateId() {
		return this.createId;
	}

	public String getWarnTime() {
		return warnTime;
	}

	public String getMxVirtualId() {
		return mxVirtualId;
	}


	/**
	 * Plain accessor that stores and returns the value as given; like auditor and approvalPer, it
	 * takes part in equality.
	 */
	public String getStaff() {
		return staff;
	}


	public void setStaff(String staff) {
		this.staff = staff;
	}


	public String getAuditor() {
		return auditor;
	}


	public void setAuditor(String auditor) {
		this.auditor = auditor;
	}


	public String getApprovalPer() {
		return approvalPer;
	}


	public void setApprovalPer(String approvalPer) {
		this.approvalPer = approvalPer;
	}


	@Override
	public String toString() {
		// Prints the fields in the same order as hashCode, with Dates formatted by Date.toString;
		// mxVirtualId is not printed.
		return "RiskRunFeedback [" + "id=" + id + ", deptJob=" + deptJob + ", noticeId=" + noticeId
				+ ", noticeCode=" + noticeCode + ", feedbackCode=" + feedbackCode + ", controlMeasures="
				+ controlMeasures + ", controlMeasuresImplement=" + controlMeasuresImplement + ", deptResponsible="
				+ deptResponsible + ", dutyPer=" + dutyPer + ", _file=" + _file + ", feedbackStaff=" + feedbackStaff
				+ ", feedbackTime=" + feedbackTime + ", informUesr=" + informUesr + ", informUesrLevel="
				+ informUesrLevel + ", taskId=" + taskId + ", flowId=" + flowId + ", createDate=" + createDate
				+ ", createId=" + createId + ", warnTime=" + warnTime + ", staff=" + staff + ", auditor=" + auditor + ", approvalPer="
						+ approvalPer + "]";
	}


}
