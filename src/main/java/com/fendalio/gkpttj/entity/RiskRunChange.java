/*
 * Holds one change record tied to a notice: change type and time, the delay dates, measures,
 * reason and tracking, an attachment, and the workflow task and flow ids. It is a serializable
 * bean whose fields are public and also reachable through getters and setters. equals and hashCode
 * work by value over the same fifteen fields, so an instance can serve as a hash key as long as
 * those fields stay unchanged while it is stored. mxVirtualId is carried along but is left out of
 * equals, hashCode and toString, so two records that differ only there compare equal.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

/**
 * @description： 风险变更-实体
 */

public class RiskRunChange implements Serializable {
	/**
	 * Serialization version number; changing it makes previously serialized instances fail to
	 * deserialize with an InvalidClassException.
	 */
	public static final long serialVersionUID = -7768637914227571159L;
	/**
	 * Primary key; a blank value passed to setId is stored as null, but direct writes to this
	 * public field skip that normalization.
	 */
	public String id;
	public String noticeId; //通知单主键id
	public String changeType; // 变更类型
	public Date changeTime; // 变更日期
	public String changePer; // 变更人姓名
	public Date delayTime; //延期时间
	public String delayMeasures; //延期风险管控措施
	public String delayReason; //延期原因
	public String delaySituation; //跟踪情况
	public Date delayCompleteTime; //预计完成时间

	public String flie; //附件
	public String taskId; // 任务主键id
	public String flowId; // 流程主键id
	public String createId; // 创建人员id
	public Date createDate; // 创建时间
	/**
	 * Left out of equals, hashCode and toString, so it affects neither identity nor log output.
	 */
	public String mxVirtualId; //明细虚拟id

	/**
	 * Leaves every field null; equals treats two null fields as a match, so two fresh instances
	 * are equal.
	 */
	public RiskRunChange() {
		super();
	}


	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// Requires the exact class rather than instanceof, so a subclass instance is never equal
		// to a RiskRunChange and symmetry holds.
		if ((obj == null) || (obj.getClass() != RiskRunChange.class))
			return false;
		RiskRunChange test = (RiskRunChange) obj;
		// Each field matches when both references are identical, including both null, or when the
		// left value is non-null and equals the right; Date fields compare by millisecond value,
		// so two Date objects for the same instant match.
		return
		(id == test.id || (id != null && id.equals(test.id))) && (noticeId == test.noticeId || (noticeId != null && noticeId.equals(test.noticeId)))
				&& (changeType == test.changeType || (changeType != null && changeType.equals(test.changeType)))
				&& (changeTime == test.changeTime || (changeTime != null && changeTime.equals(test.changeTime)))
				&& (changePer == test.changePer || (changePer != null && changePer.equals(test.changePer)))
				&& (delayTime == test.delayTime || (delayTime != null && delayTime.equals(test.delayTime)))
				&& (delayMeasures == test.delayMeasures || (delayMeasures != null && delayMeasures.equals(test.delayMeasures)))
				&& (delayReason == test.delayReason || (delayReason != null && delayReason.equals(test.delayReason)))
				&& (delaySituation == test.delaySituation || (delaySituation != null && delaySituation.equals(test.delaySituation)))
				&& (delayCompleteTime == test.delayCompleteTime || (delayCompleteTime != null && delayCompleteTime.equals(test.delayCompleteTime)))
				&& (flie == test.flie || (flie != null && flie.equals(test.flie)))
				&& (taskId == test.taskId || (taskId != null && taskId.equals(test.taskId))) && (flowId == test.flowId || (flowId != null && flowId.equals(test.flowId)))
				&& (createId == test.createId || (createId != null && createId.equals(test.createId)))
				&& (createDate == test.createDate || (createDate != null && createDate.equals(test.createDate)));
		}

	@Override
	public int hashCode() {
		// Hashes exactly the fields compared in equals, so equal objects share a hash; a field
		// added to one method must be added to the other.
		return Objects.hash(id, noticeId, changeType, changeTime, changePer, delayTime, delayMeasures, delayReason, delaySituation,
				delayCompleteTime, flie, taskId, flowId, createId, createDate);
	}

	public void setId(String id) {
		// Blank input becomes null: setId("  ") stores null, while setId(" a ") keeps " a "
		// untrimmed, so an empty form value means no id.
		this.id = (((id != null) && (id.trim().length() == 0)) ? null : id);
	}

	public void setNoticeId(String noticeId) {
		this.noticeId = noticeId;
	}

	public void setChangeType(String changeType) {
		this.changeType = changeType;
	}

	public void setChangeTime(Date changeTime) {
		this.changeTime = changeTime;
	}

	public void setChangePer(String changePer) {
		this.changePer = changePer;
	}

	public void setDelayTime(Date delayTime) {
		this.delayTime = delayTime;
	}

	public void setDelayMeasures(String delayMeasures) {
		this.delayMeasures = delayMeasures;
	}

	public void setDelayReason(String delayReason) {
		this.delayReason = delayReason;
	}

	public void setDelaySituation(String delaySituation) {
		this.delaySituation = delaySituation;
	}

	public void setDelayCompleteTime(Date delayCompleteTime) {
		this.delayCompleteTime = delayCompleteTime;
	}

	/**
	 * Stores the value as given, with no blank check, unlike setId.
	 */
	public void setFlie(String flie) {
		this.flie = flie;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public void setFlowId(String flowId) {
		this.flowId = flowId;
	}

	public void setCreateId(String createId) {
		this.createId = createId;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public void setMxVirtualId(String mxVirtualId) {
		this.mxVirtualId = mxVirtualId;
	}

	public String getId() {
		return this.id;
	}

	public String getNoticeId() {
		return this.noticeId;
	}

	public String getChangeType() {
		return this.changeType;
	}

	public Date getChangeTime() {
		return this.changeTime;
	}

	public String getChangePer() {
		return this.changePer;
	}

	public Date getDelayTime() {
		return this.delayTime;
	}

	public String getDelayMeasures() {
		return this.delayMeasures;
	}

	public String getDelayReason() {
		return this.delayReason;
	}

	public String getDelaySituation() {
		return this.delaySituation;
	}

	public Date getDelayCompleteTime() {
		return this.delayCompleteTime;
	}

	public String getFlie() {
		return this.flie;
	}

	public String getTaskId() {
		return this.taskId;
	}

	public String getFlowId() {
		return this.flowId;
	}

	public String getCreateId() {
		return this.createId;
	}

	public Date getCreateDate() {
		return this.createDate;
	}

	public String getMxVirtualId() {
		return mxVirtualId;
	}

	@Override
	public String toString() {
		// Prints every field compared in equals, in declaration order, with Dates formatted by
		// Date.toString; mxVirtualId is not printed.
		return "RiskRunChange [" + "id=" + id + ", noticeId=" + noticeId + ", changeType=" + changeType + ", changeTime=" + changeTime + ", changePer=" + changePer + ", delayTime="
				+ delayTime + ", delayMeasures=" + delayMeasures + ", delayReason=" + delayReason + ", delaySituation=" + delaySituation + ", delayCompleteTime=" + delayCompleteTime
				+ ", flie=" + flie + ", taskId=" + taskId + ", flowId=" + flowId + ", createId=" + createId + ", createDate=" + createDate + "]";
	}


}
