/*
 * Holds one question raised under a check record, linked by checkRecordId. It also carries the
 * violation clause, the checking users' ids as one string, the creator, attachments in
 * questionAttrs and the related outline content. equals, hashCode and toString all work over the
 * same five fields: id, checkRecordId, question, createrId and createTime. The other fields never
 * affect equality or the printed form. setId is the only setter that alters its input, storing
 * blank ids as null.
 */
package com.fendalio.gkpttj.entity;

import java.util.Date;
import java.util.List;

public class CheckRecordQuestion {

    public String id;

    public String checkRecordId;

    public String question;

    public String violationClause;

    public String checkUserIds;

    public String createrId;

    public Date createTime;

    public String mxVirtualId;

    public List<CheckRecordQuestionAttr> questionAttrs;

    public PersonSafetyOutlineContent personSafety;

    //1:人工检查;2:远程录入
    public Integer typeZg;

    /**
     * Empty constructor; every field starts null.
     */
    public CheckRecordQuestion() {

    }

    public String getCheckRecordId() {
        return this.checkRecordId;
    }

    public String getCheckUserIds() {
        return this.checkUserIds;
    }

    public Date getCreateTime() {
        return this.createTime;
    }

    public String getCreaterId() {
        return this.createrId;
    }

    public String getId() {
        return this.id;
    }

    public String getMxVirtualId() {
        return this.mxVirtualId;
    }

    public PersonSafetyOutlineContent getPersonSafety() {
        return this.personSafety;
    }

    public String getQuestion() {
        return this.question;
    }

    public List<CheckRecordQuestionAttr> getQuestionAttrs() {
        return this.questionAttrs;
    }

    public Integer getTypeZg() {
        return this.typeZg;
    }

    public String getViolationClause() {
        return this.violationClause;
    }

    @Override
    public int hashCode() {
        // Before each field is added, the running total is multiplied by 31; a null field adds 0,
        // and int overflow wraps silently. With all five fields null the result is 17 × 31^5 =
        // 486695567. id's hash is weighted by 31^4 and createTime's by 1, so the order of the
        // fields matters.
        int result = 17;
        result = 31 * result + (this.id == null ? 0 : this.id.hashCode());
        result = 31 * result + (this.checkRecordId == null ? 0 : this.checkRecordId.hashCode());
        result = 31 * result + (this.question == null ? 0 : this.question.hashCode());
        result = 31 * result + (this.createrId == null ? 0 : this.createrId.hashCode());
        result = 31 * result + (this.createTime == null ? 0 : this.createTime.hashCode());
        return result;
    }

    public void setCheckRecordId(String checkRecordId) {
        this.checkRecordId = checkRecordId;
    }

    public void setCheckUserIds(String checkUserIds) {
        this.checkUserIds = checkUserIds;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setCreaterId(String createrId) {
        this.createrId = createrId;
    }

    /**
     * Blank ids are stored as null.
     */
    public void setId(String id) {
        // Only a value that trims to empty becomes null: "" and "   " both give null, while " x "
        // is stored untrimmed.
        this.id = id == null || id.trim().length() != 0 ? id : null;
    }

    public void setMxVirtualId(String mxVirtualId) {
        this.mxVirtualId = mxVirtualId;
    }

    public void setPersonSafety(PersonSafetyOutlineContent personSafety) {
        this.personSafety = personSafety;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    /**
     * Stores the caller's list; it is left out of equals, hashCode and toString.
     */
    public void setQuestionAttrs(List<CheckRecordQuestionAttr> questionAttrs) {
        this.questionAttrs = questionAttrs;
    }

    public void setTypeZg(Integer typeZg) {
        this.typeZg = typeZg;
    }

    public void setViolationClause(String violationClause) {
        this.violationClause = violationClause;
    }

    @Override
    public String toString() {
        // Prints the same five fields that equals compares; a Date prints through its own
        // toString, and a null prints as null.
        return "CheckRecordQuestion [id=" + this.id + ", checkRecordId="
                + this.checkRecordId + ", question=" + this.question + ", createrId=" + this.createrId + ", createTime="
                + this.createTime + "]";
    }

    @Override
    public boolean equals(Object thatObject) {
        Class<?> thatClass;
        CheckRecordQuestion that;

        if (this == thatObject) {
            return true;
        }
        if (thatObject == null || !(thatObject instanceof CheckRecordQuestion)) {
            return false;
        }
        // Exact class check: a subclass passes instanceof but is still rejected here.
        thatClass = thatObject.getClass();
        if (CheckRecordQuestion.class != thatClass) {
            return false;
        }

        that = (CheckRecordQuestion) thatObject;
        // Each of the five fields matches when both are null or when the String or Date equals
        // holds; the first mismatch returns false.
        if (this.id == null) {
            if (that.id != null) {
                return false;
            }
        } else if (!this.id.equals(that.id)) {
            return false;
        }
        if (this.checkRecordId == null) {
            if (that.checkRecordId != null) {
                return false;
            }
        } else if (!this.checkRecordId.equals(that.checkRecordId)) {
            return false;
        }
        if (this.question == null) {
            if (that.question != null) {
                return false;
            }
        } else if (!this.question.equals(that.question)) {
            return false;
        }
        if (this.createrId == null) {
            if (that.createrId != null) {
                return false;
            }
        } else if (!this.createrId.equals(that.createrId)) {
            return false;
        }
        // createTime is compared through Date.equals, which matches only identical millisecond
        // values.
        if (this.createTime == null) {
            if (that.createTime != null) {
                return false;
            }
        } else if (!this.createTime.equals(that.createTime)) {
            return false;
        }
        return true;
    }

}
