/*
 * Holds one risk-warning record for a notice as plain public fields, mostly strings plus a
 * creation Date, and serializes as a whole. Callers fill it through the setters or by assigning
 * fields directly, and only setId changes its input, turning a blank id into null. equals and
 * hashCode read the same seventeen fields, so two instances that differ only in mxVirtualId are
 * equal and hash alike. That keeps them consistent in hash-based collections, and toString lists
 * the same fields in declaration order.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * Every field is public, so code that assigns id directly skips the blank-to-null rule of setId,
 * and any field can change equals and hashCode results at any time, including while the object
 * sits in a hash set.
 */
public class RiskRunInfom  implements Serializable{
	public static final long serialVersionUID = -7768637914227571159L;
	public String id;
	public String noticeId;
	public String warnCode;
	public String signTime;
	public String deptInfom;
	public String contacts;
	public String tel;
	public String deptService;
	public String warnReason;
	public String warnTime;
	public String riskAnalysis;
	public String controlMeasure;
	public String deptOrganization;
	public String taskId;
	public String flowId;
	/**
	 * createDate keeps the Date reference exactly as assigned, so mutating that Date afterwards
	 * changes this object's equals and hashCode.
	 */
	public Date createDate;
	// Compares every field except mxVirtualId
	@Override
	public boolean equals(Object obj) {
		if(this == obj) { return true; }
		// The null and instanceof test returns false before the cast, so the cast on the next line
		// cannot throw ClassCastException.
		if((obj == null) || (obj instanceof RiskRunInfom == false)) { return false; }
		final RiskRunInfom other = (RiskRunInfom)obj;
		// The exact class check makes a subclass instance unequal to a base instance even when all
		// fields match, which keeps equals symmetric.
		if(getClass() != obj.getClass()) { return false; }
		// Each field follows the same pattern: two nulls match, a null against a value fails, and
		// otherwise String or Date equals decides. The first mismatch returns false.
		if(this.id == null) { if(other.id != null) { return false; } } else if(!this.id.equals(other.id)) { return false; }
		if(this.noticeId == null) { if(other.noticeId != null) { return false; } } else if(!this.noticeId.equals(other.noticeId)) { return false; }
		if(this.warnCode == null) { if(other.warnCode != null) { return false; } } else if(!this.warnCode.equals(other.warnCode)) { return false; }
		if(this.signTime == null) { if(other.signTime != null) { return false; } } else if(!this.signTime.equals(other.signTime)) { return false; }
		if(this.deptInfom == null) { if(other.deptInfom != null) { return false; } } else if(!this.deptInfom.equals(other.deptInfom)) { return false; }
		if(this.contacts == null) { if(other.contacts != null) { return false; } } else if(!this.contacts.equals(other.contacts)) { return false; }
		if(this.tel == null) { if(other.tel != null) { return false; } } else if(!this.tel.equals(other.tel)) { return false; }
		if(this.deptService == null) { if(other.deptService != null) { return false; } } else if(!this.deptService.equals(other.deptService)) { return false; }
		if(this.warnReason == null) { if(other.warnReason != null) { return false; } } else if(!this.warnReason.equals(other.warnReason)) { return false; }
		if(this.warnTime == null) { if(other.warnTime != null) { return false; } } else if(!this.warnTime.equals(other.warnTime)) { return false; }
		if(this.riskAnalysis == null) { if(other.riskAnalysis != null) { return false; } } else if(!this.riskAnalysis.equals(other.riskAnalysis)) { return false; }
		if(this.controlMeasure == null) { if(other.controlMeasure != null) { return false; } } else if(!this.controlMeasure.equals(other.controlMeasure)) { return false; }
		if(this.deptOrganization == null) { if(other.deptOrganization != null) { return false; } } else if(!this.deptOrganization.equals(other.deptOrganization)) { return false; }
		if(this.taskId == null) { if(other.taskId != null) { return false; } } else if(!this.taskId.equals(other.taskId)) { return false; }
		if(this.flowId == null) { if(other.flowId != null) { return false; } } else if(!this.flowId.equals(other.flowId)) { return false; }
		if(this.createDate == null) { if(other.createDate != null) { return false; } } else if(!this.createDate.equals(other.createDate)) { return false; }
		// createId is declared further down but is compared like the others, and hashCode and
		// toString include it too.
		if(this.createId == null) { if(other.createId != null) { return false; } } else if(!this.createId.equals(other.createId)) { return false; }
		return true;
	}
	public String getContacts() {
		return contacts;
	}
	public String getControlMeasure() {
		return controlMeasure;
	}
	public Date getCreateDate() {
		return createDate;
	}
	public String getCreateId() {
		return createId;
	}
	public String getDeptInfom() {
		return deptInfom;
	}
	public String getDeptOrganization() {
		return deptOrganization;
	}
	public String getDeptService() {
		return deptService;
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
	public String getRiskAnalysis() {
		return riskAnalysis;
	}
	public String getSignTime() {
		return signTime;
	}
	public String getTaskId() {
		return taskId;
	}
	public String getTel() {
		return tel;
	}
	public String getWarnCode() {
		return warnCode;
	}
	public String getWarnReason() {
		return warnReason;
	}

	public String getWarnTime() {
		return warnTime;
	}
	/**
	 * createId belongs to equals, hashCode and toString even though it is declared after the
	 * getters.
	 */
	public String createId;
	
	/**
	 * Arrays.hashCode starts at 1 and, for each element, multiplies the running value by 31 and
	 * adds the element's hash, with null adding 0 and int overflow wrapping. A one-element array
	 * {null} gives 31*1+0 = 31. The array must name the same fields that equals compares, or equal
	 * objects could hash differently.
	 */
	public int hashCode() {
		return java.util.Arrays.hashCode(new Object[] { id, noticeId, warnCode, signTime, deptInfom, contacts, tel, deptService, warnReason, warnTime, riskAnalysis, controlMeasure, deptOrganization, taskId, flowId, createDate, createId });
	}
	public void setContacts(String contacts) {
		this.contacts = contacts;
	}
	public void setControlMeasure(String controlMeasure) {
		this.controlMeasure = controlMeasure;
	}
	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
	public void setCreateId(final String createId) {
		this.createId = createId;
	}
	public void setDeptInfom(String deptInfom) {
		this.deptInfom = deptInfom;
	}
	public void setDeptOrganization(String deptOrganization) {
		this.deptOrganization = deptOrganization;
	}
	public void setDeptService(String deptService) {
		this.deptService = deptService;
	}
	public void setFlowId(String flowId) {
		this.flowId = flowId;
	}
	public void setId(final String s) {
		// A null or whitespace-only id is stored as null, so setId("  ") and setId(null) give
		// equal objects. Any other value, including one with surrounding spaces such as " a ", is
		// stored untrimmed.
		this.id = (s != null && s.trim().length() == 0) ? null : s;
	}
	public void setMxVirtualId(String mxVirtualId) {
		this.mxVirtualId = mxVirtualId;
	}
	public void setNoticeId(String noticeId) {
		this.noticeId = noticeId;
	}
	public void setRiskAnalysis(String riskAnalysis) {
		this.riskAnalysis = riskAnalysis;
	}
	public void setSignTime(String signTime) {
		this.signTime = signTime;
	}
	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}
	public void setTel(String tel) {
		this.tel = tel;
	}
	public void setWarnCode(String warnCode) {
		this.warnCode = warnCode;
	}
	public void setWarnReason(String warnReason) {
		this.warnReason = warnReason;
	}
	public void setWarnTime(String warnTime) {
		this.warnTime = warnTime;
	}
	/**
	 * mxVirtualId goes through its getter, its setter and serialization, but equals, hashCode and
	 * toString leave it out.
	 */
	public String mxVirtualId;

