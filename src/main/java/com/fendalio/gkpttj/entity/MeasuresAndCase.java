/*
 * Holds one risk countermeasure or typical-case file entry (风险对策措施、典型案例) as a serializable bean:
 * the file's name and two paths, a dataType, its creator and creation time, a memo, and the Survey
 * and PlanPrepare it is attached to. Every field is public with plain accessors, and nothing is
 * derived or checked.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * 风险对策措施、典型案例实体
 *
 */
public class MeasuresAndCase implements Serializable {

    public static final long serialVersionUID = -7768637914227571159L;

    public String id;                    //id

    /**
     * pathWithHttp and fileUrl are set independently; nothing here builds one from the other.
     */
    public String pathWithHttp;        //文件路径(http)

    public String fileUrl;                //文件路径

    public String fileName;            //文件名称

    /**
     * survey, creater and planPrepare hold whole objects rather than ids, so a caller reaches
     * related data directly and each may be null.
     */
    public Survey survey;                //作业风险勘测实体

    /**
     * A boxed Integer, so it can be null; this class gives no meaning to particular values.
     */
    public Integer dataType;            //数据类型

    public SysUser creater;            //创建人

    public Date createTime;            //创建时间

    public String memo;                //备注

    public PlanPrepare planPrepare;    //项季度计划

    public Date getCreateTime() {
        return createTime;
    }

    public SysUser getCreater() {
        return creater;
    }

    public Integer getDataType() {
        return dataType;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getId() {
        return id;
    }

    public String getMemo() {
        return memo;
    }

    public String getPathWithHttp() {
        return pathWithHttp;
    }

    public PlanPrepare getPlanPrepare() {
        return planPrepare;
    }

    public Survey getSurvey() {
        return survey;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setCreater(SysUser creater) {
        this.creater = creater;
    }

    public void setDataType(Integer dataType) {
        this.dataType = dataType;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setPathWithHttp(String pathWithHttp) {
        this.pathWithHttp = pathWithHttp;
    }

    public void setPlanPrepare(PlanPrepare planPrepare) {
        this.planPrepare = planPrepare;
    }

    public void setSurvey(Survey survey) {
        this.survey = survey;
    }
}
