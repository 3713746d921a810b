/*
 * Holds one tool record as a mutable Serializable bean with public fields and getter/setter pairs,
 * plus links to its type, order and storage room objects. Value equality covers sixteen scalar
 * fields: hashCode passes them to Objects.hash, and equals compares the same sixteen in turn, so
 * the two stay consistent for use in hash sets and maps. checkDate, isOut, mxVirtualId and the
 * three linked objects take no part in equality or in toString. setId is the only setter that
 * alters its input before storing it.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;

public class SafetyTools implements Serializable {

	/**
	 * Fixed stream id for Java serialization; changing it makes instances serialized before the
	 * change fail to deserialize with InvalidClassException.
	 */
	public static final long serialVersionUID = -7768637914227571159L;

	/* 主键 */
	public String id;

	public String address;
	public String factory;
	public String code;
	public Date produceDate;

	public String model;
	/**
	 * Left out of equals, hashCode and toString, so two records that differ only in this date
	 * compare equal.
	 */
	public Date checkDate;

	public String addressCode;
	public Date shelfLife;
	/**
	 * Compared with BigDecimal.equals, which counts scale: a status of 1 and one of 1.0 make two
	 * otherwise identical records unequal.
	 */
	public BigDecimal _status;
	public String createrId;

	public String manageDeptId;
	public Date createTime;
	
	
	/* 关联工器具表  */
	public ToolsType toolsType;
	
	/* 创建时间 */
	public Date createDate;
	
	/* 批次 */
	public String batch;
	
	/* 类型 */
	public String category;
	
	/* 关联工单表 */
	public ToolsOrder toolsOrder;
	/**
	 * Stored as a free String with no check on its value, and outside equality like checkDate.
	 */
	public String isOut;
	// 关联库房表
	public String storageRoomId;
	/**
	 * Set independently of storageRoomId; neither setter updates the other, and only storageRoomId
	 * counts toward equality.
	 */
	public ToolsStorageRoom	toolsStorageRoom;
	
	/*施工信息对应虚拟人Id*/
	public String mxVirtualId; 
	
	public String getAddress() {
		return address;
	}

	public String getAddressCode() {
		return addressCode;
	}

	public String getBatch() {
		return batch;
	}

	public String getCategory() {
		return category;
	}

	public Date getCheckDate() {
		return checkDate;
	}

	public String getCode() {
		return code;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public String getCreaterId() {
		return createrId;
	}

	public String getFactory() {
		return factory;
	}

	public String getId() {
		return id;
	}

	public String getIsOut() {
		return isOut;
	}

	public String getManageDeptId() {
		return manageDeptId;
	}

	public String getModel() {
		return model;
	}

	public String getMxVirtualId() {
		return mxVirtualId;
	}

	public Date getProduceDate() {
		return produceDate;
	}

	public Date getShelfLife() {
		return shelfLife;
	}

	public String getStorageRoomId() {
		return storageRoomId;
	}

	public ToolsOrder getToolsOrder() {
		return toolsOrder;
	}

	public ToolsStorageRoom getToolsStorageRoom() {
		return toolsStorageRoom;
	}

	public ToolsType getToolsType() {
		return toolsType;
	}

	public BigDecimal get_status() {
		return _status;
	}

	@Override
	public int hashCode() {
		// Objects.hash wraps the fields in an array and combines their hashes, treating a null
		// field as 0; this list must stay in step with the fields compared in equals, or equal
		// records could land in different hash buckets.
		return Objects.hash(id, factory, code, produceDate, model, addressCode, shelfLife, _status,
				manageDeptId, createTime, address, createrId, createDate, batch, category, storageRoomId);
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setAddressCode(String addressCode) {
		this.addressCode = addressCode;
	}

	public void setBatch(String batch) {
		this.batch = batch;
	}
	public void setCategory(String category) {
		this.category = category;
	}

	public void setCheckDate(Date checkDate) {
		this.checkDate = checkDate;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public void setCreaterId(String createrId) {
		this.createrId = createrId;
	}

	public void setFactory(String factory) {
		this.factory = factory;
	}

	public void setId(String id) {
		// Blank or whitespace-only ids become null: "" or "  " gives null, while " a1 " is kept
		// untrimmed. Assigning the public field directly skips this rule.
		this.id = (id != null && id.trim().length() == 0)?null:id;
	}

	public void setIsOut(String isOut) {
		this.isOut = isOut;
	}

	public void setManageDeptId(String manageDeptId) {
		this.manageDeptId = manageDeptId;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public void setMxVirtualId(String mxVirtualId) {
		this.mxVirtualId = mxVirtualId;
	}

	public void setProduceDate(Date produceDate) {
		this.produceDate = produceDate;
	}

	public void setShelfLife(Date shelfLife) {
		this.shelfLife = shelfLife;
	}

	public void setStorageRoomId(String storageRoomId) {
		this.storageRoomId = storageRoomId;
	}

	public void setToolsOrder(ToolsOrder toolsOrder) {
		this.toolsOrder = toolsOrder;
	}

	public void setToolsStorageRoom(ToolsStorageRoom toolsStorageRoom) {
		this.toolsStorageRoom = toolsStorageRoom;
	}

	public void setToolsType(ToolsType toolsType) {
		this.toolsType = toolsType;
	}

	public void set_status(BigDecimal _status) {
		this._status = _status;
	}


	@Override
	public boolean equals(Object obj) {
		if (this == obj)
            return true;
        // Exact class match rather than instanceof, so a subclass instance never equals a
        // SafetyTools even when every field matches.
        if ((obj == null) || (obj.getClass() != SafetyTools.class))
            return false;
        SafetyTools test = (SafetyTools) obj;
		// Each block below applies the same rule to one field: both null passes, one null fails,
		// otherwise the field's own equals decides; the first mismatch returns false.
		if (id == null) {
			if (test.id != null)
				return false;
    	} else if (!id.equals(test.id))
    		return false;
		
		if (factory == null) {
			if (test.factory != null)
				return false;
    	} else if (!factory.equals(test.factory))
    		return false;
    	
    	if (code == null) {
			if (test.code != null)
				return false;
    	} else if (!code.equals(test.code))
    		return false;
    	// Date.equals compares millisecond timestamps, so two dates on the same day but a second
    	// apart are unequal.
    	if (produceDate == null) {
			if (test.produceDate != null)
				return false;
    	} else if (!produceDate.equals(test.produceDate))
    		return false;
    	if (model == null) {
			if (test.model != null)
				return false;
    	} else if (!model.equals(test.model))
    		return false;
    	if (addressCode == null) {
			if (test.addressCode != null)
				return false;
    	} else if (!addressCode.equals(test.addressCode))
    		return false;
    	if (shelfLife == null) {
			if (test.shelfLife != null)
				return false;
    	} else if (!shelfLife.equals(test.shelfLife))
    		return false;
    	
    	if (_status == null) {
			if (test._status != null)
				return false;
    	} else if (!_status.equals(test._status))
    		return false;
    	if (manageDeptId == null) {
			if (test.manageDeptId != null)
				return false;
    	} else if (!manageDeptId.equals(test.manageDeptId))
    		return false;
    	if (createTime == null) {
			if (test.createTime != null)
				return false;
    	} else if (!createTime.equals(test.createTime))
    		return false;
    	
    	if (address == null) {
			if (test.address != null)
				return false;
    	} else if (!address.equals(test.address))
    		return false;
    	if (createrId == null) {
			if (test.createrId != null)
				return false;
    	} else if (!createrId.equals(test.createrId))
    		return false;
    	if (createDate == null) {
			if (test.createDate != null)
				return false;
    	} else if (!createDate.equals(test.createDate))
    		return false;
    	
    	if (batch == null) {
			if (test.batch != null)
				return false;
    	} else if (!batch.equals(test.batch))
    		return false;
    	
    	if (category == null) {
			if (test.category != null)
				return false;
    	} else if (!category.equals(test.category))
    		return false;
        if (storageRoomId == null) {
            if (test.storageRoomId != null)
                return false;
        } else if (!storageRoomId.equals(test.storageRoomId))
            return false;
    	
        return true;
	}

	@Override
	public String toString() {
		// Lists the same sixteen fields that equals compares; Dates print through Date.toString in
		// the JVM's default time zone.
		return "SafetyTools [id=" + id + ", factory=" + factory + ", code=" + code + ", produceDate=" + produceDate
				+ ", model=" + model + ", addressCode=" + addressCode + ", shelfLife=" + shelfLife + ", _status="
				+ _status + ", manageDeptId=" + manageDeptId + ", createTime=" + createTime + ", address=" + address
				+ ", createrId=" + createrId + ", createDate=" + createDate + ", batch=" + batch + ", category="
				+ category + ", storageRoomId=" + storageRoomId + "]" ;
	}

}
