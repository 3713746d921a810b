/*
 * A content row that points straight at its PersonSafetyOutlineCatalog object instead of holding a
 * catalog id. It carries the same six text fields as PersonSafetyOutlineContent, and equals and
 * hashCode are built from exactly those six.
 */
package com.fendalio.gkpttj.entity;

import java.util.Objects;

public class PersonSafetyOutlineContent_old {
    public String id;

    /**
     * This field has no getter or setter, so only direct field access sets it. It is left out of
     * equals and hashCode, so rows pointing at different catalogs can still compare equal.
     */
    public PersonSafetyOutlineCatalog catalog;

    public String riskType;

    public String jobClass;

    public String riskFactor;

    public String checkPoint;

    public String accord;

    public String getId() {
        return id;
    }

    public String getRiskType() {
        return riskType;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setRiskType(String riskType) {
        this.riskType = riskType;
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

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (null == obj)
            return false;
        // The exact class match means instances of PersonSafetyOutlineContent never equal
        // instances of this class, even with matching fields.
        if (PersonSafetyOutlineContent_old.class != obj.getClass())
            return false;
        final PersonSafetyOutlineContent_old personSafetyOutlineContent = (PersonSafetyOutlineContent_old) obj;
        // Objects.equals makes a null field equal to a null field, and it returns false when only
        // one side is null.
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
        // This uses the same field set as equals, so equal rows always produce equal hashes.
        return Objects.hash(id, riskType,jobClass,riskFactor,checkPoint,accord);
    }
}
