/*
 * Represents one contract row tied to a project and a department by plain id strings, with
 * value-based equality. equals and hashCode both cover id, code, info, infoAttr, createrId,
 * createDate, _status, deptId and projectId, so instances that agree on those nine fields compare
 * equal and hash alike. mxVirtualId is left out of both and out of toString. setId stores blank
 * ids as null, so a blank id and a missing one compare equal.
 */
package com.fendalio.gkpttj.entity;

import java.util.Date;

public class ProjectContract implements java.io.Serializable {

	public static final long serialVersionUID = -7768637914227571159L;
	public String id;
	public String mxVirtualId;
	public String code;
	public String info;
	public String infoAttr;
	public String createrId;
	public Date createDate;
	public java.math.BigDecimal _status;
	public String deptId;
	public String projectId;
	public ProjectContract() {
		super();
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null || !(obj instanceof ProjectContract)) {
			return false;
		}
		Class<?> clazz = obj.getClass();
		// The instanceof test admits subclasses, but this exact class comparison then rejects
		// them. A subclass instance is never equal to a plain ProjectContract, which keeps equals
		// symmetric.
		if (ProjectContract.class != clazz) {
			return false;
		}
		ProjectContract that = (ProjectContract) obj;
		if (this.id == null) {
			if (that.id != null) {
				return false;
			}
		} else if (!this.id.equals(that.id)) {
			return false;
		}
    
    	if (this.code == null) {
			if (that.code != null) {
				return false;
			}
		} else if (!this.code.equals(that.code)) {
			return false;
		}
    
    	if (this.info == null) {
			if (that.info != null) {
				return false;
			}
		} else if (!this.info.equals(that.info)) {
			return false;
		}
    
    	if (this.infoAttr == null) {
			if (that.infoAttr != null) {
				return false;
			}
		} else if (!this.infoAttr.equals(that.infoAttr)) {
			return false;
		}
    
    	if (this.createrId == null) {
			if (that.createrId != null) {
				return false;
			}
		} else if (!this.createrId.equals(that.createrId)) {
			return false;
		}
    
    	if (this.createDate == null) {
			if (that.createDate != null) {
				return false;
			}
		} else if (!this.createDate.equals(that.createDate)) {
			return false;
		}
    
    	// BigDecimal.equals also compares scale, so a _status of 1.0 and one of 1.00 make two
    	// contracts unequal even though the numbers match.
    	if (this._status == null) {
			if (that._status != null) {
				return false;
			}
		} else if (!this._status.equals(that._status)) {
			return false;
		}
    
    	if (this.deptId == null) {
			if (that.deptId != null) {
				return false;
			}
		} else if (!this.deptId.equals(that.deptId)) {
			return false;
		}
    
    	if (this.projectId == null) {
			if (that.projectId != null) {
				return false;
			}
		} else if (!this.projectId.equals(that.projectId)) {
			return false;
		}
    
    	return true;
	}
    
    
  
  @Override
  public int hashCode() {
	  // Objects.hash accepts null fields and hashes the same nine fields that equals compares, so
	  // equal contracts always share a hash code. Changing any of them while the object sits in a
	  // hash set leaves it filed under its old hash.
	  return java.util.Objects.hash(id, code, info, infoAttr, createrId, createDate, _status, deptId, projectId);
  }
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		// null, an empty string or whitespace-only input stores null, while any other value is
		// kept untrimmed.
		this.id = (id == null || id.trim().length() == 0) ? null : id;
	}
	public String getMxVirtualId() {
		return mxVirtualId;
	}
	public void setMxVirtualId(String mxVirtualId) {
		this.mxVirtualId = mxVirtualId;
	}
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public String getInfo() {
		return info;
	}
	public void setInfo(String info) {
		this.info = info;
	}
	public String getInfoAttr() {
		return infoAttr;
	}
	public void setInfoAttr(String infoAttr) {
		this.infoAttr = infoAttr;
	}
	public String getCreaterId() {
		return createrId;
	}
	public void setCreaterId(String createrId) {
		this.createrId = createrId;
	}
	public Date getCreateDate() {
		return createDate;
	}
	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
	public java.math.BigDecimal get_status() {
		return _status;
	}
	public void set_status(java.math.BigDecimal _status) {
		this._status = _status;
	}
	public String getDeptId() {
		return deptId;
	}
	public void setDeptId(String deptId) {
		this.deptId = deptId;
	}
	public String getProjectId() {
		return projectId;
	}
	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}
  
  @Override
  public String toString() {
    return "ProjectContract [" + "id=" + id + ", code=" + code
        + ", info=" + info + ", infoAttr=" + infoAttr + ", createrId=" + createrId + ", createDate=" + createDate
        + ", _status=" + _status 
        + ", deptId=" + deptId + ", projectId=" + projectId + "]" ;
  }
}
