/*
 * Describes one node of an approval process: its _type, position x and y, creator and creation
 * date, a _status code, the owning auditId and an mxVirtualId. equals and hashCode both cover
 * every field except mxVirtualId, so nodes differing only there are equal. setId normalises blank
 * ids to null; the other setters store values unchanged.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;

/**
 * 审批流程节点
 */
public class AuditNode implements Serializable
{
    /**
     * Java serialization checks this number only for this class. The same value in Audit and
     * AuditNodeAuditor does not link them.
     */
    public static final long serialVersionUID = -7768637914227571159L;

    /**
     * id
     */
    public String id;

    /**
     * 流程节点类型：start end 普通的
     */
    public String _type;

    /**
     * 位置x
     */
    public BigDecimal x;

    /**
     * 位置y
     */
    public BigDecimal y;

    /**
     * 创建时间
     */
    public Date createDate;

    /**
     * 创建人
     */
    public String createrId;

    /**
     * 状态 0-删除 1-正常
     */
    public BigDecimal _status;

    /**
     * mx定义的id
     */
    public String mxVirtualId;

    /**
     * 审批流程id
     */
    public String auditId;

    /**
     * Accepts only an exact AuditNode, never a subclass. It then checks eight fields in turn,
     * returning false at the first pair that is not both null or equal.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null || !(obj instanceof AuditNode))
        {
            return false;
        }
        if (AuditNode.class != obj.getClass())
        {
            return false;
        }

        AuditNode entity = (AuditNode) obj;

        if (id == null)
        {
            if (entity.id != null)
            {
                return false;
            }
        }
        else if (!id.equals(entity.id))
        {
            return false;
        }
        if (_type == null)
        {
            if (entity._type != null)
            {
                return false;
            }
        }
        else if (!_type.equals(entity._type))
        {
            return false;
        }
        // x and y are BigDecimal, so scale counts. A node at x=10 does not equal one at x=10.00,
        // even though the positions match numerically.
        if (x == null)
        {
            if (entity.x != null)
            {
                return false;
            }
        }
        else if (!x.equals(entity.x))
        {
            return false;
        }
        if (y == null)
        {
            if (entity.y != null)
            {
                return false;
            }
        }
        else if (!y.equals(entity.y))
        {
            return false;
        }
        if (createDate == null)
        {
            if (entity.createDate != null)
            {
                return false;
            }
        }
        else if (!createDate.equals(entity.createDate))
        {
            return false;
        }
        if (createrId == null)
        {
            if (entity.createrId != null)
            {
                return false;
            }
        }
        else if (!createrId.equals(entity.createrId))
        {
            return false;
        }
        if (_status == null)
        {
            if (entity._status != null)
            {
                return false;
            }
        }
        else if (!_status.equals(entity._status))
        {
            return false;
        }
        // auditId takes part in equality, so the same node id under two different audits compares
        // unequal.
        if (auditId == null)
        {
            if (entity.auditId != null)
            {
                return false;
            }
        }
        else if (!auditId.equals(entity.auditId))
        {
            return false;
        }
        return true;
    }

    /**
     * 审批流程id
     * 
     * @return
     */
    public String getAuditId()
    {
        return auditId;
    }

    /**
     * 创建时间
     * 
     * @return
     */
    public Date getCreateDate()
    {
        return createDate;
    }

    /**
     * 创建人
     * 
     * @return
     */
    public String getCreaterId()
    {
        return createrId;
    }

    /**
     * id
     * 
     * @return
     */
    public String getId()
    {
        return id;
    }

    public String getMxVirtualId()
    {
        return mxVirtualId;
    }

    /**
     * 位置x
     * 
     * @return
     */
    public BigDecimal getX()
    {
        return x;
    }

    /**
     * 位置y
     * 
     * @return
     */
    public BigDecimal getY()
    {
        return y;
    }

    /**
     * 状态 0-删除 1-正常
     * 
     * @return
     */
    public BigDecimal get_status()
    {
        return _status;
    }

    /**
     * 流程节点类型：start end 普通的
     * 
     * @return
     */
    public String get_type()
    {
        return _type;
    }

    /**
     * Uses Arrays.hashCode over the same eight fields as equals, so equal nodes always get equal
     * hashes. BigDecimal hashes also depend on scale, which matches equals. Changing any of these
     * public fields after the node is stored in a hash-based collection leaves it filed under the
     * old hash.
     */
    @Override
    public int hashCode()
    {
        return Arrays.hashCode(new Object[] { id, _type, x, y, createDate, createrId, _status, auditId });
    }

    /**
     * 审批流程id
     * 
     * @param auditId
     */
    public void setAuditId(String auditId)
    {
        this.auditId = auditId;
    }

    /**
     * 创建时间
     * 
     * @param createDate
     */
    public void setCreateDate(Date createDate)
    {
        this.createDate = createDate;
    }

    /**
     * 创建人
     * 
     * @param createrId
     */
    public void setCreaterId(String createrId)
    {
        this.createrId = createrId;
    }

    /**
     * id
     * 
     * @param id
     */
    public void setId(String id)
    {
        // Whitespace-only input such as " " is stored as null. Assignments straight to the public
        // field skip this.
        if (id != null && id.trim().length() == 0)
        {
            id = null;
        }
        this.id = id;
    }

    public void setMxVirtualId(String mxVirtualId)
    {
        this.mxVirtualId = mxVirtualId;
    }

    /**
     * 位置x
     * 
     * @param x
     */
    public void setX(BigDecimal x)
    {
        // setX and setY keep whatever scale the caller passes, and that scale then affects equals
        // and hashCode as above.
        this.x = x;
    }

    /**
     * 位置y
     * 
     * @param y
     */
    public void setY(BigDecimal y)
    {
        this.y = y;
    }

    /**
     * 状态 0-删除 1-正常
     * 
     * @param _status
     */
    public void set_status(BigDecimal _status)
    {
        this._status = _status;
    }

    /**
     * 流程节点类型：start end 普通的
     * 
     * @param _type
     */
    public void set_type(String _type)
    {
        this._type = _type;
    }

    /**
     * Prints the fields that equals compares, in the same order. mxVirtualId is left out, and
     * nulls print as the text null.
     */
    @Override
    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("AuditNode");
        buffer.append(" [");
        buffer.append("id=").append(id);
        buffer.append(", _type=").append(_type);
        buffer.append(", x=").append(x);
        buffer.append(", y=").append(y);
        buffer.append(", createDate=").append(createDate);
        buffer.append(", createrId=").append(createrId);
        buffer.append(", _status=").append(_status);
        buffer.append(", auditId=").append(auditId);
        buffer.append("]");
        return buffer.toString();
    }
}
