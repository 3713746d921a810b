/*
 * Links an approver setting, held as one string in auditorIds, to a process node by nodeId, with
 * an mxVirtualId alongside. equals and hashCode use id, auditorIds and nodeId and leave
 * mxVirtualId out, so two records differing only in mxVirtualId are equal. setId folds blank ids
 * to null before storing.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;

/**
 * 审批人节点配置
 */
public class AuditNodeAuditor implements Serializable
{
    public static final long serialVersionUID = -7768637914227571159L;

    /**
     * id
     */
    public String id;

    /**
     * 审核人配置
     */
    public String auditorIds;

    /**
     * 对应流程节点id
     */
    public String nodeId;

    /**
     * 临时数据对应节点id
     */
    public String mxVirtualId;

    /**
     * Only an exact AuditNodeAuditor can match. auditorIds is compared as one whole string, so any
     * textual difference, including a different order, makes two records unequal.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null || !(obj instanceof AuditNodeAuditor))
        {
            return false;
        }
        if (AuditNodeAuditor.class != obj.getClass())
        {
            return false;
        }

        AuditNodeAuditor entity = (AuditNodeAuditor) obj;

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
        if (auditorIds == null)
        {
            if (entity.auditorIds != null)
            {
                return false;
            }
        }
        else if (!auditorIds.equals(entity.auditorIds))
        {
            return false;
        }
        if (nodeId == null)
        {
            if (entity.nodeId != null)
            {
                return false;
            }
        }
        else if (!nodeId.equals(entity.nodeId))
        {
            return false;
        }
        return true;
    }

    /**
     * 审核人配置
     * 
     * @return
     */
    public String getAuditorIds()
    {
        return auditorIds;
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
     * 对应流程节点id
     * 
     * @return
     */
    public String getNodeId()
    {
        return nodeId;
    }

    /**
     * A hand-written form of the multiply-by-31 scheme over the equals fields. Starting from 31
     * plus the id hash is the same as starting from 1, so three nulls give 31, then 961, then
     * 29791.
     */
    @Override
    public int hashCode()
    {
        int result = 31 + (id == null ? 0 : id.hashCode());
        result = 31 * result + (auditorIds == null ? 0 : auditorIds.hashCode());
        result = 31 * result + (nodeId == null ? 0 : nodeId.hashCode());
        return result;
    }

    /**
     * 审核人配置
     * 
     * @param auditorIds
     */
    public void setAuditorIds(String auditorIds)
    {
        this.auditorIds = auditorIds;
    }

    /**
     * id
     * 
     * @param id
     */
    public void setId(String id)
    {
        // Whitespace-only input becomes null, so a blank id and a missing id compare equal.
        // Assigning the public field directly skips this step.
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
     * 对应流程节点id
     * 
     * @param nodeId
     */
    public void setNodeId(String nodeId)
    {
        this.nodeId = nodeId;
    }

    /**
     * Prints only the three fields that equals compares; mxVirtualId is omitted, and nulls print
     * as the text null.
     */
    @Override
    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("AuditNodeAuditor");
        buffer.append(" [");
        buffer.append("id=").append(id);
        buffer.append(", auditorIds=").append(auditorIds);
        buffer.append(", nodeId=").append(nodeId);
        buffer.append("]");
        return buffer.toString();
    }
}
