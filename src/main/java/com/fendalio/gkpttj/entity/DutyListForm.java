/*
 * Carries the editable parts of a duty entry as a plain mutable holder: the DutyList it refers to,
 * its kind and status codes, the assigned users, a memo and the attachments. Unlike DutyList, it
 * does not implement Serializable, and it names the list by id rather than holding a reference to
 * it.
 */
package com.fendalio.gkpttj.entity;

import java.util.List;

public class DutyListForm {
	public String dutyListId;
	/**
	 * 一岗双责 or 一岗一责
	 */
	public Integer typeZg;
	/**
	 * 职责状态
	 */
	public Integer status;
	/**
	 * 职责人员ID
	 */
	public String dutyUserIds;
	/**
	 * DutyList has no memo field, so this value has no direct counterpart there, though
	 * DutyAttachment does carry one.
	 */
	public String memo;
	
	public List<DutyAttachment> dutyAttachments;

	public List<DutyAttachment> getDutyAttachments() {
		return dutyAttachments;
	}

	public String getDutyListId() {
		return dutyListId;
	}

	public String getDutyUserIds() {
		return dutyUserIds;
	}

	public String getMemo() {
		return memo;
	}

	public Integer getStatus() {
		return status;
	}

	public Integer getTypeZg() {
		return typeZg;
	}

	public void setDutyAttachments(List<DutyAttachment> dutyAttachments) {
		this.dutyAttachments = dutyAttachments;
	}

	public void setDutyListId(String dutyListId) {
		this.dutyListId = dutyListId;
	}

	public void setDutyUserIds(String dutyUserIds) {
		this.dutyUserIds = dutyUserIds;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public void setTypeZg(Integer typeZg) {
		this.typeZg = typeZg;
	}

	
}
