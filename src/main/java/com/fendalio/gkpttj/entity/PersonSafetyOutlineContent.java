/*
 * One row of a safety outline: an id, a Dictionary sort value, several text fields, a catalogId
 * string, a run of boxed Integer fields, a Float score and a remark. Every field is public and
 * also has a getter and setter. Equality and hashing use only six fields: id, riskType, jobClass,
 * riskFactor, checkPoint and accord. The sort, catalogId, reflect, remark, score and all the
 * Integer fields play no part in them. PersonSafetyOutlineCatalog compares its row lists through
 * this equals, so that narrower rule also governs catalog equality.
 */
package com.fendalio.gkpttj.entity;

import java.util.Objects;

public class PersonSafetyOutlineContent {
    public String id;

    public Dictionary sort;

    public String riskType;

    /**
     * This links the row to a catalog by plain string id, not by object reference. Nothing here
     * checks that the id matches an existing catalog.
     */
    public String catalogId;

    public String jobClass;

    public String riskFactor;

    public String checkPoint;

    public String accord;

    /**
     * This field and the other Integer fields below are boxed, so they default to null. Unboxing a
     * null one into an int throws NullPointerException.
     */
    public Integer isDis;

    public Integer bdjx;

    public Integer ykgcys;

    public Integer sdyj;

    public Integer zdh;

    public Integer ddzy;

    public Integer dlyj;

    public Integer zbjd;

    public Integer jdbh;

    public String reflect;

    public String remark;

    /**
     * This is a boxed Float, so it is null until set. It is ignored by equals, so rows that differ
     * only in score compare equal.
     */
    public Float score;

    public Integer cdzjs;

    public Integer tx;

    public Integer bdyw;

    public Integer pdyj;

    public Float getScore() {
        return score;
    }

    public void setScore(Float score) {
        this.score = score;
    }

    public Integer getDlyj() {
        return dlyj;
    }

    public Integer getJdbh() {
        return jdbh;
    }

    public Integer getZbjd() {
        return zbjd;
    }

    public Integer getZdh() {
        return zdh;
    }

    public void setDlyj(Integer dlyj) {
        this.dlyj = dlyj;
    }

    public void setJdbh(Integer jdbh) {
        this.jdbh = jdbh;
    }

    public void setZbjd(Integer zbjd) {
        this.zbjd = zbjd;
    }

    public void setZdh(Integer zdh) {
        this.zdh = zdh;
    }

    public Integer getDdzy() {
        return ddzy;
    }

    public void setDdzy(Integer ddzy) {
        this.ddzy = ddzy;
    }

    public Integer getSdyj() {
        return sdyj;
    }

    public void setSdyj(Integer sdyj) {
        this.sdyj = sdyj;
    }

    public Integer getYkgcys() {
        return ykgcys;
    }

    public void setYkgcys(Integer ykgcys) {
        this.ykgcys = ykgcys;
    }

    public Integer getBdjx() {
        return bdjx;
    }

    public void setBdjx(Integer bdjx) {
        this.bdjx = bdjx;
    }

    public String getId() {
        return id;
    }

    public Dictionary getSort() {
        return sort;
    }

    public String getRiskType() {
        return riskType;
    }

    public String getCatalogId() {
        return catalogId;
    }

    public String getJobClass() {
        return jobClass;
    }

    public String getRiskFactor() {
        return riskFactor;
    }

    public String getCheckPoint() {
        return checkPoint;
    }

    public String getAccord() {
        return accord;
    }

    public String getReflect() {
        return reflect;
    }

    public Integer getIsDis() {
        return isDis;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSort(Dictionary sort) {
        this.sort = sort;
    }

    public void setRiskType(String riskType) {
        this.riskType = riskType;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    public void setJobClass(String jobClass) {
        this.jobClass = jobClass;
    }

    public void setRiskFactor(String riskFactor) {
        this.riskFactor = riskFactor;
    }

    public void setCheckPoint(String checkPoint) {
        this.checkPoint = checkPoint;
    }

    public void setAccord(String accord) {
        this.accord = accord;
    }

    public void setReflect(String reflect) {
        this.reflect = reflect;
    }

    public void setIsDis(Integer isDis) {
        this.isDis = isDis;
    }

    public Integer getCdzjs() {
        return cdzjs;
    }

    public void setCdzjs(Integer cdzjs) {
        this.cdzjs = cdzjs;
    }

    public Integer getTx() {
        return tx;
    }

    public void setTx(Integer tx) {
        this.tx = tx;
    }

    public Integer getBdyw() {
        return bdyw;
    }

    public void setBdyw(Integer bdyw) {
        this.bdyw = bdyw;
    }

    public Integer getPdyj() {
        return pdyj;
    }

    public void setPdyj(Integer pdyj) {
        this.pdyj = pdyj;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (null == obj)
            return false;
        // An exact class check, so subclasses are never equal to this type.
        if (PersonSafetyOutlineContent.class != obj.getClass())
            return false;
        final PersonSafetyOutlineContent personSafetyOutlineContent = (PersonSafetyOutlineContent) obj;
        // Example: two rows with the same id and the same five text fields, one with score 1.0 and
        // isDis 0 and the other with score 2.0 and isDis 1, return true here.
        return
                Objects.equals(id, personSafetyOutlineContent.id)
                        && Objects.equals(riskType, personSafetyOutlineContent.riskType)
                        && Objects.equals(jobClass, personSafetyOutlineContent.jobClass)
                        && Objects.equals(riskFactor, personSafetyOutlineContent.riskFactor)
                        && Objects.equals(checkPoint, personSafetyOutlineContent.checkPoint)
                        && Objects.equals(accord, personSafetyOutlineContent.accord);
    }

    @Override
    public int hashCode() {
        // This hashes the same six fields that equals compares. That keeps the two methods
        // consistent even though the other fields are left out.
        return Objects.hash(id, riskType,jobClass,riskFactor,checkPoint,accord);
    }
}
