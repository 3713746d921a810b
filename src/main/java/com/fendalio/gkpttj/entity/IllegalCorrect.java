/*
 * Holds one correction entry: its content text, a list of photo attachments, a status, and
 * creation and audit stamps. equals and hashCode compare all nine fields, reaching each
 * IllegalCorrectAttachment through List.equals. Illegal in turn compares this object as one of its
 * own fields.
 */
package com.fendalio.gkpttj.entity;

import java.util.Date;
import java.util.List;
import java.util.Objects;

public class IllegalCorrect {
    public String id;
    /**
     * Compared element by element in order, so the same two photos listed in swapped order make
     * two entries unequal; a null list and an empty list are unequal too.
     */
    public List<IllegalCorrectAttachment> illegalCorrectPic;//整改照片
    /**
     * An Integer, so a null status and a status of 0 compare unequal.
     */
    public Integer status;
    public SysUser createUser;
    public Date createDate;
    public String auditContent;
    /**
     * auditor and auditDate belong to this entry and are separate from the same-named fields on
     * Illegal; both sets take part in Illegal's equals.
     */
    public SysUser auditor;
    public Date auditDate;
    public String illegalCorrectContent;//原因

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<IllegalCorrectAttachment> getIllegalCorrectPic() {
        return illegalCorrectPic;
    }

    public void setIllegalCorrectPic(List<IllegalCorrectAttachment> illegalCorrectPic) {
        this.illegalCorrectPic = illegalCorrectPic;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public SysUser getCreateUser() {
        return createUser;
    }

    public void setCreateUser(SysUser createUser) {
        this.createUser = createUser;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getAuditContent() {
        return auditContent;
    }

    public void setAuditContent(String auditContent) {
        this.auditContent = auditContent;
    }

    public SysUser getAuditor() {
        return auditor;
    }

    public void setAuditor(SysUser auditor) {
        this.auditor = auditor;
    }

    public Date getAuditDate() {
        return auditDate;
    }

    public void setAuditDate(Date auditDate) {
        this.auditDate = auditDate;
    }

    public String getIllegalCorrectContent() {
        return illegalCorrectContent;
    }

    public void setIllegalCorrectContent(String illegalCorrectContent) {
        this.illegalCorrectContent = illegalCorrectContent;
    }

    /**
     * Rejects null and any object of another runtime class, including subclasses, before casting,
     * so the cast below cannot fail.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        IllegalCorrect that = (IllegalCorrect) o;
        return Objects.equals(id, that.id) &&
                Objects.equals(illegalCorrectContent, that.illegalCorrectContent) &&
                Objects.equals(illegalCorrectPic, that.illegalCorrectPic) &&
                Objects.equals(status, that.status) &&
                Objects.equals(createUser, that.createUser) &&
                Objects.equals(createDate, that.createDate) &&
                Objects.equals(auditContent, that.auditContent) &&
                Objects.equals(auditor, that.auditor) &&
                Objects.equals(auditDate, that.auditDate);
    }

    @Override
    public int hashCode() {
        // Same nine fields as equals, so equal entries hash alike; because the photo list is
        // included, adding a photo after using the entry as a map key changes its hash.
        return Objects.hash(id, illegalCorrectContent, illegalCorrectPic, status, createUser, createDate, auditContent, auditor, auditDate);
    }
}
