/*
 * Holds one blacklist entry for a worker, optionally tied to a project, as a mutable Serializable
 * bean with public fields. Value equality covers thirteen fields: hashCode passes them to
 * Objects.hash, and equals compares the same thirteen null-safely, so equal entries hash alike.
 * mxVirtualId is outside equality and toString. setId is the only setter that changes its input.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;

public class SysBlacklist implements Serializable {

	/**
	 * Stream id for Java serialization; changing it breaks deserializing instances written before
	 * the change.
	 */
	public static final long serialVersionUID = -7768637914227571159L;

	/* 主键 */
	public String id;

	/* 作业人员信息表 外键 */
	public String userId;
	public String projectId;

	/**
	 * _type, endLog and _status are BigDecimals, and equals uses BigDecimal.equals, which counts
	 * scale: 2 and 2.00 differ, so entries otherwise alike compare unequal.
	 */
	public BigDecimal _type;
	public String _level;
	public String condition;
	/**
	 * Dates here compare by millisecond timestamp in equals, so the same calendar day at different
	 * times is unequal.
	 */
	public Date pubDate;

	public Date endDate;
	public Date refDate;
	public BigDecimal endLog;
	public Date createDate;
	public String createrId;
	public BigDecimal _status;
	
	/* 施工信息对应虚拟人Id */
	public String mxVirtualId;

	public String getCondition() {
		return condition;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public String getCreaterId() {
		return createrId;
	}

	public Date getEndDate() {
		return endDate;
	}

	public BigDecimal getEndLog() {
		return endLog;
	}

	public String getId() {
		return id;
	}

	public String getMxVirtualId() {
		return mxVirtualId;
	}

	public String getProjectId() {
		return projectId;
	}

	public Date getPubDate() {
		return pubDate;
	}

	public Date getRefDate() {
		return refDate;
	}

	public String getUserId() {
		return userId;
	}

	public String get_level() {
		return _level;
	}

	public BigDecimal get_status() {
		return _status;
	}

	public BigDecimal get_type() {
		return _type;
	}

	@Override
	public int hashCode() {
		// This field list must match the thirteen compared in equals; adding a field to one and
		// not the other would let equal entries hash differently.
		return Objects.hash(id, _type, _level, condition, pubDate, endDate, refDate, endLog, createDate,
				createrId, _status, userId, projectId);
	}

	public void setCondition(String condition) {
		this.condition = condition;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public void setCreaterId(String createrId) {
		this.createrId = createrId;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public void setEndLog(BigDecimal endLog) {
		this.endLog = endLog;
	}

	public void setId(String id) {
		// Blank or whitespace-only ids are stored as null: "" and " " both give null, while
		// non-blank ids are kept untrimmed. Writing the public field directly skips this rule.
		this.id = (id != null && id.trim().length() == 0)?null:id;
	}

	public void setMxVirtualId(String mxVirtualId) {
		this.mxVirtualId = mxVirtualId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	public void setPubDate(Date pubDate) {
		this.pubDate = pubDate;
	}

	public void setRefDate(Date refDate) {
		this.refDate = refDate;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void set_level(String _level) {
		this._level = _level;
	}

	public void set_status(BigDecimal _status) {
		this._status = _status;
	}

	public void set_type(BigDecimal _type) {
		this._type = _type;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
            return true;
        // getClass comparison, not instanceof, so subclass instances never equal a SysBlacklist.
        if ((obj == null) || (obj.getClass() != SysBlacklist.class))
            return false;
        SysBlacklist test = (SysBlacklist) obj;
		// Every block applies one rule: null on both sides matches, null on one side fails, else
		// the field's equals decides; the first difference returns false.
		if (id == null) {
			if (test.id != null)
				return false;
    	} else if (!id.equals(test.id))
    		return false;
		if (_type == null) {
			if (test._type != null)
				return false;
    	} else if (!_type.equals(test._type))
    		return false;
		if (_level == null) {
			if (test._level != null)
				return false;
    	} else if (!_level.equals(test._level))
    		return false;
		
		if (condition == null) {
			if (test.condition != null)
				return false;
    	} else if (!condition.equals(test.condition))
    		return false;
		if (pubDate == null) {
			if (test.pubDate != null)
				return false;
    	} else if (!pubDate.equals(test.pubDate))
    		return false;
		if (endDate == null) {
			if (test.endDate != null)
				return false;
    	} else if (!endDate.equals(test.endDate))
    		return false;
		if (refDate == null) {
			if (test.refDate != null)
				return false;
    	} else if (!refDate.equals(test.refDate))
    		return false;
		if (endLog == null) {
			if (test.endLog != null)
				return false;
    	} else if (!endLog.equals(test.endLog))
    		return false;
		if (createDate == null) {
			if (test.createDate != null)
				return false;
    	} else if (!createDate.equals(test.createDate))
    		return false;
		if (createrId == null) {
			if (test.createrId != null)
				return false;
    	} else if (!createrId.equals(test.createrId))
    		return false;
		if (_status == null) {
			if (test._status != null)
				return false;
    	} else if (!_status.equals(test._status))
    		return false;
		if (userId == null) {
			if (test.userId != null)
				return false;
    	} else if (!userId.equals(test.userId))
    		return false;
		if (projectId == null) {
			if (test.projectId != null)
				return false;
    	} else if (!projectId.equals(test.projectId))
    		return false;
        return true;
	}

	@Override
	public String toString() {
		// Prints the same thirteen fields that equality uses; mxVirtualId is not shown, and Dates
		// render in the JVM's default time zone.
		return "SysBlacklist [id=" + id + ", _type=" + _type + ", _level=" + _level + ", condition=" + condition
				+ ", pubDate=" + pubDate + ", endDate=" + endDate + ", refDate=" + refDate + ", endLog=" + endLog
				+ ", createDate=" + createDate + ", createrId=" + createrId + ", _status=" + _status + ", userId="
				+ userId + ", projectId=" + projectId + "]"	;
	}

}
