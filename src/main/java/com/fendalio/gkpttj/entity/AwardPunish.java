/*
 * Holds one award or penalty entry as a mutable bean with public fields and accessors, plus object
 * references to a SysDept and a SysUser. equals, hashCode and toString all use the same nine
 * scalar fields, from id to deptId; illegalId, mxVirtualId and the two references take no part, so
 * records differing only there compare equal and hash alike. setId maps a blank id to null, while
 * direct writes to the public field skip that. The class does not implement Serializable.
 */
package com.fendalio.gkpttj.entity;

/**
 * 奖惩表
 */
public class AwardPunish  {

	public String id;					//奖惩Id
	public String _type;				//奖惩类型
	/**
	 * Scores and amounts are kept as text and compared as strings, so "10" and "10.0" make two
	 * records unequal.
	 */
	public String score;				//分数
	public String money;				//奖金
	public String remark;				//备注
	public String createrId;			//创建人Id
	public java.util.Date createTime;				//创建时间
	public String userId;				//关联用户
	public String deptId;				//关联单位
	public String illegalId;
	public String mxVirtualId;
	/**
	 * Object references held beside deptId and userId; their setters do not update those ids, and
	 * equals, hashCode and toString ignore them.
	 */
	public SysDept sysDept;//所属部门
	public SysUser user;//处罚的人

	public AwardPunish(){
		super();
	}

	@Override
	public boolean equals(Object obj) {
		//如果对象相同一定相等。
		if(this == obj)
			return true;
		//如果不是相同的类创建的对象,返回false
		if(obj == null || !(obj instanceof AwardPunish))
			return false;
		// Rejects subclasses that passed instanceof, keeping equals symmetric between an
		// AwardPunish and any subclass.
		if(obj.getClass() != AwardPunish.class)
			return false;
		final AwardPunish other = (AwardPunish) obj;
		// Null-safe comparison per field: two nulls match, while a single null or differing values
		// return false at once.
		Object id_ = this.id;
		Object id__ = other.id;
		if(id_ == null) {
			if(id__ != null)
				return false;
		} else if(!id_.equals(id__))
			return false;
		Object _type_ = this._type;
		Object _type__ = other._type;
		if(_type_ == null) {
			if(_type__ != null)
				return false;
		} else if(!_type_.equals(_type__))
			return false;
		Object score_ = this.score;
		Object score__ = other.score;
		if(score_ == null) {
			if(score__ != null)
				return false;
		} else if(!score_.equals(score__))
			return false;
		Object money_ = this.money;
		Object money__ = other.money;
		if(money_ == null) {
			if(money__ != null)
				return false;
		} else if(!money_.equals(money__))
			return false;
		Object remark_ = this.remark;
		Object remark__ = other.remark;
		if(remark_ == null) {
			if(remark__ != null)
				return false;
		} else if(!remark_.equals(remark__))
			return false;
		Object createrId_ = this.createrId;
		Object createrId__ = other.createrId;
		if(createrId_ == null) {
			if(createrId__ != null)
				return false;
		} else if(!createrId_.equals(createrId__))
			return false;
		Object createTime_ = this.createTime;
		Object createTime__ = other.createTime;
		if(createTime_ == null) {
			if(createTime__ != null)
				return false;
		} else if(!createTime_.equals(createTime__))
			return false;
		Object userId_ = this.userId;
		Object userId__ = other.userId;
		if(userId_ == null) {
			if(userId__ != null)
				return false;
		} else if(!userId_.equals(userId__))
			return false;
		Object deptId_ = this.deptId;
		Object deptId__ = other.deptId;
		if(deptId_ == null) {
			if(deptId__ != null)
				return false;
		} else if(!deptId_.equals(deptId__))
			return false;
		// All nine compared fields matched; a differing illegalId or user still counts as equal.
		return true;
	}

		//getter method

	public java.util.Date getCreateTime() {
		return createTime;
	}

	public String getCreaterId() {
		return createrId;
	}
	public String getDeptId() {
		return deptId;
	}
	public String getId() {
		return id;
	}

	public String getIllegalId() {
		return illegalId;
	}
	public String getMoney() {
		return money;
	}
	public String getMxVirtualId() {
		return mxVirtualId;
	}
	public String getRemark() {
		return remark;
	}
	public String getScore() {
		return score;
	}

	public SysDept getSysDept() {
		return sysDept;
	}
	public SysUser getUser() {
		return user;
	}

	public String getUserId() {
		return userId;
	}

	public String get_type() {
		return _type;
	}

	@Override
	public int hashCode() {
		// Same nine fields as equals, so equal records share a hash code; keep the two lists in
		// step when adding a field.
		return java.util.Arrays.hashCode(new Object[] { id, _type, score, money, remark, createrId, createTime, userId, deptId });
	}
	//setter method


	public void setCreateTime(java.util.Date createTime) {
		this.createTime = createTime;
	}

	public void setCreaterId(String createrId) {
		this.createrId = createrId;
	}

	public void setDeptId(String deptId) {
		this.deptId = deptId;
	}
	//空白主键按null处理
	public void setId(String id) {
		// Blank ids such as "" or "   " become null, so through this setter a missing key is null;
		// other values are kept as given, spaces included.
		if(id != null && id.trim().length() == 0) id = null;
		this.id = id;
	}

	public void setIllegalId(String illegalId) {
		this.illegalId = illegalId;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public void setMxVirtualId(String mxVirtualId) {
		this.mxVirtualId = mxVirtualId;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public void setSysDept(SysDept sysDept) {
		this.sysDept = sysDept;
	}

	public void setUser(SysUser user) {
		this.user = user;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void set_type(String _type) {
		this._type = _type;
	}

	@Override
	public String toString() {
		// Only the fields equals compares are printed; null ones appear as null.
		StringBuffer sb = new StringBuffer();//不使用+连接符连接字符串
		sb.append("AwardPunish [");
		sb.append("");
		
		sb.append("id=").append(id);
		sb.append(", _type=").append(_type);
		sb.append(", score=").append(score);
		sb.append(", money=").append(money);
		sb.append(", remark=").append(remark);
		sb.append(", createrId=").append(createrId);
		sb.append(", createTime=").append(createTime);
		sb.append(", userId=").append(userId);
		sb.append(", deptId=").append(deptId);
		sb.append("]");
		return sb.toString();
	}
}
