/*
 * A person's training record: name, content, date, results, an attachment string and a list of
 * UserLearningAttr items.
 */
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
    /**
     * The results are free text rather than a number.
     */
    public String trainingResults;
    public String attachment;
    /**附件**/
    public List<UserLearningAttr> ulaList;

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public Date getTrainingDate() {
        return trainingDate;
    }

    public String getTrainingResults() {
        return trainingResults;
    }

    public String getAttachment() {
        return attachment;
    }

    /**
     * attachment is the only field here with a setter.
     */
    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    /**
     * Returns the list itself, so adding to it changes this record.
     */
    public List<UserLearningAttr> getUlaList() {
        return ulaList;
    }
}
