/*
 * Records a GPS point tied to a risk notice, with longitude and latitude as strings, a risk type,
 * a work code, the creator and the creation date. It has value equality over eight fields and a
 * matching hashCode, so equal objects always hash alike. setId turns a blank id into null.
 * mxVirtualId is left out of equals, hashCode and toString, so two points that differ only in it
 * are treated as equal.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;

public class RiskGps implements Serializable{
	
	public static final long serialVersionUID = -7768637914227571159L;
	
	  //主键
	public java.lang.String id;
	
	/**
	 * Identifier of the notice this point belongs to; it takes part in equals and hashCode.
	 */
	public String noticeId;
	/**
	 * Coordinates are kept as text and compared by exact string match, so "30.5" and "30.50" count
	 * as different points.
	 */
	public java.lang.String longitude;
	public java.lang.String lat;
	  //风险类别
	public java.lang.String riskType;
	  //创建时间
	public java.util.Date createDate;
	  //创建人id
	public java.lang.String createrId;
	  //作业代码
	public java.lang.String warnCode;
	  //人员安全信息-主键id
	public java.lang.String mxVirtualId;
	
	/**
	 * 设置：主键，空白字符串存为null
	 */
	public void setId(java.lang.String id) {
		// Stores null for any string that is empty or only whitespace, so "" and "  " both become
		// null, while " a " is kept as " a ". A null argument stays null.
		this.id = id != null && id.trim().length()==0?null:id;
	}
	public java.lang.String getId() {
		return id;
	}
	public void setLongitude(java.lang.String longitude) {
		this.longitude = longitude;
	}
	public java.lang.String getLongitude() {
		return longitude;
	}
	public void setLat(java.lang.String lat) {
		this.lat = lat;
	}
	public java.lang.String getLat() {
		return lat;
	}
	/**
	 *
	 * 设置：风险类别
	 */
	public void setRiskType(java.lang.String riskType) {
		this.riskType = riskType;
	}
	/**
	 *
	 * 获取：风险类别
	 */
	public java.lang.String getRiskType() {
		return riskType;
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
	 * 设置：创建人id
	 */
	public void setCreaterId(java.lang.String createrId) {
		this.createrId = createrId;
	}
	/**
	 *
	 * 获取：创建人id
	 */
	public java.lang.String getCreaterId() {
		return createrId;
	}
	public java.lang.String getWarnCode() {
		return warnCode;
	}
	public void setWarnCode(java.lang.String warnCode) {
		this.warnCode = warnCode;
	}
	public java.lang.String getMxVirtualId() {
		return mxVirtualId;
	}
	public void setMxVirtualId(java.lang.String mxVirtualId) {
		this.mxVirtualId = mxVirtualId;
	}
	public String getNoticeId() {
		return noticeId;
	}
	public void setNoticeId(String noticeId) {
		this.noticeId = noticeId;
	}
	/**
	 * Checks for the same reference first, then for null or another type, and then requires the
	 * exact class, so a subclass instance is never equal to a RiskGps.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || !(obj instanceof RiskGps)) {
			return false;
		}
		Class<?> objClass = obj.getClass();
		if (RiskGps.class != objClass) {
			return false;
		}
		final RiskGps other = (RiskGps) obj;
		// Each field is compared in turn, and two nulls count as a match; the method returns false
		// at the first field that differs.
		if (this.id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!this.id.equals(other.id)) {
			return false;
		}
		if (this.noticeId == null) {
			if (other.noticeId != null) {
				return false;
			}
		} else if (!this.noticeId.equals(other.noticeId)) {
			return false;
		}
		if (this.longitude == null) {
			if (other.longitude != null) {
				return false;
			}
		} else if (!this.longitude.equals(other.longitude)) {
			return false;
		}
		if (this.lat == null) {
			if (other.lat != null) {
				return false;
			}
		} else if (!this.lat.equals(other.lat)) {
			return false;
		}
		if (this.riskType == null) {
			if (other.riskType != null) {
				return false;
			}
		} else if (!this.riskType.equals(other.riskType)) {
			return false;
		}
		// Uses Date.equals, which compares millisecond instants, so two dates that differ only in
		// milliseconds do not match.
		if (this.createDate == null) {
			if (other.createDate != null) {
				return false;
			}
		} else if (!this.createDate.equals(other.createDate)) {
			return false;
		}
		if (this.createrId == null) {
			if (other.createrId != null) {
				return false;
			}
		} else if (!this.createrId.equals(other.createrId)) {
			return false;
		}
		if (this.warnCode == null) {
			if (other.warnCode != null) {
				return false;
			}
		} else if (!this.warnCode.equals(other.warnCode)) {
			return false;
		}
    
		return true;
	}
	@Override
	public int hashCode() {
		// Hashes the same eight fields that equals compares, in the same order. Changing any of
		// them on an object already inside a HashSet or HashMap key changes its hash, and that
		// entry can then no longer be found.
		return java.util.Arrays.hashCode(new Object[] { id, noticeId, longitude, lat, riskType, createDate, createrId, warnCode });
	}
	
	@Override
	public String toString() {
		// Prints the eight compared fields in declaration order; null fields print as "null"
		// because StringBuffer.append writes that for null references.
		StringBuffer sb = new StringBuffer("RiskGps [");	
		sb.append( "id=").append(this.id);
		sb.append( ", noticeId=").append(this.noticeId);
		sb.append( ", longitude=").append(this.longitude);
		sb.append( ", lat=").append(this.lat);
		sb.append( ", riskType=").append(this.riskType);
		sb.append( ", createDate=").append(this.createDate);
		sb.append( ", createrId=").append(this.createrId);
		sb.append(", warnCode=").append(this.warnCode);
		sb.append("]");
		return sb.toString();
	}
}
