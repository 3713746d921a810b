/*
 * Holds a risk file record: its name, path, creation time, a flow id, a reference id and its own
 * id. The one-argument constructor builds a stub that carries only an id. Equality and hashing
 * stay identity based.
 */
package com.fendalio.gkpttj.entity;

/** 
* 功能说明：风险文件  <br/>
*/
public class RiskFile {

	public java.util.Date createtime;
	public java.lang.String fileName;
	public java.lang.String filePath;
	public java.lang.String flowId;
	public java.lang.String id;
	public java.lang.String refereId;
	/**
	 *简述：默认构造器<br/>
	 */
	public RiskFile() {
		super();
	}
	/**
	 * Sets only id, leaving every other field null; this fits calls that need a file object with
	 * nothing but its key.
	 */
	public RiskFile(String fileId) {
		this.id=fileId;
	}
	public java.util.Date getCreatetime() {
		return createtime;
	}
	public void setCreatetime(java.util.Date createtime) {
		this.createtime = createtime;
	}
	public java.lang.String getFileName() {
		return fileName;
	}
	public void setFileName(java.lang.String fileName) {
		this.fileName = fileName;
	}
	public java.lang.String getFilePath() {
		return filePath;
	}
	public void setFilePath(java.lang.String filePath) {
		this.filePath = filePath;
	}
	public java.lang.String getFlowId() {
		return flowId;
	}
	public void setFlowId(java.lang.String flowId) {
		this.flowId = flowId;
	}
	public java.lang.String getId() {
		return id;
	}
	public void setId(java.lang.String id) {
		this.id = id;
	}
	public java.lang.String getRefereId() {
		return refereId;
	}
	public void setRefereId(java.lang.String refereId) {
		this.refereId = refereId;
	}
	/**
	 * Delegates to Object's identity hash and equals is not overridden, so two RiskFile objects
	 * with the same id still hash and compare as different.
	 */
	@Override
	public int hashCode() {
		return super.hashCode();
	}
	
	

}
