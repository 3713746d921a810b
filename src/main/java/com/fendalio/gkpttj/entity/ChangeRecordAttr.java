/*
 * Describes one file attached to a change record: its type, upload time, location and name, plus
 * the owning record's id. equals, hashCode and toString use id, fileType, uploadTime, url and
 * fileName only, so the same file entry under two different changeRecordId values compares equal.
 * setId maps blank ids to null.
 */
package com.fendalio.gkpttj.entity;

public class ChangeRecordAttr implements java.io.Serializable {

	/**
	 * Same serialization identifier value as ChangeRecord; Java serialization checks it per class,
	 * so the shared value causes no clash.
	 */
	public static final long serialVersionUID = -7768637914227571159L;
	public String id;
	public String fileType;//文件类型
	public java.util.Date uploadTime;//上传时间
	public String url;//地址
	public String fileName;//文件名称
	public String changeRecordId;
		public String mxVirtualId;

	public ChangeRecordAttr(){
		super();
	}

	@Override
	public boolean equals(Object obj) {
		//如果对象相同一定相等。
		if(this == obj)
			return true;
		//如果不是相同的类创建的对象,返回false
		if(obj == null || !(obj instanceof ChangeRecordAttr))
			return false;
		// Rejects subclasses, which instanceof alone would accept.
		if(obj.getClass() != ChangeRecordAttr.class)
			return false;
		final ChangeRecordAttr other = (ChangeRecordAttr) obj;
		// Null-safe per field: both null matches, otherwise the first differing field returns
		// false.
		Object id_ = this.id;
		Object id__ = other.id;
		if(id_ == null) {
			if(id__ != null)
				return false;
		} else if(!id_.equals(id__))
			return false;
		Object fileType_ = this.fileType;
		Object fileType__ = other.fileType;
		if(fileType_ == null) {
			if(fileType__ != null)
				return false;
		} else if(!fileType_.equals(fileType__))
			return false;
		Object uploadTime_ = this.uploadTime;
		Object uploadTime__ = other.uploadTime;
		if(uploadTime_ == null) {
			if(uploadTime__ != null)
				return false;
		} else if(!uploadTime_.equals(uploadTime__))
			return false;
		Object url_ = this.url;
		Object url__ = other.url;
		if(url_ == null) {
			if(url__ != null)
				return false;
		} else if(!url_.equals(url__))
			return false;
		Object fileName_ = this.fileName;
		Object fileName__ = other.fileName;
		if(fileName_ == null) {
			if(fileName__ != null)
				return false;
		} else if(!fileName_.equals(fileName__))
			return false;
		// changeRecordId and mxVirtualId never affect the result.
		return true;
	}

		//getter method

	public String getChangeRecordId() {
		return changeRecordId;
	}

	public String getFileName() {
		return fileName;
	}
	public String getFileType() {
		return fileType;
	}
	public String getId() {
		return id;
	}
	public String getMxVirtualId() {
		return mxVirtualId;
	}


	public java.util.Date getUploadTime() {
		return uploadTime;
	}

	public String getUrl() {
		return url;
	}

	@Override
	public int hashCode() {
		// Objects.hash over the five fields equals compares, in the same order, so equal entries
		// hash alike.
		return java.util.Objects.hash(id, fileType, uploadTime, url, fileName);
	}

	public void setChangeRecordId(String changeRecordId) {
		this.changeRecordId= changeRecordId;
	}

	//setter method
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}



	public void setFileType(String fileType) {
		this.fileType = fileType;
	}

	//空白主键按null处理
	public void setId(String id) {
		// "" or "  " is stored as null; other ids are kept untrimmed.
		if(id != null && id.trim().length() == 0) id = null;
		this.id = id;
	}


	public void setMxVirtualId(String mxVirtualId) {
		this.mxVirtualId = mxVirtualId;
	}

	public void setUploadTime(java.util.Date uploadTime) {
		this.uploadTime = uploadTime;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	@Override
	public String toString() {
		// Prints the five compared fields; null values print as null.
		StringBuffer sb = new StringBuffer();//不使用+连接符连接字符串
		sb.append("ChangeRecordAttr [");
		sb.append("");

		sb.append("id=").append(id);
		sb.append(", fileType=").append(fileType);
		sb.append(", uploadTime=").append(uploadTime);
		sb.append(", url=").append(url);
		sb.append(", fileName=").append(fileName);
		sb.append("]");
		return sb.toString();
	}
}
