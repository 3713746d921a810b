/*
 * Holds one rectification issue as a serializable record: the hazard text, deduction score and
 * fine, the rectification it belongs to, the checkers, the violation reason and clause, and the
 * creator and time. It also carries a linked PersonSafetyOutlineContent and a list of
 * RectifyQuestionAttr attachments. Every field is public and also has a getter/setter pair with no
 * checks, so nulls and blank strings pass through unchanged and no call order is needed.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;
import java.util.List;

/** 
* 功能说明：整改问题  <br/>
*/
public class RectifyQuestion implements Serializable{
	
	/**
	 * Fixed serial version, so serialized instances stay compatible across builds as long as the
	 * field layout stays compatible.
	 */
	public static final long serialVersionUID = -7768637914227571159L;
	
	  //主键
	public java.lang.String id;
	  //隐患问题
	public java.lang.String question;
	  //扣分
	public Double score;
	  //罚金
	public Double mon;
	  //整改id
	public java.lang.String rectifyId;
	/**
	 * An Integer rather than int, so an unset value reads back as null instead of 0.
	 */
	public java.lang.Integer typeZg;
	  //检查人
	public java.lang.String checkUserIds;
	  //违章原因
	public java.lang.String illegalReason;
	  //违规条款
	public java.lang.String violationClause;
	 //人员安全信息-主键id
	public String mxVirtualId;
	  //创建人id
	public String createrId;
	  //创建时间
	public java.util.Date createTime;
	
	  //人员安全主体
	public PersonSafetyOutlineContent personSafety;
	
	//添加的附件
	public List<RectifyQuestionAttr> rectifyQuestionAttrs;
	
	/**
	 * Its accessors are get_status/set_status, keeping the leading underscore, so bean-style
	 * tooling sees a property named "_status".
	 */
	public Integer _status;
	
	/**
	 * Stores the id exactly as given; unlike RiskGps and RiskJobFeedback, a blank string is not
	 * turned into null here.
	 */
	public void setId(java.lang.String id) {
		this.id = id;
	}
	public java.lang.String getId() {
		return id;
	}
	/**
	 *
	 * 设置：隐患问题
	 */
	public void setQuestion(java.lang.String question) {
		this.question = question;
	}
	/**
	 *
	 * 获取：隐患问题
	 */
	public java.lang.String getQuestion() {
		return question;
	}
	/**
	 *
	 * 设置：扣分
	 */
	public void setScore(Double score) {
		this.score = score;
	}
	/**
	 *
	 * 获取：扣分
	 */
	public Double getScore() {
		return score;
	}
	/**
	 *
	 * 设置：罚金
	 */
	public void setMon(Double mon) {
		this.mon = mon;
	}
	/**
	 *
	 * 获取：罚金
	 */
	public Double getMon() {
		return mon;
	}
	/**
	 *
	 * 设置：整改id
	 */
	public void setRectifyId(java.lang.String rectifyId) {
		this.rectifyId = rectifyId;
	}
	/**
	 *
	 * 获取：整改id
	 */
	public java.lang.String getRectifyId() {
		return rectifyId;
	}
	public void setTypeZg(java.lang.Integer typeZg) {
		this.typeZg = typeZg;
	}
	public java.lang.Integer getTypeZg() {
		return typeZg;
	}
	/**
	 *
	 * 设置：检查人
	 */
	public void setCheckUserIds(java.lang.String checkUserIds) {
		this.checkUserIds = checkUserIds;
	}
	/**
	 *
	 * 获取：检查人
	 */
	public java.lang.String getCheckUserIds() {
		return checkUserIds;
	}
	/**
	 *
	 * 设置：违章原因
	 */
	public void setIllegalReason(java.lang.String illegalReason) {
		this.illegalReason = illegalReason;
	}
	/**
	 *
	 * 获取：违章原因
	 */
	public java.lang.String getIllegalReason() {
		return illegalReason;
	}
	/**
	 *
	 * 设置：违规条款
	 */
	public void setViolationClause(java.lang.String violationClause) {
		this.violationClause = violationClause;
	}
	/**
	 *
	 * 获取：违规条款
	 */
	public java.lang.String getViolationClause() {
		return violationClause;
	}
	/**
	 *
	 * 设置：创建人id
	 */
	public void setCreaterId(String createrId) {
		this.createrId = createrId;
	}
	/**
	 *
	 * 获取：创建人id
	 */
	public String getCreaterId() {
		return createrId;
	}
	/**
	 *
	 * 设置：创建时间
	 */
	public void setCreateTime(java.util.Date createTime) {
		this.createTime = createTime;
	}
	/**
	 *
	 * 获取：创建时间
	 */
	public java.util.Date getCreateTime() {
		return createTime;
	}
	/**
	 * Returns the stored list itself, so changes made through it show up in this object; the field
	 * is null until a list is set.
	 */
	public List<RectifyQuestionAttr> getRectifyQuestionAttrs() {
		return rectifyQuestionAttrs;
	}
	/**
	 * Keeps a reference to the caller's list instead of copying it, so the caller and this object
	 * share one list.
	 */
	public void setRectifyQuestionAttrs(
			List<RectifyQuestionAttr> rectifyQuestionAttrs) {
		this.rectifyQuestionAttrs = rectifyQuestionAttrs;
	}
	/**
	 * Holds the linked object itself rather than only its id; mxVirtualId is a separate field and
	 * is never synced with it.
	 */
	public PersonSafetyOutlineContent getPersonSafety() {
		return personSafety;
	}
	public void setPersonSafety(PersonSafetyOutlineContent personSafety) {
		this.personSafety = personSafety;
	}
	public Integer get_status() {
		return _status;
	}
	public void set_status(Integer _status) {
		this._status = _status;
	}
	public String getMxVirtualId() {
		return mxVirtualId;
	}
	public void setMxVirtualId(String mxVirtualId) {
		this.mxVirtualId = mxVirtualId;
	}
	
	
}
