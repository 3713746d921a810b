/*
 * Holds one approval opinion as a serializable bean, with public fields plus getter and setter
 * pairs. Equality, hashing and the text form cover every field except mxVirtualId, so two opinions
 * differing only there compare equal and share a hash. setId is the only setter that changes its
 * input, mapping blank ids to null.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;

/**
 * Public fields allow direct writes that bypass setId. They can also shift the hash of an opinion
 * already stored in a HashSet or used as a HashMap key.
 */
public class RiskOpinion  implements Serializable{
	public static final long serialVersionUID = -7768637914227571159L;
	public String id;
	public String mxVirtualId;
	public String approvalPerId;//审批人id
	public String approvalPerName;//审批人
	public String deptId;//部门id
	public String deptName;//部门名称
	public String approvalOption;//审批意见
	/**
	 * BigDecimal.equals also compares scale, so a state of 1 and one of 1.00 make two opinions
	 * unequal. They also get different hashes: 31 for 1 against 3102 for 1.00.
	 */
	public BigDecimal approvalState;//审批状态
	public String remarks;//审批备注
	public String taskId;//任务id
	public String flowId;//流程id
	public String createId;//创建人id
	public Date createDate;//创建时间
	
	/**
	 * Opinions match when they are the same object, or are exactly RiskOpinion and agree on the
	 * twelve fields listed in hashCode, with null matching only null.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null || !(obj instanceof RiskOpinion))
			return false;

		// Requiring the exact class rules out subclass instances, so a.equals(b) and b.equals(a)
		// agree.
		Class cls = obj.getClass();
		if (RiskOpinion.class != cls)
			return false;

		RiskOpinion other = (RiskOpinion) obj;
		if (this.id == null) {
			if (other.id != null)
				return false;
		} else if (!this.id.equals(other.id))
			return false;
		if (this.approvalPerId == null) {
			if (other.approvalPerId != null)
				return false;
		} else if (!this.approvalPerId.equals(other.approvalPerId))
			return false;
		if (this.approvalPerName == null) {
			if (other.approvalPerName != null)
				return false;
		} else if (!this.approvalPerName.equals(other.approvalPerName))
			return false;
		if (this.deptId == null) {
			if (other.deptId != null)
				return false;
		} else if (!this.deptId.equals(other.deptId))
			return false;
		if (this.deptName == null) {
			if (other.deptName != null)
				return false;
		} else if (!this.deptName.equals(other.deptName))
			return false;
		if (this.approvalOption == null) {
			if (other.approvalOption != null)
				return false;
		} else if (!this.approvalOption.equals(other.approvalOption))
			return false;
		if (this.approvalState == null) {
			if (other.approvalState != null)
				return false;
		} else if (!this.approvalState.equals(other.approvalState))
			return false;
		if (this.remarks == null) {
			if (other.remarks != null)
				return false;
		} else if (!this.remarks.equals(other.remarks))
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
		if (this.createId == null) {
			if (other.createId != null)
				return false;
		} else if (!this.createId.equals(other.createId))
			return false;
		if (this.createDate == null) {
			if (other.createDate != null)
				return false;
		} else if (!this.createDate.equals(other.createDate))
			return false;
		return true;
	}

	/**
	 * Uses the same twelve fields as equals, which keeps equal opinions on equal hashes; null
	 * fields add 0.
	 */
	@Override
	public int hashCode() {
		return Arrays.hashCode(new Object[] { id, approvalPerId, approvalPerName, deptId, deptName, approvalOption,
				approvalState, remarks, taskId, flowId, createId, createDate });
	}

	/**
	 * Lists the twelve compared fields and leaves out mxVirtualId.
	 */
	@Override
	public String toString() {
		return "RiskOpinion [id=" + id + ", approvalPerId=" + approvalPerId + ", approvalPerName="
				+ approvalPerName + ", deptId=" + deptId + ", deptName=" + deptName + ", approvalOption="
				+ approvalOption + ", approvalState=" + approvalState + ", remarks=" + remarks + ", taskId="
				+ taskId + ", flowId=" + flowId + ", createId=" + createId + ", createDate="
				+ createDate + "]";
	}

	public String getId() {
		return id;
	}

	/**
	 * Blank input such as "" or "  " is stored as null; any other string, surrounding spaces
	 * included, is kept exactly.
	 */
	public void setId(String id) {
		this.id = (id != null && id.trim().length() == 0 ? null : id);
	}

	public String getApprovalPerId() {
		return approvalPerId;
	}

	public void setApprovalPerId(String approvalPerId) {
		this.approvalPerId = approvalPerId;
	}

	public String getApprovalPerName() {
		return approvalPerName;
	}

	public void setApprovalPerName(String approvalPerName) {
		this.approvalPerName = approvalPerName;
	}

	public String getDeptId() {
		return deptId;
	}

	public void setDeptId(String deptId) {
		this.deptId = deptId;
	}

	public String getDeptName() {
		return deptName;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	public String getApprovalOption() {
		return approvalOption;
	}

	public void setApprovalOption(String approvalOption) {
		this.approvalOption = approvalOption;
	}

	public BigDecimal getApprovalState() {
		return approvalState;
	}

	public void setApprovalState(BigDecimal approvalState) {
		this.approvalState = approvalState;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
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

	public String getCreateId() {
		return createId;
	}

	public void setCreateId(String createId) {
		this.createId = createId;
	}

	/**
	 * The stored Date object itself is returned, so changing it alters this opinion's equality and
	 * hash.
	 */
	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	/**
	 * mxVirtualId has accessors but stays outside equals, hashCode and toString.
	 */
	public String getMxVirtualId() {
		return mxVirtualId;
	}

	public void setMxVirtualId(String mxVirtualId) {
		this.mxVirtualId = mxVirtualId;
	}
	
}
