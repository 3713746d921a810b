/*
 * Holds one change record with its audit, appeal and inspection data as a serializable bean with
 * public fields, linked to an Illegal, a PlanDay, a PersonSafetyOutlineContent, inspector users,
 * question entries and attachment entries. equals, hashCode and toString rest on eight core fields
 * only, from id to _status, so records that differ only in appeal data, attachments, questions or
 * other links compare equal. changeRecordAttrs starts as an empty list, while every other instance
 * field starts null. setId turns a blank id into null; writes to the public id field bypass it.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ChangeRecord  implements Serializable{

	/**
	 * Read back during deserialization; changing it makes previously serialized ChangeRecord data
	 * unreadable.
	 */
	public static final long serialVersionUID = -7768637914227571159L;
	public String id;
	public java.util.Date changeDate;
	public String workMangerId;
	public String content;
	public Illegal illegal;
	public String attachment;
	/**
	 * binds current User Id
	 */
	public String startUserId;
	public java.util.Date auditeDate;			//审核时间
	public String auditerId;			//审核人id
	/*审核状态*/
	public Integer _status;
	public String isDel;
	public String processId;
	public String mxVirtualId;
	public String checkUserIds;
	public Date checkDate;


	/**
	 * appeal and its two text fields are outside equals, hashCode and toString.
	 */
	public Integer appeal;
	public String appealConnect;
	public String appealEndConnect;
	
	public String hieDept;
	public String hie;

	/**
	 * Starts empty rather than null, so callers can add attachments or iterate without a null
	 * check until setChangeRecordAttrs replaces it, possibly with null.
	 */
	public List<ChangeRecordAttr> changeRecordAttrs = new ArrayList<>();
	public String changeRecordAttrsUrls;


	public String condContent;

	/**
	 * Null until set, unlike changeRecordAttrs.
	 */
	public List<SysUser> inspectors;
	public Integer Num;
	public PlanDay planDay;
	public PersonSafetyOutlineContent personSafety;
    public List<ChangeRecordQuestion> questions;
    /**
     * 问题描述
     */
    public String question;


    public Integer typeZg;

	public ChangeRecord(){
		super();
	}

	@Override
	public boolean equals(Object obj) {
		//如果对象相同一定相等。
		if(this == obj)
			return true;
		//如果不是相同的类创建的对象,返回false
		if(obj == null || !(obj instanceof ChangeRecord))
			return false;
		// Exact-class check: subclass instances pass instanceof but are rejected here.
		if(obj.getClass() != ChangeRecord.class)
			return false;
		final ChangeRecord other = (ChangeRecord) obj;
		// Each of the eight fields is compared null-safely: two nulls match, while one null or
		// differing values return false.
		Object id_ = this.id;
		Object id__ = other.id;
		if(id_ == null) {
			if(id__ != null)
				return false;
		} else if(!id_.equals(id__))
			return false;
		// Date comparison is by millisecond instant.
		Object changeDate_ = this.changeDate;
		Object changeDate__ = other.changeDate;
		if(changeDate_ == null) {
			if(changeDate__ != null)
				return false;
		} else if(!changeDate_.equals(changeDate__))
			return false;
		Object workMangerId_ = this.workMangerId;
		Object workMangerId__ = other.workMangerId;
		if(workMangerId_ == null) {
			if(workMangerId__ != null)
				return false;
		} else if(!workMangerId_.equals(workMangerId__))
			return false;
		Object content_ = this.content;
		Object content__ = other.content;
		if(content_ == null) {
			if(content__ != null)
				return false;
		} else if(!content_.equals(content__))
			return false;
		Object attachment_ = this.attachment;
		Object attachment__ = other.attachment;
		if(attachment_ == null) {
			if(attachment__ != null)
				return false;
		} else if(!attachment_.equals(attachment__))
			return false;
		Object auditeDate_ = this.auditeDate;
		Object auditeDate__ = other.auditeDate;
		if(auditeDate_ == null) {
			if(auditeDate__ != null)
				return false;
		} else if(!auditeDate_.equals(auditeDate__))
			return false;
		Object auditerId_ = this.auditerId;
		Object auditerId__ = other.auditerId;
		if(auditerId_ == null) {
			if(auditerId__ != null)
				return false;
		} else if(!auditerId_.equals(auditerId__))
			return false;
		// Integer.equals compares values, so two separately boxed 2s match.
		Object _status_ = this._status;
		Object _status__ = other._status;
		if(_status_ == null) {
			if(_status__ != null)
				return false;
		} else if(!_status_.equals(_status__))
			return false;
		// Reached when all eight core fields match; fields such as processId, appeal, questions
		// and changeRecordAttrs are never compared.
		return true;
	}

	public Integer getAppeal() {
		return appeal;
	}

	public String getAppealConnect() {
		return appealConnect;
	}

	public String getAppealEndConnect() {
		return appealEndConnect;
	}

	//getter method

	public String getAttachment() {
		return attachment;
	}
	public java.util.Date getAuditeDate() {
		return auditeDate;
	}
	public String getAuditerId() {
		return auditerId;
	}
	public java.util.Date getChangeDate() {
		return changeDate;
	}

	/**
	 * Returns the stored list itself, not a copy, so callers adding to it change this record.
	 */
	public List<ChangeRecordAttr> getChangeRecordAttrs() {
		return changeRecordAttrs;
	}

	public String getChangeRecordAttrsUrls() {
		return changeRecordAttrsUrls;
	}

	public String getCheckUserIds() {
		return checkUserIds;
	}

	public Date getCheckDate() {
		return checkDate;
	}

	public String getCondContent() {
		return condContent;
	}

	public String getContent() {
		return content;
	}

	public String getHie() {
		return hie;
	}

	public String getHieDept() {
		return hieDept;
	}

	public String getId() {
		return id;
	}
	public Illegal getIllegal() {
		return illegal;
	}

	public List<SysUser> getInspectors() {
		return inspectors;
	}

	public String getIsDel() {
		return isDel;
	}

	public String getMxVirtualId() {
		return mxVirtualId;
	}

	public Integer getNum() {
		return Num;
	}



	public PersonSafetyOutlineContent getPersonSafety() {
		return personSafety;
	}

	public PlanDay getPlanDay() {
		return planDay;
	}

	public String getProcessId() {
		return processId;
	}

	public String getQuestion() {
		return question;
	}

	public List<ChangeRecordQuestion> getQuestions() {
		return questions;
	}

	public String getStartUserId() {
		return startUserId;
	}

	public Integer getTypeZg() {
		return typeZg;
	}

	public String getWorkMangerId() {
		return workMangerId;
	}

	public Integer get_status() {
		return _status;
	}

	@Override
	public int hashCode() {
		// Objects.hash over exactly the fields equals compares, so equal records hash alike; a
		// field added to equals needs adding here.
		return java.util.Objects.hash(id, changeDate, workMangerId, content, attachment, auditeDate, auditerId, _status);
	}

	public void setAppeal(Integer appeal) {
		this.appeal = appeal;
	}

	public void setAppealConnect(String appealConnect) {
		this.appealConnect = appealConnect;
	}

	public void setAppealEndConnect(String appealEndConnect) {
		this.appealEndConnect = appealEndConnect;
	}

	public void setAttachment(String attachment) {
		this.attachment = attachment;
	}
	public void setAuditeDate(java.util.Date auditeDate) {
		this.auditeDate = auditeDate;
	}
	public void setAuditerId(String auditerId) {
		this.auditerId = auditerId;
	}

	public void setChangeDate(java.util.Date changeDate) {
		this.changeDate = changeDate;
	}

	public void setChangeRecordAttrs(List<ChangeRecordAttr> changeRecordAttrs) {
		// Stores the given list as is; passing null removes the empty-list default.
		this.changeRecordAttrs = changeRecordAttrs;
	}

	public void setChangeRecordAttrsUrls(String changeRecordAttrsUrls) {
		this.changeRecordAttrsUrls = changeRecordAttrsUrls;
	}

	public void setCheckDate(Date checkDate) {
		this.checkDate = checkDate;
	}

	public void setCheckUserIds(String checkUserIds) {
		this.checkUserIds = checkUserIds;
	}

	public void setCondContent(String condContent) {
		this.condContent = condContent;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setHie(String hie) {
		this.hie = hie;
	}

	public void setHieDept(String hieDept) {
		this.hieDept = hieDept;
	}

	//setter method
	//空白主键按null处理
	public void setId(String id) {
		// Blank ids, e.g. " ", are stored as null; non-blank ids keep any surrounding spaces.
		if(id != null && id.trim().length() == 0) id = null;
		this.id = id;
	}

    public void setIllegal(Illegal illegal) {
        this.illegal = illegal;
    }

	public void setInspectors(List<SysUser> inspectors) {
		this.inspectors = inspectors;
	}

	public void setIsDel(String isDel) {
		this.isDel = isDel;
	}

	public void setMxVirtualId(String mxVirtualId) {
		this.mxVirtualId = mxVirtualId;
	}
	public void setNum(Integer num) {
		// No this. is needed because the parameter num differs in case from the field Num.
		Num = num;
	}

	public void setPersonSafety(PersonSafetyOutlineContent personSafety) {
		this.personSafety = personSafety;
	}

	public void setPlanDay(PlanDay planDay) {
		this.planDay = planDay;
	}

	public void setProcessId(String processId) {
		this.processId = processId;
	}

	public void setQuestion(String question) {
		this.question = question;
	}

	public void setQuestions(List<ChangeRecordQuestion> questions) {
		this.questions = questions;
	}

	public void setStartUserId(String startUserId) {
		this.startUserId = startUserId;
	}
	public void setTypeZg(Integer typeZg) {
		this.typeZg = typeZg;
	}

	public void setWorkMangerId(String workMangerId) {
		this.workMangerId = workMangerId;
	}

	public void set_status(Integer _status) {
		this._status = _status;
	}

	@Override
	public String toString() {
		// Prints only the eight core fields, matching equals; linked objects and lists are left
		// out.
		StringBuffer sb = new StringBuffer();//不使用+连接符连接字符串
		sb.append("ChangeRecord [");
		sb.append("");
		
		sb.append("id=").append(id);
		sb.append(", changeDate=").append(changeDate);
		sb.append(", workMangerId=").append(workMangerId);
		sb.append(", content=").append(content);
		sb.append(", attachment=").append(attachment);
		sb.append(", auditeDate=").append(auditeDate);
		sb.append(", auditerId=").append(auditerId);
		sb.append(", _status=").append(_status);
		sb.append("]");
		return sb.toString();
	}
}
