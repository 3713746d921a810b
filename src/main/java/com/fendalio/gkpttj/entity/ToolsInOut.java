/*
 * Carries a tool record with borrow and give fields (person id, time, status), plus work team,
 * work type, _type, creator, creation date, toolId and a linked SafetyTools object, as a mutable
 * bean whose public fields also have getters and setters. equals, hashCode and toString all work
 * from the same thirteen fields and leave out mxVirtualId and safetyTools, so two records that
 * differ only there compare equal and print alike. setId is the only setter that alters its input,
 * turning a blank id into null, and writing the public field directly skips that step.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;

/**
 * Serializable, so every field type held here must also be serializable for Java serialization of
 * the whole object to succeed.
 */
public class ToolsInOut implements Serializable {
	public static final long serialVersionUID = -7768637914227571159L;

	public String id;

	public String borrowPersonId;

	public Date borrowTime;

	public String borrowStatus;

	public String givePersonId;

	public Date giveTime;

	public String giveStatus;

	public String workTeamId;

	public String workTypeId;

	public String _type;

	public String createrId;

	public Date createDate;
	
	/**
	 * Kept out of equals, hashCode and toString, so changing it never affects comparison, hashing
	 * or printed text.
	 */
	public String mxVirtualId;

    public String toolId;

	/**
	 * Also outside equals, hashCode and toString; among the tool references only the toolId string
	 * takes part in equality.
	 */
	public SafetyTools safetyTools;
	public ToolsInOut() {
		super();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(final Object obj) {
		// The same reference returns true at once, without any field checks.
		if (this == obj) {
			return true;
		}
		// A null or non-ToolsInOut argument returns false here, before the cast below could fail.
		if ((obj == null) || !(obj instanceof ToolsInOut))
			return false;
		// An exact class match is also required, so a subclass instance never equals a plain
		// ToolsInOut even with identical fields, which keeps equals symmetric.
		if (this.getClass() != obj.getClass())
			return false;
		final ToolsInOut object = (ToolsInOut) obj;
		// Each field pair is compared null-safely: two nulls match, one null is a mismatch,
		// otherwise the field's own equals decides, and the first mismatch returns false.
		if (this.id == null) {
			if (object.id != null)
				return false;
		} else if (!this.id.equals(object.id))
			return false;
		if (this.borrowPersonId == null) {
			if (object.borrowPersonId != null)
				return false;
		} else if (!this.borrowPersonId.equals(object.borrowPersonId))
			return false;
		// Date.equals compares millisecond instants, so two times that print the same second but
		// differ in milliseconds are unequal.
		if (this.borrowTime == null) {
			if (object.borrowTime != null)
				return false;
		} else if (!this.borrowTime.equals(object.borrowTime))
			return false;
		if (this.borrowStatus == null) {
			if (object.borrowStatus != null)
				return false;
		} else if (!this.borrowStatus.equals(object.borrowStatus))
			return false;
		if (this.givePersonId == null) {
			if (object.givePersonId != null)
				return false;
		} else if (!this.givePersonId.equals(object.givePersonId))
			return false;
		if (this.giveTime == null) {
			if (object.giveTime != null)
				return false;
		} else if (!this.giveTime.equals(object.giveTime))
			return false;
		if (this.giveStatus == null) {
			if (object.giveStatus != null)
				return false;
		} else if (!this.giveStatus.equals(object.giveStatus))
			return false;
		if (this.workTeamId == null) {
			if (object.workTeamId != null)
				return false;
		} else if (!this.workTeamId.equals(object.workTeamId))
			return false;
		if (this.workTypeId == null) {
			if (object.workTypeId != null)
				return false;
		} else if (!this.workTypeId.equals(object.workTypeId))
			return false;
		if (_type == null) {
			if (object._type != null)
				return false;
		} else if (!_type.equals(object._type))
			return false;
		if (this.createrId == null) {
			if (object.createrId != null)
				return false;
		} else if (!this.createrId.equals(object.createrId))
			return false;
		if (this.createDate == null) {
			if (object.createDate != null)
				return false;
		} else if (!this.createDate.equals(object.createDate))
			return false;
		  // toolId is the last field checked; reaching the return below means all thirteen
		  // compared fields matched.
		  if (this.toolId == null) {
                if (object.toolId != null)
                    return false;
            } else if (!this.toolId.equals(object.toolId))
                return false;
		return true;
	}

	/**
	 * @return the borrowPersonId
	 */
	public String getBorrowPersonId() {
		return this.borrowPersonId;
	}

	public String getBorrowStatus() {
		return this.borrowStatus;
	}

	public Date getBorrowTime() {
		return this.borrowTime;
	}

	public Date getCreateDate() {
		return this.createDate;
	}

	public String getCreaterId() {
		return this.createrId;
	}

	public String getGivePersonId() {
		return this.givePersonId;
	}

	public String getGiveStatus() {
		return this.giveStatus;
	}

	public Date getGiveTime() {
		return this.giveTime;
	}

	public String getId() {
		return this.id;
	}

	public String getMxVirtualId() {
		return this.mxVirtualId;
	}

	public SafetyTools getSafetyTools() {
		return this.safetyTools;
	}

	public String getToolId() {
		return this.toolId;
	}

	public String getWorkTeamId() {
		return this.workTeamId;
	}

	public String getWorkTypeId() {
		return this.workTypeId;
	}

	public String get_type() {
		return this._type;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Hashes the same thirteen fields that equals compares, so equal objects get equal hashes;
		// a null entry counts as 0. Changing any of these fields while the object is in a HashSet
		// or is a HashMap key leaves it filed under its old hash.
		return Arrays.hashCode(new Object[] { this.id, this.borrowPersonId, this.borrowTime, this.borrowStatus,
				this.givePersonId, this.giveTime, this.giveStatus, this.workTeamId, this.workTypeId, this._type,
				this.createrId, this.createDate, this.toolId });
	}

	/**
	 * @param borrowPersonId
	 *            the borrowPersonId to set
	 */
	public void setBorrowPersonId(final String borrowPersonId) {
		this.borrowPersonId = borrowPersonId;
	}

	public void setBorrowStatus(final String borrowStatus) {
		this.borrowStatus = borrowStatus;
	}

	public void setBorrowTime(final Date borrowTime) {
		this.borrowTime = borrowTime;
	}

	public void setCreateDate(final Date createDate) {
		this.createDate = createDate;
	}

	public void setCreaterId(final String createrId) {
		this.createrId = createrId;
	}

	public void setGivePersonId(final String givePersonId) {
		this.givePersonId = givePersonId;
	}

	public void setGiveStatus(final String giveStatus) {
		this.giveStatus = giveStatus;
	}

	public void setGiveTime(final Date giveTime) {
		this.giveTime = giveTime;
	}

	public void setId(final String id) {
		// Whitespace-only ids are stored as null, so they count as missing: setId("  ") stores
		// null, while setId(" A1 ") keeps " A1 " untrimmed.
		this.id = (id != null) && (id.trim().length() == 0) ? null : id;
	}

	public void setMxVirtualId(final String mxVirtualId) {
		this.mxVirtualId = mxVirtualId;
	}

	public void setSafetyTools(final SafetyTools safetyTools) {
		this.safetyTools = safetyTools;
	}

	public void setToolId(final String toolId) {
		this.toolId = toolId;
	}

	public void setWorkTeamId(final String workTeamId) {
		this.workTeamId = workTeamId;
	}

	public void setWorkTypeId(final String workTypeId) {
		this.workTypeId = workTypeId;
	}

	public void set_type(final String type) {
		this._type = type;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		// Builds a bracketed name=value list of the compared fields; a null field prints as the
		// text null.
		builder.append("ToolsInOut [");
		builder.append("id=");
		builder.append(this.id);
		builder.append(", borrowPersonId=");
		builder.append(this.borrowPersonId);
		builder.append(", borrowTime=");
		builder.append(this.borrowTime);
		builder.append(", borrowStatus=");
		builder.append(this.borrowStatus);
		builder.append(", givePersonId=");
		builder.append(this.givePersonId);
		builder.append(", giveTime=");
		builder.append(this.giveTime);
		builder.append(", giveStatus=");
		builder.append(this.giveStatus);
		builder.append(", workTeamId=");
		builder.append(this.workTeamId);
		builder.append(", workTypeId=");
		builder.append(this.workTypeId);
		builder.append(", _type=");
		builder.append(this._type);
		builder.append(", createrId=");
		builder.append(this.createrId);
		builder.append(", createDate=");
		builder.append(this.createDate);
		builder.append(", toolId=");
		builder.append(this.toolId);
		builder.append("]");
		
		return builder.toString();
	}
}
