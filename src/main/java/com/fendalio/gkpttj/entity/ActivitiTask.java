/*
 * Mutable carrier for one task record: process, task and node identifiers, notice, risk and
 * warning details, and two time ranges. Every field is public and also has a plain getter and
 * setter, so reading or writing either way has the same effect. There is no equals or hashCode, so
 * two instances compare by identity only, even when every field matches.
 */
package com.fendalio.gkpttj.entity;

import java.util.Date;

/**
 * All fields start as null, and nothing here checks that they are filled, so callers must not
 * assume any id is present.
 */
public class ActivitiTask {
	
	/**
	 * 节点任务ID
	 */
	public String activiId;
	/**
	 * 后台节点ID
	 */
	public String defineProcessId;
	/**
	 * 前台ID
	 */
	public String taskId;
	
	/** 节点名称 */
	public String taskName;
	
	public String assignee;
	/**  流程实例ID */
	public String processInstanceId;
	
	/**
	 * 通知ID
	 */
	public String noticeId;
	/**
	 * 跳转地址
	 */
	public String redirectUrl;
	/**
	 * 风险等级
	 */
	public String riskLevel;
	/**
	 * 风险责任人
	 */
	public String riskDuty;
	/**
	 * 发布人
	 */
	public String releasePer;
	/**
	 * 通知类型
	 */
	public String noticeType;
	
	/**
	 * warnStartTime and warnEndTime form a second range, separate from startTime and endTime.
	 * Nothing here checks that either start comes before its end.
	 */
	public String warnCode;
	
	public Date startTime;
	
	public Date endTime;
	
	public String warnState;
	
	public Date warnStartTime;
	
	public Date warnEndTime;
	
	public String taskContent;

	public String getActiviId() {
		return activiId;
	}

	public String getAssignee() {
		return assignee;
	}

	public String getDefineProcessId() {
		return defineProcessId;
	}

	/**
	 * Date getters return the stored object itself, so a caller that mutates the returned Date
	 * changes this task's value as well.
	 */
	public Date getEndTime() {
		return endTime;
	}

	public String getNoticeId() {
		return noticeId;
	}

	public String getNoticeType() {
		return noticeType;
	}

	public String getProcessInstanceId() {
		return processInstanceId;
	}

	public String getRedirectUrl() {
		return redirectUrl;
	}

	public String getReleasePer() {
		return releasePer;
	}

	public String getRiskDuty() {
		return riskDuty;
	}

	public String getRiskLevel() {
		return riskLevel;
	}

	public Date getStartTime() {
		return startTime;
	}

	public String getTaskContent() {
		return taskContent;
	}

	public String getTaskId() {
		return taskId;
	}

	public String getTaskName() {
		return taskName;
	}

	public String getWarnCode() {
		return warnCode;
	}

	public Date getWarnEndTime() {
		return warnEndTime;
	}

	public Date getWarnStartTime() {
		return warnStartTime;
	}

	public String getWarnState() {
		return warnState;
	}

	/**
	 * Setters store their arguments as given. Unlike the id setters of the sibling entities, they
	 * do no trimming and no blank-to-null step.
	 */
	public void setActiviId(String activiId) {
		this.activiId = activiId;
	}

	public void setAssignee(String assignee) {
		this.assignee = assignee;
	}

	public void setDefineProcessId(String defineProcessId) {
		this.defineProcessId = defineProcessId;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public void setNoticeId(String noticeId) {
		this.noticeId = noticeId;
	}

	public void setNoticeType(String noticeType) {
		this.noticeType = noticeType;
	}

	public void setProcessInstanceId(String processInstanceId) {
		this.processInstanceId = processInstanceId;
	}

	public void setRedirectUrl(String redirectUrl) {
		this.redirectUrl = redirectUrl;
	}

	public void setReleasePer(String releasePer) {
		this.releasePer = releasePer;
	}

	public void setRiskDuty(String riskDuty) {
		this.riskDuty = riskDuty;
	}

	public void setRiskLevel(String riskLevel) {
		this.riskLevel = riskLevel;
	}

	/**
	 * The caller's Date reference is kept, so later changes to that Date object show up in this
	 * task.
	 */
	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public void setTaskContent(String taskContent) {
		this.taskContent = taskContent;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public void setTaskName(String taskName) {
		this.taskName = taskName;
	}

	public void setWarnCode(String warnCode) {
		this.warnCode = warnCode;
	}

	public void setWarnEndTime(Date warnEndTime) {
		this.warnEndTime = warnEndTime;
	}

	public void setWarnStartTime(Date warnStartTime) {
		this.warnStartTime = warnStartTime;
	}

	public void setWarnState(String warnState) {
		this.warnState = warnState;
	}
	
	

}
