package com.fendalio.gkpttj.entity;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 人员考试
 */
public class UserExam implements Serializable {

    public String id;
    public String name;
    public Date examDate;
    public Float score;
    public String attachment;
    /**附件**/
    public List<UlaAttach> ulaList;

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

    public Date getExamDate() {
        return examDate;
    }

    public void setExamDate(Date examDate) {
        this.examDate = examDate;
    }

    public Float getScore() {
        return score;
    }

    public void setScore(Float score) {
        this.score = score;
    }

    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public List<UlaAttach> getUlaList() {
        return ulaList;
    }

    public void setUlaList(List<UlaAttach> ulaList) {
        this.ulaList = ulaList;
    }
}
