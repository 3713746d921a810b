/*
 * Describes one stored file linked to a correction entry through illegalCorrectId, with the same
 * path, file type, date, creator, status and mxVirtualId fields as IllegalAttachment. The
 * accessors only read or assign. equals and hashCode compare all nine fields, and IllegalCorrect
 * relies on them when comparing its photo lists.
 */
package com.fendalio.gkpttj.entity;

import java.util.Date;
import java.util.Objects;

/**
 * 整改图片关联
 */
public class IllegalCorrectAttachment {

    public String id;
    /**
     * A plain string; nothing here ties it to an IllegalCorrect object, and equals compares only
     * the string.
     */
    public String illegalCorrectId;

    public String fileTypeId ;

    /**
     * uploadDate and createDate are held separately and both take part in equals, so two rows with
     * equal paths but different upload times still differ.
     */
    public Date uploadDate ;

    public String path ;

    public String createrId ;

    public Date createDate ;

    public Integer status ;

    public String mxVirtualId ;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIllegalCorrectId() {
        return illegalCorrectId;
    }

    public void setIllegalCorrectId(String illegalCorrectId) {
        this.illegalCorrectId = illegalCorrectId;
    }

    public String getFileTypeId() {
        return fileTypeId;
    }

    public void setFileTypeId(String fileTypeId) {
        this.fileTypeId = fileTypeId;
    }

    public Date getUploadDate() {
        return uploadDate;
    }

    public void setUploadDate(Date uploadDate) {
        this.uploadDate = uploadDate;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCreaterId() {
        return createrId;
    }

    public void setCreaterId(String createrId) {
        this.createrId = createrId;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getMxVirtualId() {
        return mxVirtualId;
    }

    public void setMxVirtualId(String mxVirtualId) {
        this.mxVirtualId = mxVirtualId;
    }

    /**
     * Null or another runtime class returns false before the cast; otherwise every field must
     * match under Objects.equals, where two nulls count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        IllegalCorrectAttachment that = (IllegalCorrectAttachment) o;
        return Objects.equals(id, that.id) &&
                Objects.equals(illegalCorrectId, that.illegalCorrectId) &&
                Objects.equals(fileTypeId, that.fileTypeId) &&
                Objects.equals(uploadDate, that.uploadDate) &&
                Objects.equals(path, that.path) &&
                Objects.equals(createrId, that.createrId) &&
                Objects.equals(createDate, that.createDate) &&
                Objects.equals(status, that.status) &&
                Objects.equals(mxVirtualId, that.mxVirtualId);
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields as equals, with null counting as 0, so adding a field to one
        // method without the other breaks the rule that equal objects hash alike.
        return Objects.hash(id, illegalCorrectId, fileTypeId, uploadDate, path, createrId, createDate, status, mxVirtualId);
    }
}
