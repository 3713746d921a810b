/*
 * Holds one risk factor: its category and classification as Dictionary objects, a content string,
 * a remark, an id, and the creation date and creator id. It has no equals or hashCode, so two
 * instances count as equal only when they are the same object.
 */
package com.fendalio.gkpttj.entity;

/** 
* 功能说明：风险因素  <br/>
*/
public class RiskFactor {
      
	
	/**
	 * Holds the whole Dictionary object rather than an id, so callers reach its fields through
	 * getCategory().
	 */
	public Dictionary category;
	public String ps;
	public Dictionary classification;
	/**
	 * The field name and the getContect/setContect accessors share this spelling, so bean-style
	 * tooling sees the property as "contect".
	 */
	public java.lang.String contect;
	public java.lang.String id;
	public java.util.Date createDate;
	public java.lang.String createId;
	
	
	
	public Dictionary getCategory() {
		return category;
	}
	public String getPs() {
		return ps;
	}
	public void setPs(String ps) {
		this.ps = ps;
	}
	public void setCategory(Dictionary category) {
		this.category = category;
	}
	
	public Dictionary getClassification() {
		return classification;
	}
	public void setClassification(Dictionary classification) {
		this.classification = classification;
	}
	public java.lang.String getContect() {
		return contect;
	}
	public void setContect(java.lang.String contect) {
		this.contect = contect;
	}
	public java.lang.String getId() {
		return id;
	}
	public void setId(java.lang.String id) {
		this.id = id;
	}
	public java.util.Date getCreateDate() {
		return createDate;
	}
	public void setCreateDate(java.util.Date createDate) {
		this.createDate = createDate;
	}
	public java.lang.String getCreateId() {
		return createId;
	}
	public void setCreateId(java.lang.String createId) {
		this.createId = createId;
	}
	
}
