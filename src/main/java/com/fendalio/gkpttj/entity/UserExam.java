/*
 * A person's exam record: name, date, score, an attachment string and a list of attachment items.
 */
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
    /**
     * A Float, so it is null when no score is set, and unboxing it then throws
     * NullPointerException.
     */
    public Float score;
    /**
     * This attachment string sits next to the ulaList items, and nothing here relates the two.
     */
    public String attachment;
    /**附件**/
    public List<UlaAttach> ulaList;

    public String getName() {
        return name;
    }

    public Date getExamDate() {
        return examDate;
    }

    public Float getScore() {
        return score;
    }

    public String getAttachment() {
        return attachment;
    }

    public List<UlaAttach> getUlaList() {
        return ulaList;
    }
}
