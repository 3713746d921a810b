/*
 * Holds one device GPS sample: an id, the two coordinate strings dyjd and dywd, a timestamp, an
 * mxVirtualId and a linked Arrivestation. Equality and hashing rest on id, dyjd and dywd only. Two
 * samples with the same id and coordinates are therefore equal even when time, mxVirtualId or
 * arriveStation differ. setId turns a blank id into null before storing it, so blank and missing
 * ids behave alike in equals.
 */
package com.fendalio.gkpttj.entity;

import java.util.Date;

/**
 * 节点数据采集记录--客户端--设备gps
 * 
 */
public class ArriveGps
{
    /**
     * id
     */
    public String id;

    /**
     * 设备经度
     */
    public String dyjd;

    /**
     * 设备纬度
     */
    public String dywd;

    /**
     * 当前时间
     */
    public Date time;

    /**
     * 对应的mx节点id
     */
    public String mxVirtualId;

    /**
     * 对应的到位节点
     */
    public Arrivestation arriveStation;

    /**
     * The exact class comparison rejects subclasses, which keeps equality symmetric. For each of
     * the three compared fields, both values must be null or equal by String.equals; the first
     * mismatch returns false.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null || !(obj instanceof ArriveGps))
        {
            return false;
        }
        if (ArriveGps.class != obj.getClass())
        {
            return false;
        }

        ArriveGps entity = (ArriveGps) obj;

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
        if (dyjd == null)
        {
            if (entity.dyjd != null)
            {
                return false;
            }
        }
        else if (!dyjd.equals(entity.dyjd))
        {
            return false;
        }
        if (dywd == null)
        {
            if (entity.dywd != null)
            {
                return false;
            }
        }
        else if (!dywd.equals(entity.dywd))
        {
            return false;
        }
        return true;
    }

    public Arrivestation getArriveStation()
    {
        return arriveStation;
    }

    /**
     * 设备经度
     * 
     * @return
     */
    public String getDyjd()
    {
        return dyjd;
    }

    /**
     * 设备纬度
     * 
     * @return
     */
    public String getDywd()
    {
        return dywd;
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

    public Date getTime()
    {
        return time;
    }

    /**
     * Mixes the same three fields that equals uses, so equal objects always get equal hashes. With
     * all three null, the result goes 1, 31, 961, 29791.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        result = prime * result + ((dyjd == null) ? 0 : dyjd.hashCode());
        result = prime * result + ((dywd == null) ? 0 : dywd.hashCode());
        return result;
    }

    public void setArriveStation(Arrivestation arriveStation)
    {
        this.arriveStation = arriveStation;
    }

    /**
     * 设备经度
     * 
     * @param dyjd
     */
    public void setDyjd(String dyjd)
    {
        this.dyjd = dyjd;
    }

    /**
     * 设备纬度
     * 
     * @param dywd
     */
    public void setDywd(String dywd)
    {
        this.dywd = dywd;
    }

    /**
     * id
     * 
     * @param id
     */
    public void setId(String id)
    {
        // Whitespace-only input such as "  " becomes null. Writing the public field directly skips
        // this step.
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

    public void setTime(Date time)
    {
        this.time = time;
    }

    /**
     * Prints only the fields that equals compares; time, mxVirtualId and the linked Arrivestation
     * are left out. A null field prints as the text null.
     */
    @Override
    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("ArriveGps");
        buffer.append(" [");
        buffer.append("id=").append(id);
        buffer.append(", dyjd=").append(dyjd);
        buffer.append(", dywd=").append(dywd);
        buffer.append("]");
        return buffer.toString();
    }
}
