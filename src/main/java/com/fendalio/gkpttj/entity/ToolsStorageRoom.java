/*
 * Carries a storage room record with name, deptId, mangerId, code and creator data. equals and
 * hashCode use the same seven fields and leave out mxVirtualId, which toString also omits. setId
 * is the only setter that alters its input, storing a blank id as null.
 */
package com.fendalio.gkpttj.entity;

import java.util.Date;
import java.util.Objects;

public class ToolsStorageRoom {
    public static final long serialVersionUID = -7768637914227571159L;
    public String id;

    public String name;

    public String deptId;

    public String mangerId;

    public String code;

    public String createrId;

    public Date createDate;
    
    /**
     * Not compared, hashed or printed, so rooms differing only here are equal.
     */
    public String mxVirtualId;
    
    public ToolsStorageRoom() {
		super();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || !(obj instanceof ToolsStorageRoom))
			return false;
		// Requires the exact same class, so subclass instances never compare equal.
		if (this.getClass() != obj.getClass())
			return false;
		ToolsStorageRoom object = (ToolsStorageRoom) obj;
		// Fields are compared null-safely: two nulls match, one null fails, otherwise the field's
		// equals decides, and the first mismatch returns false.
		if (this.id == null) {
			if (object.id != null)
				return false;
		} else if (!this.id.equals(object.id))
			return false;
		if (this.name == null) {
			if (object.name != null)
				return false;
		} else if (!this.name.equals(object.name))
			return false;
		if (this.deptId == null) {
			if (object.deptId != null)
				return false;
		} else if (!this.deptId.equals(object.deptId))
			return false;
		if (this.mangerId == null) {
			if (object.mangerId != null)
				return false;
		} else if (!this.mangerId.equals(object.mangerId))
			return false;
		if (this.code == null) {
			if (object.code != null)
				return false;
		} else if (!this.code.equals(object.code))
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
		return true;
	}

	public String getCode() {
		return this.code;
	}

	public Date getCreateDate() {
		return this.createDate;
	}

	public String getCreaterId() {
		return this.createrId;
	}


	public String getDeptId() {
		return this.deptId;
	}


	public String getId() {
		return this.id;
	}


	public String getMangerId() {
		return this.mangerId;
	}


	public String getMxVirtualId() {
		return this.mxVirtualId;
	}


	public String getName() {
		return this.name;
	}


	@Override
	public int hashCode() {
		// Hashes the same seven fields that equals checks, so equal rooms hash alike; null fields
		// contribute 0.
		return Objects.hash(this.id, this.name, this.deptId, this.mangerId, this.code, this.createrId, this.createDate);
	}


	public void setCode(String code) {
		this.code = code;
	}


	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}


	public void setCreaterId(String createrId) {
		this.createrId = createrId;
	}


	public void setDeptId(String deptId) {
		this.deptId = deptId;
	}


	public void setId(String id) {
		// A whitespace-only id is stored as null; setId(" R1") keeps the leading space.
		this.id = (id != null) && (id.trim().length() == 0) ? null : id;
	}


	public void setMangerId(String mangerId) {
		this.mangerId = mangerId;
	}


	public void setMxVirtualId(String mxVirtualId) {
		this.mxVirtualId = mxVirtualId;
	}


	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Prints the seven compared fields as name=value pairs, showing null fields as null.
		builder.append("ToolsStorageRoom [");
		builder.append("id=");
		builder.append(this.id);
		builder.append(", name=");
		builder.append(this.name);
		builder.append(", deptId=");
		builder.append(this.deptId);
		builder.append(", mangerId=");
		builder.append(this.mangerId);
		builder.append(", code=");
		builder.append(this.code);
		builder.append(", createrId=");
		builder.append(this.createrId);
		builder.append(", createDate=");
		builder.append(this.createDate);
		builder.append("]");

		return builder.toString();
	}
}
