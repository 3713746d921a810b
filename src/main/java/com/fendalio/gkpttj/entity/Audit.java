/*
 * Describes one approval process definition: id, name, description, _type, creator, creation date,
 * a _status code and an mxVirtualId. equals and hashCode cover every field except mxVirtualId, so
 * two definitions that differ only there are equal. setId folds blank ids to null; the other
 * setters store values unchanged.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;

/**
 * 审批流程
 */
public class Audit implements Serializable
{
    /**
     * Java serialization compares this number only against streams of this same class. AuditNode
     * and AuditNodeAuditor carry the same value, which has no effect between them.
     */
    public static final long serialVersionUID = -7768637914227571159L;

    /**
     * id
     */
    public String id;

    /**
     * 流程名称
     */
    public String name;

    /**
     * 流程描述
     */
    public String des;

    /**
     * Mx对应的类型
     */
    public String _type;

    /**
     * 创建人
     */
    public String createrId;

    /**
     * 创建时间
     */
    public Date createDate;

    /**
     * 状态 0-删除 1-正常
     */
    public BigDecimal _status;

    /**
     * mx_id
     */
    public String mxVirtualId;

    /**
     * Accepts only an exact Audit, then compares seven fields in turn, returning false at the
     * first pair that is not both null or equal. createDate uses Date.equals, which compares
     * millisecond values.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null || !(obj instanceof Audit))
        {
            return false;
        }
        if (Audit.class != obj.getClass())
        {
            return false;
        }

        Audit entity = (Audit) obj;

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
        if (name == null)
        {
            if (entity.name != null)
            {
                return false;
            }
        }
        else if (!name.equals(entity.name))
        {
            return false;
        }
        if (des == null)
        {
            if (entity.des != null)
            {
                return false;
            }
        }
        else if (!des.equals(entity.des))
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
        // _status is a BigDecimal, whose equals also compares scale. A status of 1 and one of 1.0
        // therefore make two audits unequal.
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
        return true;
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
     * 流程描述
     * 
     * @return
     */
    public String getDes()
    {
        return des;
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
     * 流程名称
     * 
     * @return
     */
    public String getName()
    {
        return name;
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
     * Mx对应的类型
     * 
     * @return
     */
    public String get_type()
    {
        return _type;
    }

    /**
     * Arrays.hashCode folds the same seven fields as equals by the multiply-by-31 rule, letting
     * int overflow wrap. With all seven null, 31^7 wraps to 1742810335. Every compared field is
     * public and mutable, so changing one after the object is placed in a HashSet or used as a
     * HashMap key leaves it filed under the old hash.
     */
    @Override
    public int hashCode()
    {
        return Arrays.hashCode(new Object[] { id, name, des, _type, createrId, createDate, _status });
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
     * 流程描述
     * 
     * @param des
     */
    public void setDes(String des)
    {
        this.des = des;
    }

    /**
     * id
     * 
     * @param id
     */
    public void setId(String id)
    {
        // A whitespace-only id becomes null, so blank and missing ids compare equal. Assigning the
        // public field directly skips this.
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
     * 流程名称
     * 
     * @param name
     */
    public void setName(String name)
    {
        this.name = name;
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
     * Mx对应的类型
     * 
     * @param _type
     */
    public void set_type(String _type)
    {
        this._type = _type;
    }

    /**
     * Lists the seven fields that equals compares, in the same order; mxVirtualId is omitted.
     */
    @Override
    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Audit");
        buffer.append(" [");
        buffer.append("id=").append(id);
        buffer.append(", name=").append(name);
        buffer.append(", des=").append(des);
        buffer.append(", _type=").append(_type);
        buffer.append(", createrId=").append(createrId);
        buffer.append(", createDate=").append(createDate);
        buffer.append(", _status=").append(_status);
        buffer.append("]");
        return buffer.toString();
    }
}
