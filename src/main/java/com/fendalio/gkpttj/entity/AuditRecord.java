/*
 * Holds one audit entry as a mutable bean with public fields and matching accessors, and defines
 * value equality over every instance field except mxVirtualId. equals, hashCode and toString walk
 * the same twelve fields in the same order, so a field added to one of them needs adding to the
 * other two to keep equal records hashing alike. setId turns a blank identifier into null;
 * assigning the public id field directly skips that step. No field is checked or defaulted, so
 * each stays null until set.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;

/**
 * 审核信息表
 */
public class AuditRecord  implements Serializable{

	/**
	 * Java serialization compares this value when reading an instance back, so changing it makes
	 * previously serialized records unreadable.
	 */
	public static final long serialVersionUID = -7768637914227571159L;
	public String id;
	public String dataId;
	public String auditorId;					//审核人
	public java.math.BigDecimal way;						//审核方式
	public String _status;						//审核状态
	
	public java.util.Date createDate;					//审核时间
	public java.math.BigDecimal currNode;              //当前审批流程节点
	
	public java.math.BigDecimal x;
	public java.math.BigDecimal y;
	public String opinion;
	public String nodeId;                              //节点id
	public String auditId;
	public String mxVirtualId;

	public AuditRecord(){
		super();
	}

	@Override
	public boolean equals(Object obj) {
		//如果对象相同一定相等。
		if(this == obj)
			return true;
		//如果不是相同的类创建的对象,返回false
		if(obj == null || !(obj instanceof AuditRecord))
			return false;
		// The instanceof test above lets subclasses through; this exact-class check rejects them,
		// so a subclass instance never equals an AuditRecord and the relation stays symmetric.
		if(obj.getClass() != AuditRecord.class)
			return false;
		final AuditRecord other = (AuditRecord) obj;
		// Each field follows the same null-safe pattern: both null counts as a match, one null
		// fails, otherwise the field's own equals decides, and the first mismatch returns false.
		Object id_ = this.id;
		Object id__ = other.id;
		if(id_ == null) {
			if(id__ != null)
				return false;
		} else if(!id_.equals(id__))
			return false;
		Object dataId_ = this.dataId;
		Object dataId__ = other.dataId;
		if(dataId_ == null) {
			if(dataId__ != null)
				return false;
		} else if(!dataId_.equals(dataId__))
			return false;
		Object auditorId_ = this.auditorId;
		Object auditorId__ = other.auditorId;
		if(auditorId_ == null) {
			if(auditorId__ != null)
				return false;
		} else if(!auditorId_.equals(auditorId__))
			return false;
		// BigDecimal.equals also compares scale, so a way of 1 against 1.0 makes the records
		// unequal even though the numbers match; the same holds for currNode, x and y.
		Object way_ = this.way;
		Object way__ = other.way;
		if(way_ == null) {
			if(way__ != null)
				return false;
		} else if(!way_.equals(way__))
			return false;
		Object _status_ = this._status;
		Object _status__ = other._status;
		if(_status_ == null) {
			if(_status__ != null)
				return false;
		} else if(!_status_.equals(_status__))
			return false;
		// Date.equals compares the millisecond instants, so two dates one millisecond apart are
		// unequal.
		Object createDate_ = this.createDate;
		Object createDate__ = other.createDate;
		if(createDate_ == null) {
			if(createDate__ != null)
				return false;
		} else if(!createDate_.equals(createDate__))
			return false;
		Object currNode_ = this.currNode;
		Object currNode__ = other.currNode;
		if(currNode_ == null) {
			if(currNode__ != null)
				return false;
		} else if(!currNode_.equals(currNode__))
			return false;
		Object x_ = this.x;
		Object x__ = other.x;
		if(x_ == null) {
			if(x__ != null)
				return false;
		} else if(!x_.equals(x__))
			return false;
		Object y_ = this.y;
		Object y__ = other.y;
		if(y_ == null) {
			if(y__ != null)
				return false;
		} else if(!y_.equals(y__))
			return false;
		Object opinion_ = this.opinion;
		Object opinion__ = other.opinion;
		if(opinion_ == null) {
			if(opinion__ != null)
				return false;
		} else if(!opinion_.equals(opinion__))
			return false;
		Object nodeId_ = this.nodeId;
		Object nodeId__ = other.nodeId;
		if(nodeId_ == null) {
			if(nodeId__ != null)
				return false;
		} else if(!nodeId_.equals(nodeId__))
			return false;
		Object auditId_ = this.auditId;
		Object auditId__ = other.auditId;
		if(auditId_ == null) {
			if(auditId__ != null)
				return false;
		} else if(!auditId_.equals(auditId__))
			return false;
		// Reached only when all twelve compared fields match; mxVirtualId plays no part.
		return true;
	}
	public String getAuditId() {
		return auditId;
	}
	public String getAuditorId() {
		return auditorId;
	}
	//getter method

