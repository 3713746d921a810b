/*
 * Describes a duty configuration keyed by id, with a name, profession and position ids, a creator,
 * a creation date, a numeric record status and a memo. equals and hashCode work on the same eight
 * fields, so two separately built configs with matching values are equal and hash alike.
 * mxVirtualId takes no part in equals, hashCode or toString. setId turns a blank id into null, so
 * a blank key and a missing key compare equal.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;

public class DutyConfig implements Serializable {
	@Override
	public boolean equals(Object that) 
	{
		if (this == that) {
			return true;
		}
		// The instanceof test rejects null and unrelated types before the cast below.
		if ((that == null) || (!(that instanceof DutyConfig))) {
			return false;
		};
		Class cls = that.getClass();
		// This exact class check means an instance of a subclass never equals a DutyConfig, even
		// with the same field values, which keeps equals symmetric.
		if (DutyConfig.class!=cls) {
			return false;
		}
		DutyConfig other = (DutyConfig) that;
		// Each field pair is compared null-safely. Two nulls count as equal, a single null fails,
		// and otherwise the field's own equals decides.
		if (this.id == null) {
			if (other.id!=null) return false;
		} else  {
			if (!this.id.equals(other.id))
				return false;
		}
		if (this.name == null) {
			if (other.name!=null) return false;
		} else  {
			if (!this.name.equals(other.name))
				return false;
		}
		if (this.professionId == null) {
			if (other.professionId!=null) return false;
		} else  {
			if (!this.professionId.equals(other.professionId))
				return false;
		}
		if (this.positionId == null) {
			if (other.positionId!=null) return false;
		} else  {
			if (!this.positionId.equals(other.positionId))
				return false;
		}
		if (this.createrId == null) {
			if (other.createrId!=null) return false;
		} else  {
			if (!this.createrId.equals(other.createrId))
				return false;
		}
		if (this.createDate == null) {
			if (other.createDate!=null) return false;
		} else  {
			if (!this.createDate.equals(other.createDate))
				return false;
		}
		// BigDecimal.equals also compares scale, so a status of 1 and a status of 1.0 make two
		// configs unequal.
		if (this._status == null) {
			if (other._status!=null) return false;
		} else  {
			if (!this._status.equals(other._status))
				return false;
		}
		if (this.memo == null) {
			if (other.memo!=null) return false;
		} else  {
			if (!this.memo.equals(other.memo))
				return false;
		}
		
		return true;
	}

	public static final long serialVersionUID = -7768637914227571159L;
	/**
	 * 主键
	 */
	public String id;
	public String name;
	/**
	 * 专业
	 */
	public String professionId;
	/**
	 * 岗位
	 */
	public String positionId;
	/**
	 * 创建人
	 */
	public String createrId;
	/**
	 * 创建时间
	 */
	public Date createDate;
	/**
	 * 记录状态
	 */
	public BigDecimal _status; 
	/**
	 * 关联多选子数据Entity的主键id(关系)
	 */
	public String mxVirtualId; 
	public String memo;
	
	public DutyConfig() {
		super();
	}
	
	
	public Date getCreateDate() {
		return createDate;
	}
	
	public String getCreaterId() {
		return createrId;
	}
	
	public String getId() {
		return id;
	}
	
	public String getMemo() {
		return memo;
	}
	public String getMxVirtualId() {
		return mxVirtualId;
	}
	public String getName() {
		return name;
	}
	public String getPositionId() {
		return positionId;
	}
	
	
	public String getProfessionId() {
		return professionId;
	}
	public BigDecimal get_status() {
		return _status;
	}
	
	
	@Override
	public int hashCode() {
		// Hashes the same eight fields that equals compares, in a fixed order, so equal configs
		// always give equal hashes. A null field contributes 0.
		return Arrays.hashCode(new Object[] { id, name, professionId, positionId, createrId, createDate, _status, memo });
	}
	
	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
	public void setCreaterId(String createrId) {
		this.createrId = createrId;
	}
	// 空白主键按空值保存
	public void setId(String id) {
		// For example, "  " trims to length 0 and is stored as null, while " a " is kept as given,
		// spaces included. Writing the public id field directly skips this step.
		this.id = (id==null || id.trim().length()==0) ? null : id;
	}
	
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public void setMxVirtualId(String mxVirtualId) {
		this.mxVirtualId = mxVirtualId;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setPositionId(String positionId) {
		this.positionId = positionId;
	}
	public void setProfessionId(String professionId) {
		this.professionId = professionId;
	}
	public void set_status(BigDecimal _status) {
		this._status = _status;
	}
	
	
	@Override
	public String toString() {
		// Prints the same fields that equals uses, leaving out mxVirtualId.
		return 	"DutyConfig [id=" + id + ", name=" + name +  ", professionId="
						+ professionId + ", positionId=" + positionId  
						+ ", createrId=" + createrId + ", createDate="
						+ createDate + ", _status=" + _status + ", memo="
						+ memo + "]"
						;
	}

}
