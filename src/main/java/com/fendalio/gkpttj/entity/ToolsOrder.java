/*
 * Carries a tool order record with a status, purchase batch, manufacturer, a BigDecimal number,
 * tool name, purchase department, purchaser, purchase date and creator data. equals and hashCode
 * cover the same eleven fields and exclude mxVirtualId, which toString also skips. setId is the
 * only setter that changes its input, turning blank ids into null. status and number are
 * BigDecimal, so their scale takes part in equality.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class ToolsOrder implements Serializable {

	/**
	 * Serializable, with every declared field type (String, BigDecimal, Date) itself serializable.
	 */
	public static final long serialVersionUID = -7768637914227571159L;
	public String id;
	/**
	 * BigDecimal.equals checks scale, so a status of 1 in one order and 1.0 in another makes the
	 * two orders unequal.
	 */
	public BigDecimal status;
	public String purchaseBatch;
	public String manufacturer; 
	/**
	 * The same scale rule applies here: a number of 10 against 10.00 counts as a difference in
	 * equals.
	 */
	public BigDecimal number; 
	public String toolName; 
	public String purchaseDept;
	public String purchaserId;
	public Date purchaseDate;
	public String createrId;
	public Date createDate;
	
	/**
	 * Left out of equals, hashCode and toString.
	 */
	public String mxVirtualId;
	
	public ToolsOrder() {
		super();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// A null or non-ToolsOrder argument returns false before the cast.
		if (obj == null || !(obj instanceof ToolsOrder))
			return false;
		// Requires an exact class match, so a subclass instance is never equal to a plain
		// ToolsOrder.
		if (this.getClass() != obj.getClass())
			return false;
		ToolsOrder object = (ToolsOrder) obj;
		// Null-safe per-field checks: two nulls match, one null fails, otherwise the field's
		// equals decides, and the first mismatch ends with false.
		if (this.id == null) {
			if (object.id != null)
				return false;
		} else if (!this.id.equals(object.id))
			return false;
		if (this.status == null) {
			if (object.status != null)
				return false;
		} else if (!this.status.equals(object.status))
			return false;
		if (this.purchaseBatch == null) {
			if (object.purchaseBatch != null)
				return false;
		} else if (!this.purchaseBatch.equals(object.purchaseBatch))
			return false;
		if (this.manufacturer == null) {
			if (object.manufacturer != null)
				return false;
		} else if (!this.manufacturer.equals(object.manufacturer))
			return false;
		if (this.number == null) {
			if (object.number != null)
				return false;
		} else if (!this.number.equals(object.number))
			return false;
		if (this.toolName == null) {
			if (object.toolName != null)
				return false;
		} else if (!this.toolName.equals(object.toolName))
			return false;
		if (this.purchaseDept == null) {
			if (object.purchaseDept != null)
				return false;
		} else if (!this.purchaseDept.equals(object.purchaseDept))
			return false;
		if (this.purchaserId == null) {
			if (object.purchaserId != null)
				return false;
		} else if (!this.purchaserId.equals(object.purchaserId))
			return false;
		if (this.purchaseDate == null) {
			if (object.purchaseDate != null)
				return false;
		} else if (!this.purchaseDate.equals(object.purchaseDate))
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
		// Reached only when all eleven compared fields matched.
		return true;
	}
	
	public Date getCreateDate() {
		return this.createDate;
	}
	public String getCreaterId() {
		return this.createrId;
	}
	public String getId() {
		return this.id;
	}
	public String getManufacturer() {
		return this.manufacturer;
	}
	public String getMxVirtualId() {
		return this.mxVirtualId;
	}
	public BigDecimal getNumber() {
		return this.number;
	}
	public String getPurchaseBatch() {
		return this.purchaseBatch;
	}
	public Date getPurchaseDate() {
		return this.purchaseDate;
	}
	public String getPurchaseDept() {
		return this.purchaseDept;
	}
	public String getPurchaserId() {
		return this.purchaserId;
	}
	public BigDecimal getStatus() {
		return this.status;
	}
	public String getToolName() {
		return this.toolName;
	}
	@Override
	public int hashCode() {
		// Hashes the same eleven fields that equals compares, so equal orders hash alike; mutating
		// one of them while the order is a hash-collection key strands it under its old hash.
		return java.util.Objects.hash(this.id, this.status, this.purchaseBatch, this.manufacturer, this.number,
				this.toolName, this.purchaseDept, this.purchaserId, this.purchaseDate, this.createrId, this.createDate);
	}
	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
	public void setCreaterId(String createrId) {
		this.createrId = createrId;
	}
	public void setId(String id) {
		// A blank id such as "  " is stored as null, while a non-blank id is kept untrimmed.
		this.id = (id != null) && (id.trim().length() == 0) ? null : id;
	}
	public void setManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
	}
	public void setMxVirtualId(String mxVirtualId) {
		this.mxVirtualId = mxVirtualId;
	}
	public void setNumber(BigDecimal number) {
		this.number = number;
	}
	public void setPurchaseBatch(String purchaseBatch) {
		this.purchaseBatch = purchaseBatch;
	}
	public void setPurchaseDate(Date purchaseDate) {
		this.purchaseDate = purchaseDate;
	}
	public void setPurchaseDept(String purchaseDept) {
		this.purchaseDept = purchaseDept;
	}
	public void setPurchaserId(String purchaserId) {
		this.purchaserId = purchaserId;
	}
	public void setStatus(BigDecimal status) {
		this.status = status;
	}
	public void setToolName(String toolName) {
		this.toolName = toolName;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ToolsOrder [");
		builder.append("id=");
		builder.append(this.id);
		// The label reads _status although the field is named status, so text searches over this
		// output must use the printed label.
		builder.append(", _status=");
		builder.append(this.status);
		builder.append(", purchaseBatch=");
		builder.append(this.purchaseBatch);
		builder.append(", manufacturer=");
		builder.append(this.manufacturer);
		// Likewise printed as _number for the number field.
		builder.append(", _number=");
		builder.append(this.number);
		builder.append(", toolName=");
		builder.append(this.toolName);
		builder.append(", purchaseDept=");
		builder.append(this.purchaseDept);
		builder.append(", purchaserId=");
		builder.append(this.purchaserId);
		builder.append(", purchaseDate=");
		builder.append(this.purchaseDate);
		builder.append(", createrId=");
		builder.append(this.createrId);
		builder.append(", createDate=");
		builder.append(this.createDate);
		builder.append("]");

		return builder.toString();
	}
}
