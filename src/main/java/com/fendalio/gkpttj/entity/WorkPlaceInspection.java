/*
 * Represents one inspection record as a serializable value object. Its identity, for equals and
 * hashCode, is the nine fields id, lawId, checkDate, checkerId, createDate, createrId, _status,
 * memo and planId. mxVirtualId is stored and exposed but left out of equality, hashing and
 * toString. setId is the only setter that changes its input, turning a blank id into null.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;

public class WorkPlaceInspection implements Serializable {

	/**
	 * A fixed stream identifier, so instances serialized earlier still deserialize after
	 * compatible field changes; editing the value makes those earlier bytes unreadable.
	 */
	public static final long serialVersionUID = -7768637914227571159L;

	/**
	 * 地点检查记录id 关联
	 */
	public String id;

	/**
	 * 地点规则id
	 */
	public String lawId;

	/**
	 * 地点巡检时间
	 */
	public Date checkDate;

	/**
	 * 地点巡检人
	 */
	public String checkerId;

	/**
	 * 创建时间
	 */
	public Date createDate;

	/**
	 * 创建人
	 */
	public String createrId;

	/**
	 * 发布状态
	 */
	public BigDecimal _status;

	/**
	 * 违规描述
	 */
	public String memo;

	/**
	 * 巡检计划id
	 */
	public String planId;

	/**
	 * Not compared in equals, hashed or printed, so two records differing only here are equal and
	 * share a hash code.
	 */
	public String mxVirtualId;

    @Override
    public boolean equals(Object o) {
        if(this==o) {
            return true;
        }

        if(o==null){
            return false;
        }

        // Requires the exact class, so a subclass instance is never equal to a WorkPlaceInspection
        // even with identical fields; this keeps equals symmetric.
        if(o instanceof WorkPlaceInspection) {
            if(WorkPlaceInspection.class!=o.getClass()) {
                return false;
            }
        }else{
            return false;
        }

        WorkPlaceInspection d=(WorkPlaceInspection)o;

        // Each block below treats two nulls as equal and a null against a value as different, then
        // defers to the field type's own equals.
        if(id==null) {
            if(d.id!=null) {
                return false;
            }
        } else {
            if(!id.equals(d.id)) {
                return false;
            }
        }

        if(lawId==null) {
            if(d.lawId!=null) {
                return false;
            }
        } else {
            if(!lawId.equals(d.lawId)) {
                return false;
            }
        }

        // Date.equals compares the millisecond instant, so two dates on the same day but at
        // different times differ.
        if(checkDate==null) {
            if(d.checkDate!=null) {
                return false;
            }
        } else {
            if(!checkDate.equals(d.checkDate)) {
                return false;
            }
        }

        if(checkerId==null) {
            if(d.checkerId!=null) {
                return false;
            }
        } else {
            if(!checkerId.equals(d.checkerId)) {
                return false;
            }
        }

        if(createDate==null) {
            if(d.createDate!=null) {
                return false;
            }
        } else {
            if(!createDate.equals(d.createDate)) {
                return false;
            }
        }

        if(createrId==null) {
            if(d.createrId!=null) {
                return false;
            }
        } else {
            if(!createrId.equals(d.createrId)) {
                return false;
            }
        }

        // BigDecimal.equals also compares scale, so 1 and 1.0 are unequal here even though
        // compareTo calls them equal; hashCode follows the same rule.
        if(_status==null) {
            if(d._status!=null) {
                return false;
            }
        } else {
            if(!_status.equals(d._status)) {
                return false;
            }
        }

        if(memo==null) {
            if(d.memo!=null) {
                return false;
            }
        } else {
            if(!memo.equals(d.memo)) {
                return false;
            }
        }

        if(planId==null) {
            if(d.planId!=null) {
                return false;
            }
        } else {
            if(!planId.equals(d.planId)) {
                return false;
            }
        }

        return true;
    }

    public Date getCheckDate() {
        return checkDate;
    }

    public String getCheckerId() {
        return checkerId;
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

    public String getLawId() {
        return lawId;
    }

    public String getMemo() {
        return memo;
    }

    public String getMxVirtualId() {
        return mxVirtualId;
    }

    public String getPlanId() {
        return planId;
    }

    public BigDecimal get_status() {
        return _status;
    }

    /**
     * Hashes exactly the fields equals compares, so equal records always get equal hash codes.
     * Changing any of them while the object is a HashSet element or a HashMap key makes it
     * unreachable there.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, lawId, checkDate, checkerId, createDate, createrId, _status, memo, planId);
    }

    public void setCheckDate(Date checkDate) {
        this.checkDate = checkDate;
    }

    public void setCheckerId(String checkerId) {
        this.checkerId = checkerId;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setCreaterId(String createrId) {
        this.createrId = createrId;
    }

    /**
     * A whitespace-only id such as "  " becomes null, so it compares equal to a record with no id;
     * assigning the public field directly skips this mapping.
     */
    public void setId(String id) {
        if(id!=null && id.trim().length()==0) {
            this.id = null;
        } else {
            this.id = id;
        }
    }

    public void setLawId(String lawId) {
        this.lawId = lawId;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setMxVirtualId(String mxVirtualId) {
        this.mxVirtualId = mxVirtualId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void set_status(BigDecimal _status) {
        this._status = _status;
    }

    /**
     * Null fields print as the text null; mxVirtualId is not shown.
     */
    @Override
    public String toString() {
        return "WorkPlaceInspection [id=" + id + ", lawId=" + lawId + ", checkDate=" + checkDate + ", checkerId="
                + checkerId + ", createDate=" + createDate + ", createrId=" + createrId + ", _status=" + _status
                + ", memo=" + memo + ", planId=" + planId + "]";
    }



}
