/*
 * Holds one person's safety appraisal: five Float component scores, a stored total, the creator,
 * the creation date, a numeric status and the person's userId. The setters store values as given,
 * except setId, which turns null or blank ids into null; setTotalScore in particular takes the
 * total directly, and nothing here recomputes it from the components. equals, hashCode and
 * toString cover the same eleven fields and leave mxVirtualId out.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;

public class UserAppraise implements Serializable {
    /**
     * Explicit, so serialization compatibility is checked against this number instead of one
     * derived from the fields.
     */
    public static final long serialVersionUID = -7768637914227571159L;

    /**
     * Not part of equality, hashing or the string form.
     */
    public String mxVirtualId;

    /*主键*/
    public String id;

    /*基本信息得分*/
    public Float baseInfoScore;

    /*任职资质得分*/
    public Float qualificationScore;

    /*安全知识学习得分*/
    public Float safetyLearningScore;

    /*安全考试得分*/
    public Float safetyExamScore;

    /*作业违章记录扣分*/
    public Float violationScore;

    /*安全管理总得分*/
    public Float totalScore;

    /*创建者id*/
    public String createrId;

    /*创建时间*/
    public Date createDate;

    /*状态-1有效 0无效*/
    public BigDecimal _status;

    /*人员ID*/
    public String userId;

    /**
     * Scores are boxed Floats, so an unset score is null rather than 0, and unboxing it into a
     * float throws NullPointerException.
     */
    public Float getBaseInfoScore() {
        return baseInfoScore;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public String getCreaterId() {
        return createrId;
    }

    public String getId() {
        return id;
    }

    public String getMxVirtualId() {
        return mxVirtualId;
    }

    public Float getQualificationScore() {
        return qualificationScore;
    }

    public Float getSafetyExamScore() {
        return safetyExamScore;
    }

    public Float getSafetyLearningScore() {
        return safetyLearningScore;
    }

    /**
     * Returns whatever setTotalScore last stored; updating a component score leaves this value
     * unchanged.
     */
    public Float getTotalScore() {
        return totalScore;
    }

    public String getUserId() {
        return userId;
    }

    public Float getViolationScore() {
        return violationScore;
    }

    public BigDecimal get_status() {
        return _status;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode over the eleven equality fields; Float.hashCode hashes the float's bit
        // pattern, matching Float.equals, so equal appraisals always get equal hashes.
        return Arrays.hashCode(new Object[] {id, baseInfoScore, qualificationScore, safetyLearningScore,
                safetyExamScore, violationScore, totalScore, createrId, createDate, _status, userId});
    }

    public void setBaseInfoScore(Float baseInfoScore) {
        this.baseInfoScore = baseInfoScore;
    }

    public void setCreateDate(Date createTime) {
        this.createDate = createTime;
    }

    public void setCreaterId(String createerId) {
        this.createrId = createerId;
    }

    public void setId(String id) {
        // Converts null, "" or whitespace-only input to null and keeps any other id unchanged, so
        // " 7 " stays " 7 ".
        this.id = id == null?null:(id.trim().length()==0?null:id);
    }

    public void setMxVirtualId(String mxVirtualId) {
        this.mxVirtualId = mxVirtualId;
    }

    public void setQualificationScore(Float qualificationScore) {
        this.qualificationScore = qualificationScore;
    }

    public void setSafetyExamScore(Float safetyExamScore) {
        this.safetyExamScore = safetyExamScore;
    }

    public void setSafetyLearningScore(Float safetyLearningScore) {
        this.safetyLearningScore = safetyLearningScore;
    }

    public void setTotalScore(Float totalScore) {
        this.totalScore = totalScore;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Stored as given; no sign or range is enforced, so the caller decides whether a deduction is
     * held as a positive or a negative number.
     */
    public void setViolationScore(Float violationScore) {
        this.violationScore = violationScore;
    }

    public void set_status(BigDecimal _status) {
        this._status = _status;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // After null and foreign types are ruled out, the exact-class comparison also excludes
        // subclasses, which keeps equals symmetric.
        if (obj == null || !(obj instanceof UserAppraise)) return false;
        Class<?> OPW_CLAZZ = obj.getClass();
        if (UserAppraise.class != OPW_CLAZZ) return false;
        UserAppraise other = (UserAppraise) obj;
        if (id == null) {
            if (other.id != null) return false;
        } else if (!id.equals(other.id)) return false;
        // Float.equals compares bit patterns, not ==: a score of 0.0f and one of -0.0f make the
        // records unequal, while two NaN scores count as equal.
        if (baseInfoScore == null) {
            if (other.baseInfoScore != null) return false;
        } else if (!baseInfoScore.equals(other.baseInfoScore)) return false;
        if (qualificationScore == null) {
            if (other.qualificationScore != null) return false;
        } else if (!qualificationScore.equals(other.qualificationScore)) return false;
        if (safetyLearningScore == null) {
            if (other.safetyLearningScore != null) return false;
        } else if (!safetyLearningScore.equals(other.safetyLearningScore)) return false;
        if (safetyExamScore == null) {
            if (other.safetyExamScore != null) return false;
        } else if (!safetyExamScore.equals(other.safetyExamScore)) return false;
        if (violationScore == null) {
            if (other.violationScore != null) return false;
        } else if (!violationScore.equals(other.violationScore)) return false;
        if (totalScore == null) {
            if (other.totalScore != null) return false;
        } else if (!totalScore.equals(other.totalScore)) return false;
        if (createrId == null) {
            if (other.createrId != null) return false;
        } else if (!createrId.equals(other.createrId)) return false;
        if (createDate == null) {
            if (other.createDate != null) return false;
        } else if (!createDate.equals(other.createDate)) return false;
        // The BigDecimal status comparison includes scale, so 1 and 1.00 are unequal.
        if (_status == null) {
            if (other._status != null) return false;
        } else if (!_status.equals(other._status)) return false;
        // userId is the last field compared; a record can only equal one for the same person id,
        // or one where both are null.
        if (userId == null) {
            if (other.userId != null) return false;
        } else if (!userId.equals(other.userId)) return false;
        return true;
    }

    @Override
    public String toString() {
        // Writes "UserAppraise [id=..., ...]" in equals order; Float scores print via
        // Float.toString, so 85 appears as 85.0, and nulls print as null.
        StringBuilder OPW_TS = new StringBuilder();
        OPW_TS.append("UserAppraise ");
        OPW_TS.append("["); //$NON-NLS-1$
        OPW_TS.append("id="); //$NON-NLS-1$
        OPW_TS.append(this.id);
        OPW_TS.append(", baseInfoScore="); //$NON-NLS-1$
        OPW_TS.append(this.baseInfoScore);
        OPW_TS.append(", qualificationScore="); //$NON-NLS-1$
        OPW_TS.append(this.qualificationScore);
        OPW_TS.append(", safetyLearningScore="); //$NON-NLS-1$
        OPW_TS.append(this.safetyLearningScore);
        OPW_TS.append(", safetyExamScore="); //$NON-NLS-1$
        OPW_TS.append(this.safetyExamScore);
        OPW_TS.append(", violationScore="); //$NON-NLS-1$
        OPW_TS.append(this.violationScore);
        OPW_TS.append(", totalScore="); //$NON-NLS-1$
        OPW_TS.append(this.totalScore);
        OPW_TS.append(", createrId="); //$NON-NLS-1$
        OPW_TS.append(this.createrId);
        OPW_TS.append(", createDate="); //$NON-NLS-1$
        OPW_TS.append(this.createDate);
        OPW_TS.append(", _status="); //$NON-NLS-1$
        OPW_TS.append(this._status);
        OPW_TS.append(", userId="); //$NON-NLS-1$
        OPW_TS.append(this.userId);
        OPW_TS.append("]");
        return OPW_TS.toString();
    }
}