	// Render a toString of the object 
	public String toString() {
		// Null fields print as "null", and createDate prints through Date.toString in the JVM
		// default time zone. The text reads "RiskRunInfom [id=..., createId=...]".
		StringBuffer sb = new StringBuffer();
			sb.append("RiskRunInfom [");
         sb.append("" );
         sb.append("id=").append(this.id);
         sb.append(", noticeId=").append(this.noticeId);
         sb.append(", warnCode=").append(this.warnCode);
         sb.append(", signTime=").append(this.signTime);
         sb.append(", deptInfom=").append(this.deptInfom);
         sb.append(", contacts=").append(this.contacts);
         sb.append(", tel=").append(this.tel);
         sb.append(", deptService=").append(this.deptService);
         sb.append(", warnReason=").append(this.warnReason);
         sb.append(", warnTime=").append(this.warnTime);
         sb.append(", riskAnalysis=").append(this.riskAnalysis);
         sb.append(", controlMeasure=").append(this.controlMeasure);
         sb.append(", deptOrganization=").append(this.deptOrganization);
         sb.append(", taskId=").append(this.taskId);
         sb.append(", flowId=").append(this.flowId);
         sb.append(", createDate=").append(this.createDate);
         sb.append(", createId=").append(this.createId);
         sb.append("]");
		return sb.toString();
	}
	

}
