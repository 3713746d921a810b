/*
 * Carries a tool record with abandon status and reason, des, picAttrchment, refuse reason, a
 * BigDecimal _status, applicant and checker with their times, creator data and a tool code. equals
 * and hashCode compare the same fourteen fields and leave out mxVirtualId, which toString omits
 * too. setId is the only setter that changes its input, mapping a blank id to null. Because
 * _status is a BigDecimal, equality depends on its scale as well as its numeric value.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Serializable; every field type declared here (String, BigDecimal, Date) is itself serializable.
 */
public class ToolsInvalidate implements Serializable {

	public static final long serialVersionUID = -7768637914227571159L;

	public String id;

	public String abandonStatus;

	public String abandonReason;

	public String des;

	public String picAttrchment;

	public String refuseReason;

	/**
	 * BigDecimal.equals treats 1.0 and 1.00 as different values, so two records must store _status
	 * with the same scale to compare equal.
	 */
	public BigDecimal _status;

	public String applyPerson;

	public Date applyTime;

	public String checkPerson;

	public Date checkTime;

	public Date createDate;

	public String createrId;
	
	/**
	 * Not compared, hashed or printed, so two records differing only here are equal.
	 */
	public String mxVirtualId;

    public String toolCode;

	public ToolsInvalidate() {
		super();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// A null or foreign-typed argument returns false before the cast below.
		if (obj == null || !(obj instanceof ToolsInvalidate))
			return false;
		// Requires the exact same class, so subclass instances never compare equal to this one.
		if (this.getClass() != obj.getClass())
			return false;
		ToolsInvalidate object = (ToolsInvalidate) obj;
		// Fields are compared null-safely in turn: two nulls match, one null fails, otherwise the
		// field's equals decides, and the first mismatch returns false.
		if (this.id == null) {
			if (object.id != null)
				return false;
		} else if (!this.id.equals(object.id))
			return false;
		if (this.abandonStatus == null) {
			if (object.abandonStatus != null)
				return false;
		} else if (!this.abandonStatus.equals(object.abandonStatus))
			return false;
		if (this.abandonReason == null) {
			if (object.abandonReason != null)
				return false;
		} else if (!this.abandonReason.equals(object.abandonReason))
			return false;
		if (this.des == null) {
			if (object.des != null)
				return false;
		} else if (!this.des.equals(object.des))
			return false;
		if (this.picAttrchment == null) {
			if (object.picAttrchment != null)
				return false;
		} else if (!this.picAttrchment.equals(object.picAttrchment))
			return false;
		if (this.refuseReason == null) {
			if (object.refuseReason != null)
				return false;
		} else if (!this.refuseReason.equals(object.refuseReason))
			return false;
		// Worked case: a _status of 2 (scale 0) against 2.0 (scale 1) fails this check although
		// both hold the same number.
		if (this._status == null) {
			if (object._status != null)
				return false;
		} else if (!this._status.equals(object._status))
			return false;
		if (this.applyPerson == null) {
			if (object.applyPerson != null)
				return false;
		} else if (!this.applyPerson.equals(object.applyPerson))
			return false;
		// Dates match only when they hold identical millisecond instants.
		if (this.applyTime == null) {
			if (object.applyTime != null)
				return false;
		} else if (!this.applyTime.equals(object.applyTime))
			return false;
		if (this.checkPerson == null) {
			if (object.checkPerson != null)
				return false;
		} else if (!this.checkPerson.equals(object.checkPerson))
			return false;
		if (this.checkTime == null) {
			if (object.checkTime != null)
				return false;
		} else if (!this.checkTime.equals(object.checkTime))
			return false;
		if (this.createDate == null) {
			if (object.createDate != null)
				return false;
		} else if (!this.createDate.equals(object.createDate))
			return false;
		if (this.createrId == null) {
			if (object.createrId != null)
				return false;
		} else if (!this.createrId.equals(object.createrId))
			return false;
		// This is the last check; reaching the return means all fourteen fields matched.
		if (this.toolCode == null) {
			if (object.toolCode != null)
				return false;
		} else if (!this.toolCode.equals(object.toolCode))
			return false;
		return true;
	}

