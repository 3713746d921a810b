/*
 * Describes one stored file linked to a record through illegalId, with its path, file type id,
 * upload and creation dates, creator id, status and mxVirtualId. The fields are public, and the
 * accessors only read or assign them. equals and hashCode cover all nine fields.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

/**
 * 违章图片关联
 */
public class IllegalAttachment implements Serializable {

  public String id;
  /**
   * A plain string key. Nothing in this class checks it against any Illegal, and equals compares
   * only the string, never the owning record.
   */
  public String illegalId;
  public String fileTypeId;
  public Date uploadDate;
  public String path;
  public String createrId;
  public Date createDate;
  public Integer status;
  public String mxVirtualId;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getIllegalId() {
    return illegalId;
  }

  public void setIllegalId(String illegalId) {
    this.illegalId = illegalId;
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
     * Two attachments are equal only when all nine fields match; dates compare by millisecond, so
     * otherwise identical rows uploaded a millisecond apart differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        IllegalAttachment that = (IllegalAttachment) o;
        return Objects.equals(id, that.id) &&
                Objects.equals(illegalId, that.illegalId) &&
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

        // Uses the same nine fields as equals, with null counting as 0; changing any field while
        // the object sits in a HashSet leaves it filed under its old hash.
        return Objects.hash(id, illegalId, fileTypeId, uploadDate, path, createrId, createDate, status, mxVirtualId);
    }
}
