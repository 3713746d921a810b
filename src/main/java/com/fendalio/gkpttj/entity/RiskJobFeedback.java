/*
 * Records feedback on a risk job: the work code and notice it belongs to, the construction unit,
 * the feedback and warning dates, the managing department, how the measures were carried out, the
 * people who filled in, audited and approved it, the creator, and the task and flow ids. setId
 * stores a blank id as null. equals compares fifteen fields one by one, and hashCode hashes the
 * same fifteen, so equal objects always hash alike. mxVirtualId is the one field left out of
 * equals, hashCode and toString. Every other setter stores its value as given.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;

public class RiskJobFeedback implements Serializable{
	
	public static final long serialVersionUID = -7768637914227571159L;
	
	  //主键
	public java.lang.String id;
	  //作业代码
	public java.lang.String warnCode;
	/**
	 * Identifier of the notice this feedback belongs to; it is compared right after warnCode in
	 * equals.
	 */
	public java.lang.String  noticeId;
	  //施工单位及负责人
	public java.lang.String constructionUnit;
	  //反馈日期
	public java.util.Date feedbackTime;
	  //归口部门
	public java.lang.String deptDelivery;
	  //预警日期
	public java.util.Date warnTime;
	  //措施实施情况
	public java.lang.String measuresImplement;
	  //填表人
	public java.lang.String editor;
	  //审核人
	public java.lang.String auditor;
	  //批准人
	public java.lang.String approver;
	  //创建时间
	public java.util.Date createDate;
	  //创建人
	public java.lang.String createPer;
	/**
	 * Both taskId and flowId take part in equality, so the same feedback attached to a different
	 * task or flow counts as a different object.
	 */
	public java.lang.String taskId;
	public java.lang.String flowId;
	/**
	 * Excluded from equals, hashCode and toString, so two feedbacks that differ only here compare
	 * equal and print the same.
	 */
	public java.lang.String mxVirtualId;
	
	/**
	 *
	 * 设置：主键
	 */
	public void setId(java.lang.String id) {
		// Empty or whitespace-only ids are stored as null: "" and "   " both become null, while
		// "x1" and null are kept as they are. This lets a blank id submitted from a form act as an
		// unset id.
		this.id = id != null && id.trim().length()==0?null:id;
	}
	/**
	 *
	 * 获取：主键
	 */
	public java.lang.String getId() {
		return id;
	}
	/**
	 *
	 * 设置：作业代码
	 */
	public void setWarnCode(java.lang.String warnCode) {
		this.warnCode = warnCode;
	}
	/**
	 *
	 * 获取：作业代码
	 */
	public java.lang.String getWarnCode() {
		return warnCode;
	}
	/**
	 *
	 * 设置：施工单位及负责人
	 */
	public void setConstructionUnit(java.lang.String constructionUnit) {
		this.constructionUnit = constructionUnit;
	}
	/**
	 *
	 * 获取：施工单位及负责人
	 */
	public java.lang.String getConstructionUnit() {
		return constructionUnit;
	}
	/**
	 *
	 * 设置：反馈日期
	 */
	public void setFeedbackTime(java.util.Date feedbackTime) {
		this.feedbackTime = feedbackTime;
	}
	/**
	 *
	 * 获取：反馈日期
	 */
	public java.util.Date getFeedbackTime() {
		return feedbackTime;
	}
	/**
	 *
	 * 设置：归口部门
	 */
	public void setDeptDelivery(java.lang.String deptDelivery) {
		this.deptDelivery = deptDelivery;
	}
	/**
	 *
	 * 获取：归口部门
	 */
	public java.lang.String getDeptDelivery() {
		return deptDelivery;
	}
	/**
	 *
	 * 设置：预警日期
	 */
	public void setWarnTime(java.util.Date warnTime) {
		this.warnTime = warnTime;
	}
	/**
	 *
	 * 获取：预警日期
	 */
	public java.util.Date getWarnTime() {
		return warnTime;
	}
	/**
	 *
	 * 设置：措施实施情况
	 */
	public void setMeasuresImplement(java.lang.String measuresImplement) {
		this.measuresImplement = measuresImplement;
	}
	/**
	 *
	 * 获取：措施实施情况
	 */
	public java.lang.String getMeasuresImplement() {
		return measuresImplement;
	}
	/**
	 *
	 * 设置：填表人
	 */
	public void setEditor(java.lang.String editor) {
		this.editor = editor;
	}
	/**
	 *
	 * 获取：填表人
	 */
	public java.lang.String getEditor() {
		return editor;
	}
	/**
	 *
	 * 设置：审核人
	 */
	public void setAuditor(java.lang.String auditor) {
		this.auditor = auditor;
	}
	/**
	 *
	 * 获取：审核人
	 */
	public java.lang.String getAuditor() {
		return auditor;
	}
	/**
	 *
	 * 设置：批准人
	 */
	public void setApprover(java.lang.String approver) {
		this.approver = approver;
	}
	/**
	 *
	 * 获取：批准人
	 */
	public java.lang.String getApprover() {
		return approver;
	}
	/**
	 *
	 * 设置：创建时间
	 */
	public void setCreateDate(java.util.Date createDate) {
		this.createDate = createDate;
	}
	/**
	 *
	 * 获取：创建时间
	 */
	public java.util.Date getCreateDate() {
		return createDate;
	}
	/**
	 *
	 * 设置：创建人
	 */
	public void setCreatePer(java.lang.String createPer) {
		this.createPer = createPer;
	}
	/**
	 *
	 * 获取：创建人
	 */
	public java.lang.String getCreatePer() {
		return createPer;
	}
	public java.lang.String getTaskId() {
		return taskId;
	}
	public void setTaskId(java.lang.String taskId) {
		this.taskId = taskId;
	}
	public java.lang.String getFlowId() {
		return flowId;
	}
	public void setFlowId(java.lang.String flowId) {
		this.flowId = flowId;
	}
	public java.lang.String getMxVirtualId() {
		return mxVirtualId;
	}
	public void setMxVirtualId(java.lang.String mxVirtualId) {
		this.mxVirtualId = mxVirtualId;
	}
	public java.lang.String getNoticeId() {
		return noticeId;
	}
	public void setNoticeId(java.lang.String noticeId) {
		this.noticeId = noticeId;
	}
	
	/**
	 * The checks run in order: same reference, then null or a foreign type, then an exact class
	 * match, so a subclass never equals a base instance.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || !(obj instanceof RiskJobFeedback)) {
			return false;
		}
		Class<?> objClass = obj.getClass();
		if (RiskJobFeedback.class != objClass) {
			return false;
		}
		final RiskJobFeedback other = (RiskJobFeedback) obj;
		// Each field is checked in declaration order with null-safe logic, so two nulls match and
		// a null never matches a non-null value. For example, if this.editor is null and
		// other.editor is "Li", the result is false.
		if (this.id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!this.id.equals(other.id)) {
			return false;
		}
		if (this.warnCode == null) {
			if (other.warnCode != null) {
				return false;
			}
		} else if (!this.warnCode.equals(other.warnCode)) {
			return false;
		}
		if (this.noticeId == null) {
			if (other.noticeId != null) {
				return false;
			}
		} else if (!this.noticeId.equals(other.noticeId)) {
			return false;
		}
		if (this.constructionUnit == null) {
			if (other.constructionUnit != null) {
				return false;
			}
		} else if (!this.constructionUnit.equals(other.constructionUnit)) {
			return false;
		}
		// Dates are compared with Date.equals, that is, by exact millisecond instant, not by
		// calendar day.
		if (this.feedbackTime == null) {
			if (other.feedbackTime != null) {
				return false;
			}
		} else if (!this.feedbackTime.equals(other.feedbackTime)) {
			return false;
		}
		if (this.deptDelivery == null) {
			if (other.deptDelivery != null) {
				return false;
			}
		} else if (!this.deptDelivery.equals(other.deptDelivery)) {
			return false;
		}
		if (this.warnTime == null) {
			if (other.warnTime != null) {
				return false;
			}
		} else if (!this.warnTime.equals(other.warnTime)) {
			return false;
		}
		if (this.measuresImplement == null) {
			if (other.measuresImplement != null) {
				return false;
			}
		} else if (!this.measuresImplement.equals(other.measuresImplement)) {
			return false;
		}
		if (this.editor == null) {
			if (other.editor != null) {
				return false;
			}
		} else if (!this.editor.equals(other.editor)) {
			return false;
		}
		if (this.auditor == null) {
			if (other.auditor != null) {
				return false;
			}
		} else if (!this.auditor.equals(other.auditor)) {
			return false;
		}
		if (this.approver == null) {
			if (other.approver != null) {
				return false;
			}
		} else if (!this.approver.equals(other.approver)) {
			return false;
		}
		if (this.createDate == null) {
			if (other.createDate != null) {
				return false;
			}
		} else if (!this.createDate.equals(other.createDate)) {
			return false;
		}
		if (this.createPer == null) {
			if (other.createPer != null) {
				return false;
			}
		} else if (!this.createPer.equals(other.createPer)) {
			return false;
		}
		// taskId and flowId are the last fields checked; reaching the final return means all
		// fifteen fields matched.
		if (this.taskId == null) {
			if (other.taskId != null) {
				return false;
			}
		} else if (!this.taskId.equals(other.taskId)) {
			return false;
		}
		if (this.flowId == null) {
			if (other.flowId != null) {
				return false;
			}
		} else if (!this.flowId.equals(other.flowId)) {
			return false;
		}
   
		return true;
	}
	@Override
	public int hashCode() {
		// Arrays.hashCode combines the same fifteen fields in the same order that equals uses. The
		// Date fields are mutable, so changing one while the object is a HashMap key or a HashSet
		// member moves its hash and the entry can no longer be found.
		return java.util.Arrays.hashCode(new Object[] { id, warnCode, noticeId, constructionUnit, feedbackTime,
				deptDelivery, warnTime, measuresImplement, editor, auditor, approver, createDate, createPer, taskId, flowId });
	}
	
	@Override
	public String toString() {
		// Prints the fifteen compared fields in equals order and leaves out mxVirtualId; null
		// fields print as "null".
		StringBuffer sb = new StringBuffer("RiskJobFeedback [");	
		sb.append( "id=").append(this.id);
		sb.append( ", warnCode=").append(this.warnCode);
		sb.append( ", noticeId=").append(this.noticeId);
		sb.append( ", constructionUnit=").append(this.constructionUnit);
		sb.append( ", feedbackTime=").append(this.feedbackTime);
		sb.append( ", deptDelivery=").append(this.deptDelivery);
		sb.append( ", warnTime=").append(this.warnTime);
		sb.append( ", measuresImplement=").append(this.measuresImplement);
		sb.append( ", editor=").append(this.editor);
		sb.append( ", auditor=").append(this.auditor);
		sb.append( ", approver=").append(this.approver);
		sb.append( ", createDate=").append(this.createDate);
		sb.append( ", createPer=").append(this.createPer);
		sb.append( ", taskId=").append(this.taskId);
		sb.append( ", flowId=").append(this.flowId);
		sb.append("]");
		return sb.toString();
	}
}
