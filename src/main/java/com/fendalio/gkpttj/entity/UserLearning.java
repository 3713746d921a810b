package com.fendalio.gkpttj.entity;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 人员培训
 */
public class UserLearning implements Serializable {

    public String id;
    public String name;
    public String content;
    public Date trainingDate;
    public String trainingResults;
    public String attachment;
    /**附件**/
    public List<UserLearningAttr> ulaList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Date getTrainingDate() {
        return trainingDate;
    }

    public void setTrainingDate(Date trainingDate) {
        this.trainingDate = trainingDate;
    }

    public String getTrainingResults() {
        return trainingResults;
    }

    public void setTrainingResults(String trainingResults) {
        this.trainingResults = trainingResults;
    }

    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public List<UserLearningAttr> getUlaList() {
        return ulaList;
    }

    public void setUlaList(List<UserLearningAttr> ulaList) {
        this.ulaList = ulaList;
    }
}
