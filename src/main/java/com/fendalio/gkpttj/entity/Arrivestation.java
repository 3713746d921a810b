/*
 * Records one arrival at a station: arrival and leave times with their coordinates, the arriving
 * person and the creator, a photo reference, score, memo, and type and status codes. It also links
 * to the notified users, a plan day, a timely plan, a survey and an ElnoRel record. It is a plain
 * holder with public fields and matching accessors, no validation and no equals or hashCode, so
 * instances compare by identity. Because it is Serializable, the objects it references are written
 * along with it.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Java serialization walks every non-null field, so the SysUser, ElnoRel, PlanDay, PlanTimely and
 * Survey objects and the list in arriveTxPersion must be serializable at run time. Otherwise
 * writing fails with NotSerializableException.
 */
public class Arrivestation implements Serializable
{

    public String id;
    public Date arriveTime;
    public SysUser arrivePerson;
    public SysUser creater;
    /**
     * Coordinates are kept as text, not numbers. arriveLat/arriveLon and leaveLat/leaveLon are
     * separate pairs for the two moments, and nothing ties them to arriveTime and leaveTime.
     */
    public String arriveLat;
    public String arriveLon;
    public String leaveLat;
    public String leaveLon;
    public Date createDate;
    public Date leaveTime;
    public String arrivePic;// 签到照片
    /**
     * score, arriveType and status are boxed, so null means unset. Callers must check for null
     * before unboxing to a primitive, or they get a NullPointerException.
     */
    public Float score;// 设备评分
    public String memo;// 便签
    public Integer arriveType;// 到位方式：0--app记录，1--人工维护
    public Integer status;// 状态：0--过期（以前的文字信息），1--正常---app扫码存储
    public List<SysUser> arriveTxPersion;// 被通知的人
    public ElnoRel elnoRel;
    public PlanDay planDay;
    public PlanTimely planTimely;
    public Survey survey;

    public String getArriveLat()
    {
        return arriveLat;
    }

    public String getArriveLon()
    {
        return arriveLon;
    }

    public SysUser getArrivePerson()
    {
        return arrivePerson;
    }

    /** @return 签到照片 */
    public String getArrivePic()
    {
        return arrivePic;
    }

    public Date getArriveTime()
    {
        return arriveTime;
    }

    /**
     * The accessor pair is named arriveTxPerson while the field is arriveTxPersion, so
     * accessor-based bean tools see a property called arriveTxPerson. The stored list itself is
     * returned, not a copy, so changes made through it alter this record.
     */
    public List<SysUser> getArriveTxPerson()
    {
        return arriveTxPersion;
    }

    /** @return 到位方式：0--app记录，1--人工维护 */
    public Integer getArriveType()
    {
        return arriveType;
    }

    public Date getCreateDate()
    {
        return createDate;
    }

    public SysUser getCreater()
    {
        return creater;
    }

    public String getId()
    {
        return id;
    }

    public String getLeaveLat()
    {
        return leaveLat;
    }

    public String getLeaveLon()
    {
        return leaveLon;
    }

    public Date getLeaveTime()
    {
        return leaveTime;
    }

    /** @return 便签 */
    public String getMemo()
    {
        return memo;
    }

    public PlanDay getPlanDay()
    {
        return planDay;
    }

    public PlanTimely getPlanTimely()
    {
        return planTimely;
    }

    public ElnoRel getElnoRel()
    {
        return elnoRel;
    }

    /** @return 设备评分 */
    public Float getScore()
    {
        return score;
    }

    /** @return 状态：0--过期（以前的文字信息），1--正常 */
    public Integer getStatus()
    {
        return status;
    }

    public Survey getSurvey()
    {
        return survey;
    }

    public void setArriveLat(String arriveLat)
    {
        this.arriveLat = arriveLat;
    }

    public void setArriveLon(String arriveLon)
    {
        this.arriveLon = arriveLon;
    }

    public void setArrivePerson(SysUser arrivePerson)
    {
        this.arrivePerson = arrivePerson;
    }

    /** @param arrivePic
     *            签到照片 */
    public void setArrivePic(String arrivePic)
    {
        this.arrivePic = arrivePic;
    }

    public void setArriveTime(Date arriveTime)
    {
        this.arriveTime = arriveTime;
    }

    /**
     * Stores the caller's list reference as is; null is accepted.
     */
    public void setArriveTxPerson(List<SysUser> arriveTxPersion)
    {
        this.arriveTxPersion = arriveTxPersion;
    }

    /** @param arriveType
     *            到位方式：0--app记录，1--人工维护 */
    public void setArriveType(Integer arriveType)
    {
        this.arriveType = arriveType;
    }

    public void setCreateDate(Date createDate)
    {
        this.createDate = createDate;
    }

    public void setCreater(SysUser creater)
    {
        this.creater = creater;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public void setLeaveLat(String leaveLat)
    {
        this.leaveLat = leaveLat;
    }

    public void setLeaveLon(String leaveLon)
    {
        this.leaveLon = leaveLon;
    }

    public void setLeaveTime(Date leaveTime)
    {
        this.leaveTime = leaveTime;
    }

    /** @param memo
     *            便签 */
    public void setMemo(String memo)
    {
        this.memo = memo;
    }

    public void setPlanDay(PlanDay planDay)
    {
        this.planDay = planDay;
    }

    public void setPlanTimely(PlanTimely planTimely)
    {
        this.planTimely = planTimely;
    }

    public void setElnoRel(ElnoRel elnoRel)
    {
        this.elnoRel = elnoRel;
    }

    /** @param score
     *            设备评分 */
    public void setScore(Float score)
    {
        this.score = score;
    }

    /** @param status
     *            状态：0--过期（以前的文字信息），1--正常 */
    public void setStatus(Integer status)
    {
        this.status = status;
    }

    public void setSurvey(Survey survey)
    {
        this.survey = survey;
    }

}
