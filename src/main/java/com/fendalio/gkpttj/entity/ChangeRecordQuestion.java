/*
 * Holds one question raised under a change record, with its violated clause, status, appeal flag,
 * checkers and attachment entries, as a serializable bean with public fields. It defines no
 * equals, hashCode or toString, so instances compare by identity and print in Object's default
 * form. Every instance field, including changeRecordAttrs, starts null, and setId stores ids as
 * given without mapping blanks to null.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;
import java.util.List;

public class ChangeRecordQuestion  implements Serializable{

	/**
	 * Checked on deserialization; changing it breaks reading previously serialized questions.
	 */
	public static final long serialVersionUID = -7768637914227571159L;
	public String id;
	
	public java.util.Date changeDate;
	public String workMangerId;
	public String content;
	/**
	 * 违反的规章制度条款
	 */
	public String violationClause;
	/**
	 * Capitalised field name; the lower-case parameter of setChangRecordId does not shadow it, so
	 * the bare assignment there writes this field.
	 */
	public String ChangRecordId;
    public String attachment;
    public String createrId;
	public java.util.Date createTime;			//创建时间
	
	/**
	 * 问题描述
	 */
	public String question;

	public Integer typeZg;

	public Integer _status;

	/**
	 * Null until setChangeRecordAttrs is called, unlike the empty list ChangeRecord starts with;
	 * callers must check before iterating.
	 */
	public List<ChangeRecordAttr> changeRecordAttrs ;
	public String checkUserIds;
	public Integer appeal;
	public PersonSafetyOutlineContent personSafety;
	public ChangeRecordQuestion(){
		super();
	}

	public Integer getAppeal() {
		return appeal;
	}

	public String getAttachment() {
		return attachment;
	}

	public String getChangRecordId() {
		return ChangRecordId;
	}

	public java.util.Date getChangeDate() {
		return changeDate;
	}

	/**
	 * Returns the stored list itself, which may be null.
	 */
	public List<ChangeRecordAttr> getChangeRecordAttrs() {
		return changeRecordAttrs;
	}

	public String getCheckUserIds() {
		return checkUserIds;
	}

	public String getContent() {
		return content;
	}

	public java.util.Date getCreateTime() {
		return createTime;
	}

	public String getCreaterId() {
		return createrId;
	}

	public String getId() {
		return id;
	}

	public PersonSafetyOutlineContent getPersonSafety() {
		return personSafety;
	}


	public String getQuestion() {
		return question;
	}

	public Integer getTypeZg() {
		return typeZg;
	}

	public String getViolationClause() {
		return violationClause;
	}

	public String getWorkMangerId() {
		return workMangerId;
	}

	public Integer get_status() {
		return _status;
	}

	public void setAppeal(Integer appeal) {
		this.appeal = appeal;
	}

	public void setAttachment(String attachment) {
		this.attachment = attachment;
	}

	public void setChangRecordId(String changRecordId) {
		ChangRecordId = changRecordId;
	}

	public void setChangeDate(java.util.Date changeDate) {
		this.changeDate = changeDate;
	}

	public void setChangeRecordAttrs(List<ChangeRecordAttr> changeRecordAttrs) {
		this.changeRecordAttrs = changeRecordAttrs;
	}

	public void setCheckUserIds(String checkUserIds) {
		this.checkUserIds = checkUserIds;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCreateTime(java.util.Date createTime) {
		this.createTime = createTime;
	}

	public void setCreaterId(String createrId) {
		this.createrId = createrId;
	}

	/**
	 * Stores the id as given: a blank string stays blank rather than becoming null.
	 */
	public void setId(String id) {
		this.id = id;
	}

	public void setPersonSafety(PersonSafetyOutlineContent personSafety) {
		this.personSafety = personSafety;
	}


	public void setQuestion(String question) {
		this.question = question;
	}

	public void setTypeZg(Integer typeZg) {
		this.typeZg = typeZg;
	}

	public void setViolationClause(String violationClause) {
		this.violationClause = violationClause;
	}

	public void setWorkMangerId(String workMangerId) {
		this.workMangerId = workMangerId;
	}

	public void set_status(Integer _status) {
		this._status = _status;
	}
}