	public java.util.Date getCreateDate() {
		return createDate;
	}

	public java.math.BigDecimal getCurrNode() {
		return currNode;
	}

	public String getDataId() {
		return dataId;
	}
	public String getId() {
		return id;
	}


	public String getMxVirtualId() {
		return mxVirtualId;
	}

	public String getNodeId() {
		return nodeId;
	}

	public String getOpinion() {
		return opinion;
	}

	public java.math.BigDecimal getWay() {
		return way;
	}
	public java.math.BigDecimal getX() {
		return x;
	}

	public java.math.BigDecimal getY() {
		return y;
	}

	public String get_status() {
		return _status;
	}

	@Override
	public int hashCode() {
		// Arrays.hashCode over the same twelve fields equals checks, so equal records give equal
		// hashes; null entries contribute zero.
		return java.util.Arrays.hashCode(new Object[] { id, dataId, auditorId, way, _status, createDate,
				currNode, x, y, opinion, nodeId, auditId });
	}
	public void setAuditId(String auditId) {
		this.auditId = auditId;
	}
	public void setAuditorId(String auditorId) {
		this.auditorId = auditorId;
	}

	public void setCreateDate(java.util.Date createDate) {
		this.createDate = createDate;
	}

	public void setCurrNode(java.math.BigDecimal currNode) {
		this.currNode = currNode;
	}

	public void setDataId(String dataId) {
		this.dataId = dataId;
	}

	//setter method
	//空白主键按null处理
	public void setId(String id) {
		// Whitespace-only or empty input becomes null, e.g. "  " stores null; non-blank input is
		// stored untrimmed, so " a1 " keeps its spaces.
		if(id != null && id.trim().length() == 0) id = null;
		this.id = id;
	}

	public void setMxVirtualId(String mxVirtualId) {
		this.mxVirtualId = mxVirtualId;
	}

	public void setNodeId(String nodeId) {
		this.nodeId = nodeId;
	}

	public void setOpinion(String opinion) {
		this.opinion = opinion;
	}

	public void setWay(java.math.BigDecimal way) {
		this.way = way;
	}

	public void setX(java.math.BigDecimal x) {
		this.x = x;
	}

	public void setY(java.math.BigDecimal y) {
		this.y = y;
	}

	public void set_status(String _status) {
		this._status = _status;
	}

	@Override
	public String toString() {
		// StringBuffer.append writes null fields as the text null.
		StringBuffer sb = new StringBuffer();//不使用+连接符连接字符串
		sb.append("AuditRecord [");
		// Output reads like "AuditRecord [id=1, dataId=2, ..., auditId=3]". mxVirtualId is not
		// printed.
		sb.append("");
		
		sb.append("id=").append(id);
		sb.append(", dataId=").append(dataId);
		sb.append(", auditorId=").append(auditorId);
		sb.append(", way=").append(way);
		sb.append(", _status=").append(_status);
		sb.append(", createDate=").append(createDate);
		sb.append(", currNode=").append(currNode);
		sb.append(", x=").append(x);
		sb.append(", y=").append(y);
		sb.append(", opinion=").append(opinion);
		sb.append(", nodeId=").append(nodeId);
		sb.append(", auditId=").append(auditId);
		sb.append("]");
		return sb.toString();
	}
}
