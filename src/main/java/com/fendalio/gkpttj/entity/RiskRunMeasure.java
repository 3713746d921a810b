/*
 * Holds one control-measure record tied to a notice and a warning code, with three Date fields for
 * control, delivery and creation times, and serializes as a whole. Fields are public and set
 * through plain setters, and only setId normalizes its input by turning a blank id into null.
 * equals and hashCode cover the same fourteen fields and leave out mxVirtualId, so the two stay
 * consistent for hash-based collections. toString prints the same fourteen fields in declaration
 * order.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;

/**
 * Because the fields are public, direct assignment bypasses setId's normalization and can change
 * equality and hash results after the object is stored in a hash set.
 */
public class RiskRunMeasure  implements Serializable{
	public static final long serialVersionUID = -7768637914227571159L;

	public String id;
	public String warnCode;
	public String noticeId;
	public String deptContractor;
	public String duty;
	public String controlMeasures;
	/**
	 * The three Date fields hold the references passed in, so changing such a Date after storing
	 * it changes this object's equals and hashCode.
	 */
	public Date controlTime;
	public String processMeasures;
	public Date deliveryTime;
	public String delivery;
	public Date createTime;
	public String createPer;
	public String taskId;
	public String flowId;
	// Compares every field except mxVirtualId
	@Override
	public boolean equals(Object obj) {
		if(this == obj) { return true; }
		// The null and instanceof test returns false before the cast, so the cast below cannot
		// throw.
		if((obj == null) || (obj instanceof RiskRunMeasure == false)) { return false; }
		final RiskRunMeasure other = (RiskRunMeasure)obj;
		// Rejecting other classes outright, subclasses included, keeps equality symmetric between
		// this class and any subclass.
		if(getClass() != obj.getClass()) { return false; }
		// Null-safe per-field comparison: both null match, one null fails, and otherwise the
		// field's own equals decides. The first mismatch returns false.
		if(this.id == null) { if(other.id != null) { return false; } } else if(!this.id.equals(other.id)) { return false; }
		if(this.warnCode == null) { if(other.warnCode != null) { return false; } } else if(!this.warnCode.equals(other.warnCode)) { return false; }
		if(this.noticeId == null) { if(other.noticeId != null) { return false; } } else if(!this.noticeId.equals(other.noticeId)) { return false; }
		if(this.deptContractor == null) { if(other.deptContractor != null) { return false; } } else if(!this.deptContractor.equals(other.deptContractor)) { return false; }
		if(this.duty == null) { if(other.duty != null) { return false; } } else if(!this.duty.equals(other.duty)) { return false; }
		if(this.controlMeasures == null) { if(other.controlMeasures != null) { return false; } } else if(!this.controlMeasures.equals(other.controlMeasures)) { return false; }
		// Date equality compares millisecond values, so two separate Date objects for the same
		// instant match.
		if(this.controlTime == null) { if(other.controlTime != null) { return false; } } else if(!this.controlTime.equals(other.controlTime)) { return false; }
		if(this.processMeasures == null) { if(other.processMeasures != null) { return false; } } else if(!this.processMeasures.equals(other.processMeasures)) { return false; }
		if(this.deliveryTime == null) { if(other.deliveryTime != null) { return false; } } else if(!this.deliveryTime.equals(other.deliveryTime)) { return false; }
		if(this.delivery == null) { if(other.delivery != null) { return false; } } else if(!this.delivery.equals(other.delivery)) { return false; }
		if(this.createTime == null) { if(other.createTime != null) { return false; } } else if(!this.createTime.equals(other.createTime)) { return false; }
		if(this.createPer == null) { if(other.createPer != null) { return false; } } else if(!this.createPer.equals(other.createPer)) { return false; }
		if(this.taskId == null) { if(other.taskId != null) { return false; } } else if(!this.taskId.equals(other.taskId)) { return false; }
		if(this.flowId == null) { if(other.flowId != null) { return false; } } else if(!this.flowId.equals(other.flowId)) { return false; }
		return true;
	}
	public String getControlMeasures() {
		return controlMeasures;
	}
	public Date getControlTime() {
		return controlTime;
	}