	public String getAbandonReason() {
		return this.abandonReason;
	}

	public String getAbandonStatus() {
		return this.abandonStatus;
	}

	public String getApplyPerson() {
		return this.applyPerson;
	}

	public Date getApplyTime() {
		return this.applyTime;
	}

	public String getCheckPerson() {
		return this.checkPerson;
	}

	public Date getCheckTime() {
		return this.checkTime;
	}

	public Date getCreateDate() {
		return this.createDate;
	}

	public String getCreaterId() {
		return this.createrId;
	}

	public String getDes() {
		return this.des;
	}

	public String getId() {
		return this.id;
	}

	public String getMxVirtualId() {
		return this.mxVirtualId;
	}

	public String getPicAttrchment() {
		return this.picAttrchment;
	}

	public String getRefuseReason() {
		return this.refuseReason;
	}

	public String getToolCode() {
		return this.toolCode;
	}

	public BigDecimal get_status() {
		return this._status;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Objects.hash runs over the same fourteen fields that equals uses, keeping equal objects
		// on equal hashes, and BigDecimal hashing also depends on scale, matching its equals.
		// Changing a hashed field while the object is a key in a hash collection leaves it under
		// its old hash.
		return java.util.Objects.hash(this.id, this.abandonStatus, this.abandonReason, this.des, this.picAttrchment,
				this.refuseReason, this._status, this.applyPerson, this.applyTime, this.checkPerson, this.checkTime,
				this.createDate, this.createrId, this.toolCode);
	}

	public void setAbandonReason(String abandonReason) {
		this.abandonReason = abandonReason;
	}

	public void setAbandonStatus(String abandonStatus) {
		this.abandonStatus = abandonStatus;
	}

	public void setApplyPerson(String applyPerson) {
		this.applyPerson = applyPerson;
	}

	public void setApplyTime(Date applyTime) {
		this.applyTime = applyTime;
	}

	public void setCheckPerson(String checkPerson) {
		this.checkPerson = checkPerson;
	}

	public void setCheckTime(Date checkTime) {
		this.checkTime = checkTime;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public void setCreaterId(String createrId) {
		this.createrId = createrId;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public void setId(String id) {
		// Blank ids become null: setId("") and setId("  ") both store null, and non-blank ids are
		// kept exactly as given, including surrounding spaces.
		this.id = (id != null) && (id.trim().length() == 0) ? null : id;
	}

	public void setMxVirtualId(String mxVirtualId) {
		this.mxVirtualId = mxVirtualId;
	}

	public void setPicAttrchment(String picAttrchment) {
		this.picAttrchment = picAttrchment;
	}

	public void setRefuseReason(String refuseReason) {
		this.refuseReason = refuseReason;
	}

	public void setToolCode(String toolCode) {
		this.toolCode = toolCode;
	}

	public void set_status(BigDecimal _status) {
		this._status = _status;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Lists the compared fields as name=value pairs; a null field shows as null, and _status
		// prints through BigDecimal.toString, which can produce exponent text such as 1E+3.
		builder.append("ToolsInvalidate [");
		builder.append("id=");
		builder.append(this.id);
		builder.append(", abandonStatus=");
		builder.append(this.abandonStatus);
		builder.append(", abandonReason=");
		builder.append(this.abandonReason);
		builder.append(", des=");
		builder.append(this.des);
		builder.append(", picAttrchment=");
		builder.append(this.picAttrchment);
		builder.append(", refuseReason=");
		builder.append(this.refuseReason);
		builder.append(", _status=");
		builder.append(this._status);
		builder.append(", applyPerson=");
		builder.append(this.applyPerson);
		builder.append(", applyTime=");
		builder.append(this.applyTime);
		builder.append(", checkPerson=");
		builder.append(this.checkPerson);
		builder.append(", checkTime=");
		builder.append(this.checkTime);
		builder.append(", createDate=");
		builder.append(this.createDate);
		builder.append(", createrId=");
		builder.append(this.createrId);
		builder.append(", toolCode=");
		builder.append(this.toolCode);
		builder.append("]");
		
		return builder.toString();
	}
}
