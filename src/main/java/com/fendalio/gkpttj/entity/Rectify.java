/*
 * Holds one rectification record linked to a daily plan. It carries the offending user, a
 * reviewing user, the creator, the inspectors, an outline content entry, a score and a list of
 * related questions. Fields are public, and every accessor passes values through unchanged, so the
 * class keeps state but enforces no rule.
 */
package com.fendalio.gkpttj.entity;

import java.util.Date;
import java.util.List;

public class Rectify implements java.io.Serializable {
	public static final long serialVersionUID = -7768637914227571159L;
	public String id;
	public PlanDay planDay;
	public String hie;
	public String hieDept;
	public String condContent;
	public Date checkDate;
	public Date createDate;
	public SysUser offender;
	/**
	 * status is null until set, and nothing here restricts it to the three codes listed in its
	 * comment.
	 */
	public Integer status;//状态（0：提交，1：通过，2：未通过）
	public String illegalReason;//违章原因
	public Integer typeZg;
	/**
	 * score is a boxed Double, so a missing score is null rather than 0. Callers must check for
	 * null before unboxing or doing arithmetic.
	 */
	public Double score;
	/**
	 * auditerId holds a whole SysUser object, not an id string, as its getter and setter types
	 * show.
	 */
	public SysUser auditerId;
	public SysUser createUser;
    /**
     * inspectors and rectifyQuestion keep the exact list references given to their setters and may
     * be null. Changes made through a list returned by a getter show in this record.
     */
    public List<SysUser> inspectors; //巡检人员理论信息关系
    public PersonSafetyOutlineContent outlineContent;
	public List<RectifyQuestion> rectifyQuestion;
	
	
	public SysUser getAuditerId() {
		return auditerId;
	}
	public void setAuditerId(SysUser auditerId) {
		this.auditerId = auditerId;
	}

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}

	
	
	public SysUser getCreateUser() {
		return createUser;
	}
	public void setCreateUser(SysUser createUser) {
		this.createUser = createUser;
	}
	public PlanDay getPlanDay() {
		return planDay;
	}
	public void setPlanDay(PlanDay planDay) {
		this.planDay = planDay;
	}
	public String getHie() {
		return hie;
	}
	public void setHie(String hie) {
		this.hie = hie;
	}
	public String getHieDept() {
		return hieDept;
	}
	public void setHieDept(String hieDept) {
		this.hieDept = hieDept;
	}
	public String getCondContent() {
		return condContent;
	}
	public void setCondContent(String condContent) {
		this.condContent = condContent;
	}
	public Date getCheckDate() {
		return checkDate;
	}
	public void setCheckDate(Date checkDate) {
		this.checkDate = checkDate;
	}
	public Date getCreateDate() {
		return createDate;
	}
	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
	public SysUser getOffender() {
		return offender;
	}
	public void setOffender(SysUser offender) {
		this.offender = offender;
	}
	public Integer getStatus() {
		return status;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	public String getIllegalReason() {
		return illegalReason;
	}
	public void setIllegalReason(String illegalReason) {
		this.illegalReason = illegalReason;
	}
	public Integer getTypeZg() {
		return typeZg;
	}
	public void setTypeZg(Integer typeZg) {
		this.typeZg = typeZg;
	}
	public Double getScore() {
		return score;
	}
	public void setScore(Double score) {
		this.score = score;
	}
	public List<SysUser> getInspectors() {
		return inspectors;
	}
	public void setInspectors(List<SysUser> inspectors) {
		this.inspectors = inspectors;
	}
	public PersonSafetyOutlineContent getOutlineContent() {
		return outlineContent;
	}
	public void setOutlineContent(PersonSafetyOutlineContent outlineContent) {
		this.outlineContent = outlineContent;
	}
	public List<RectifyQuestion> getRectifyQuestion() {
		return rectifyQuestion;
	}
	public void setRectifyQuestion(List<RectifyQuestion> rectifyQuestion) {
		this.rectifyQuestion = rectifyQuestion;
	}
	
	
	
}
