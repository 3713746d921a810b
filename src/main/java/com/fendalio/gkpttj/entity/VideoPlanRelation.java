/*
 * Holds a serializable record of eleven compared fields: ids, two Date bounds, a BigDecimal index
 * and audit data, plus mxVirtualId. equals, hashCode and toString all cover the same eleven fields
 * and leave mxVirtualId out. setId turns a blank id into null, and every other setter stores its
 * value unchanged.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;

public class VideoPlanRelation  implements Serializable  {
    /**
     * Changing this number breaks the reading of instances that were serialized under the current
     * value.
     */
    public static final long serialVersionUID = -7768637914227571159L;

	public String id;

    public String planId;

    public String planTable;

    public String puid;

    /**
     * Compared with BigDecimal.equals, which counts scale, so an ivIdx of 2 and one of 2.0 make
     * two relations unequal.
     */
    public BigDecimal ivIdx;

    /**
     * The setter stores the caller's Date reference. Mutating that Date later changes this
     * object's equality and hash code, which can strand it inside a hash-based collection.
     */
    public Date allocateTime;

    public Date unallocateTime;

    public String cofigId;

    public String remark;

    public Date createDate;

    public String createId;

    /**
     * Excluded from equals, hashCode and toString, so relations that differ only here are treated
     * as the same.
     */
    public String mxVirtualId;

    public String getId() {
        return id;
    }

    /** A blank id is stored as null. */
    public void setId(String id) {
        // A null id, "" and whitespace-only ids all end up as null. Ids with content keep any
        // surrounding spaces.
        this.id = id != null && id.trim().length() == 0 ? null : id;
    }

    public String getMxVirtualId() {
        return mxVirtualId;
    }

    public void setMxVirtualId(String mxVirtualId) {
        this.mxVirtualId = mxVirtualId;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getPlanTable() {
        return planTable;
    }

    public void setPlanTable(String planTable) {
        this.planTable = planTable;
    }

    public String getPuid() {
        return puid;
    }

    public void setPuid(String puid) {
        this.puid = puid;
    }

    public BigDecimal getIvIdx() {
        return ivIdx;
    }

    public void setIvIdx(BigDecimal ivIdx) {
        this.ivIdx = ivIdx;
    }

    public Date getAllocateTime() {
        return allocateTime;
    }

    public void setAllocateTime(Date allocateTime) {
        this.allocateTime = allocateTime;
    }

    public Date getUnallocateTime() {
        return unallocateTime;
    }

    public void setUnallocateTime(Date unallocateTime) {
        this.unallocateTime = unallocateTime;
    }

    public String getCofigId() {
        return cofigId;
    }

    public void setCofigId(String cofigId) {
        this.cofigId = cofigId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getCreateId() {
        return createId;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
    }

	@Override
	public String toString() {
		// Unlike the record with psw fields, nothing is masked here, and mxVirtualId is not
		// printed.
		return "VideoPlanRelation [" + "id=" + id
				+ ", planId=" + planId + ", planTable=" + planTable + ", puid="
				+ puid + ", ivIdx=" + ivIdx + ", allocateTime=" + allocateTime
				+ ", unallocateTime=" + unallocateTime + ", cofigId="
				+ cofigId + ", remark=" + remark + ", createDate=" + createDate
				+ ", createId=" + createId + "]";
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || !(obj instanceof VideoPlanRelation)) {
			return false;
		}
		Class<?> clazz = obj.getClass();
		// The exact-class match means a subclass instance never equals a VideoPlanRelation, which
		// keeps equals symmetric.
		if (VideoPlanRelation.class != clazz) {
			return false;
		}
		VideoPlanRelation other = (VideoPlanRelation) obj;
		// Each field is compared null-safely in turn, and the method returns false at the first
		// mismatch.
		if (this.id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!this.id.equals(other.id)) {
			return false;
		}
		if (this.planId == null) {
			if (other.planId != null) {
				return false;
			}
		} else if (!this.planId.equals(other.planId)) {
			return false;
		}
		if (this.planTable == null) {
			if (other.planTable != null) {
				return false;
			}
		} else if (!this.planTable.equals(other.planTable)) {
			return false;
		}
		if (this.puid == null) {
			if (other.puid != null) {
				return false;
			}
		} else if (!this.puid.equals(other.puid)) {
			return false;
		}
		if (this.ivIdx == null) {
			if (other.ivIdx != null) {
				return false;
			}
		} else if (!this.ivIdx.equals(other.ivIdx)) {
			return false;
		}
		if (this.allocateTime == null) {
			if (other.allocateTime != null) {
				return false;
			}
		} else if (!this.allocateTime.equals(other.allocateTime)) {
			return false;
		}
		if (this.unallocateTime == null) {
			if (other.unallocateTime != null) {
				return false;
			}
		} else if (!this.unallocateTime.equals(other.unallocateTime)) {
			return false;
		}
		if (this.cofigId == null) {
			if (other.cofigId != null) {
				return false;
			}
		} else if (!this.cofigId.equals(other.cofigId)) {
			return false;
		}
		if (this.remark == null) {
			if (other.remark != null) {
				return false;
			}
		} else if (!this.remark.equals(other.remark)) {
			return false;
		}
		if (this.createDate == null) {
			if (other.createDate != null) {
				return false;
			}
		} else if (!this.createDate.equals(other.createDate)) {
			return false;
		}
		if (this.createId == null) {
			if (other.createId != null) {
				return false;
			}
		} else if (!this.createId.equals(other.createId)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Uses the same eleven fields as equals, which keeps the equal-objects-equal-hashes rule.
		// Change both methods together.
		return Objects.hash(id, planId, planTable, puid, ivIdx, allocateTime, unallocateTime,
				cofigId, remark, createDate, createId);
	}
}