	public String getCreatePer() {
		return createPer;
	}
	public Date getCreateTime() {
		return createTime;
	}
	public String getDelivery() {
		return delivery;
	}
	public Date getDeliveryTime() {
		return deliveryTime;
	}
	public String getDeptContractor() {
		return deptContractor;
	}
	public String getDuty() {
		return duty;
	}
	public String getFlowId() {
		return flowId;
	}
	public String getId() {
		return id;
	}
	public String getMxVirtualId() {
		return mxVirtualId;
	}
	public String getNoticeId() {
		return noticeId;
	}
	public String getProcessMeasures() {
		return processMeasures;
	}
	public String getTaskId() {
		return taskId;
	}
	public String getWarnCode() {
		return warnCode;
	}
	/**
	 * The array must list the same fields that equals compares. Arrays.hashCode starts at 1 and,
	 * for each element, multiplies by 31 and adds its hash, with null counting as 0, in int
	 * arithmetic that wraps on overflow.
	 */
	public int hashCode() {
		return Arrays.hashCode(new Object[] { id, warnCode, noticeId, deptContractor, duty, controlMeasures,
				controlTime, processMeasures, deliveryTime, delivery, createTime, createPer, taskId, flowId });
	}
	
	public void setControlMeasures(String controlMeasures) {
		this.controlMeasures = controlMeasures;
	}

	public void setControlTime(Date controlTime) {
		this.controlTime = controlTime;
	}
	public void setCreatePer(String createPer) {
		this.createPer = createPer;
	}
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
	public void setDelivery(String delivery) {
		this.delivery = delivery;
	}
	public void setDeliveryTime(Date deliveryTime) {
		this.deliveryTime = deliveryTime;
	}
	public void setDeptContractor(String deptContractor) {
		this.deptContractor = deptContractor;
	}
	public void setDuty(String duty) {
		this.duty = duty;
	}
	public void setFlowId(String flowId) {
		this.flowId = flowId;
	}
	public void setId(final String s) {
		// A null or whitespace-only id becomes null, so "" and "   " both behave like null in
		// equals. Other values, surrounding spaces included, are kept as given.
		this.id = (s != null && s.trim().length() == 0) ? null : s;
	}
	public void setMxVirtualId(String mxVirtualId) {
		this.mxVirtualId = mxVirtualId;
	}
	public void setNoticeId(String noticeId) {
		this.noticeId = noticeId;
	}
	public void setProcessMeasures(String processMeasures) {
		this.processMeasures = processMeasures;
	}
	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}
	public void setWarnCode(String warnCode) {
		this.warnCode = warnCode;
	}
	/**
	 * mxVirtualId is serialized and has a getter and a setter, but equals, hashCode and toString
	 * ignore it.
	 */
	public String mxVirtualId;

	// Render a toString of the object 
	public String toString() {
		// Null fields print as "null", and the three Date fields print in the JVM default time
		// zone. The text reads "RiskRunMeasure [id=..., flowId=...]".
		StringBuffer sb = new StringBuffer();
			sb.append("RiskRunMeasure [");
         sb.append("" );
         sb.append("id=").append(this.id);
         sb.append(", warnCode=").append(this.warnCode);
         sb.append(", noticeId=").append(this.noticeId);
         sb.append(", deptContractor=").append(this.deptContractor);
         sb.append(", duty=").append(this.duty);
         sb.append(", controlMeasures=").append(this.controlMeasures);
         sb.append(", controlTime=").append(this.controlTime);
         sb.append(", processMeasures=").append(this.processMeasures);
         sb.append(", deliveryTime=").append(this.deliveryTime);
         sb.append(", delivery=").append(this.delivery);
         sb.append(", createTime=").append(this.createTime);
         sb.append(", createPer=").append(this.createPer);
         sb.append(", taskId=").append(this.taskId);
         sb.append(", flowId=").append(this.flowId);
         sb.append("]");
		return sb.toString();
	}
	

}
