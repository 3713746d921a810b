/*
 * Holds one file attached to a DutyList: the list it belongs to, who created it and when, the
 * file's name and path, a memo and an integer type code. The getters and setters read and write
 * the public fields with no checks, so any field may be null.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;
import java.util.Date;

public class DutyAttachment implements Serializable {
	public static final long serialVersionUID = -7768637914227571159L;
	/**
	 * Unlike DutyConfig.setId, setId here stores a blank id exactly as given.
	 */
	public String id;
	/**
	 * 基表
	 */
	public DutyList dutyList;
	public String memo;
	/**
	 * 创建时间
	 */
	public Date createTime;
	/**
	 * 创建人
	 */
	public SysUser creater;
	/**
	 * 文件名称
	 */
	public String fileName;
	/**
	 * 文件路径
	 */
	public String fileUrl;
	/**
	 * 类型
	 */
	public Integer dataType;
	
	public Date getCreateTime() {
		return createTime;
	}
	public SysUser getCreater() {
		return creater;
	}
	public Integer getDataType() {
		return dataType;
	}
	public DutyList getDutyList() {
		return dutyList;
	}
	public String getFileName() {
		return fileName;
	}
	public String getFileUrl() {
		return fileUrl;
	}
	public String getId() {
		return id;
	}
	public String getMemo() {
		return memo;
	}
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
	public void setCreater(SysUser creater) {
		this.creater = creater;
	}
	public void setDataType(Integer dataType) {
		this.dataType = dataType;
	}
	/**
	 * Sets only this side of the link, because the DutyList's dutyAttachments list is not touched.
	 * Callers must add the attachment to that list themselves for both sides to agree.
	 */
	public void setDutyList(DutyList dutyList) {
		this.dutyList = dutyList;
	}
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	public void setFileUrl(String fileUrl) {
		this.fileUrl = fileUrl;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}

}
