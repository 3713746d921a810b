/*
 * Carries one plan-preparation record: who created it and when, its status and source codes,
 * free-text content, memo and attachment, the related daily plan and a list of measures. It is
 * serializable, and its public fields are also read and written through plain accessors that do no
 * checking.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 计划编制
 */
public class PlanPrepare implements Serializable {
    public String id;
    public Date createDate;// 计划填报日期
    public SysUser creater;// 编制人
    public Integer status;// 状态
    public Integer dataType;// 来源区分
    public String content;// 具体工作内容：描述该计划具体作业任务
    public String memo;// 备注
    public PlanDay planDay;// 日计划
    public String attachment;// 附件
    /**
     * Starts as an empty ArrayList, so a new object returns an empty list rather than null;
     * setMeasuresAndCases can still replace it with null.
     */
    public List<MeasuresAndCase> measuresAndCases = new ArrayList<>();// 施工方案及相应安措执行情况

    public String getAttachment() {
        return attachment;
    }

    public String getContent() {
        return content;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public SysUser getCreater() {
        return creater;
    }

    public Integer getDataType() {
        return dataType;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the stored list itself, so adding to it changes this record.
     */
    public List<MeasuresAndCase> getMeasuresAndCases() {
        return measuresAndCases;
    }

    public String getMemo() {
        return memo;
    }

    public PlanDay getPlanDay() {
        return planDay;
    }

    public Integer getStatus() {
        return status;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setCreater(SysUser creater) {
        this.creater = creater;
    }

    public void setDataType(Integer dataType) {
        this.dataType = dataType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMeasuresAndCases(List<MeasuresAndCase> measuresAndCases) {
        this.measuresAndCases = measuresAndCases;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setPlanDay(PlanDay planDay) {
        this.planDay = planDay;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
