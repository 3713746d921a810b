/*
 * Holds one planned work item that needs a power cut, as a mutable bean whose public fields are
 * read and written either directly or through getters and setters that pass values through
 * unchanged. Several attributes appear twice, as a linked object and as a separate display string,
 * and the two halves are stored independently. Callers must set both halves to keep them in step.
 * Nothing here computes, validates or requires an order of calls.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * It implements java.io.Serializable, so any non-null field value, including the linked
 * department, user and dictionary objects, must itself be serializable for an instance to be
 * written out.
 */
public class PowerCutElnoRel implements Serializable {
	public String id;// id
	public String name;//工作任务名称
	public String powerpRange;//影响范围（接受该项工作停电的线路或站）
	/**
	 * No ordering between startDate and endDate is enforced, and either may be null. Each getter
	 * returns the stored Date object itself, so a caller that mutates it changes this record.
	 */
	public Date startDate;//计划作业开始时间
	public Date endDate;//计划作业结束时间
	public String station;//停电设备站
	public String gzxz;//工作性质（状态检修、技改检修、维护定检、故障抢修、缺陷消除、联络调头）
	public SysDept unit;//作业单位
	public String follower;//监护人员
	/**
	 * gridRisk and gridRiskName are separate fields, and setGridRisk never fills the name. The
	 * same holds for workRisk, voltage, workManger, constructionDept, dept and taskType with their
	 * name fields.
	 */
	public Dictionary gridRisk;//电网风险等级
	public String gridRiskName;//电网风险等级
	public Dictionary workRisk;//作业风险等级
	public String workRiskName;//作业风险等级
	public Dictionary voltage;//电压等级
	public String voltageName;//电压等级
	public SysUser workManger;//作业负责人
	public String workMangerName;//作业负责人
	/**
	 * The list is kept as the very reference passed to setWorkMangers and may be null. Later
	 * changes the caller makes to that list show here. It is stored apart from the single
	 * workManger.
	 */
	public List<SysUser> workMangers;//作业负责人
	public SysDept constructionDept;//施工单位
	public String constructionDeptName;//施工单位
	public SysDept dept;//工区
	public String deptName;//工区名称
	public Dictionary taskType;//工作任务类型
	public String taskTypeName;//工作任务类型
	public String content;//工作内容
	public SysUser creater;//创建者
	public Date createDate;//创建时间
	/**
	 * Every new instance starts at 0, so a record counts as not deleted until setDelStatus changes
	 * it. Being an Integer, it can still be set to null.
	 */
	public Integer delStatus=0;//删除标识（0：未删除；1：已删除）
	/**
	 * UNIT differs from unit only in case and has its own getUNIT and setUNIT pair. Swapping the
	 * two accessors reads or writes the other department.
	 */
	public SysDept UNIT;//申请单位
	/**
	 * The power-cut window is stored apart from the planned work window in startDate and endDate,
	 * and no relation between the two ranges is checked.
	 */
	public Date powerCutStartDate;//停电开始时间
	public Date powerCutEndtDate;//停电结束时间

	public SysDept getConstructionDept() {
		return this.constructionDept;
	}

	public String getConstructionDeptName() {
		return this.constructionDeptName;
	}

	public String getContent() {
		return this.content;
	}

	public Date getCreateDate() {
		return this.createDate;
	}

	public SysUser getCreater() {
		return this.creater;
	}

	public Integer getDelStatus() {
		return this.delStatus;
	}

	public SysDept getDept() {
		return this.dept;
	}

	public String getDeptName() {
		return this.deptName;
	}

	public Date getEndDate() {
		return this.endDate;
	}

	public String getFollower() {
		return this.follower;
	}

	public Dictionary getGridRisk() {
		return this.gridRisk;
	}

	public String getGridRiskName() {
		return this.gridRiskName;
	}

	public String getGzxz() {
		return this.gzxz;
	}

	public String getId() {
		return this.id;
	}

	public String getName() {
		return this.name;
	}

	public Date getPowerCutEndtDate() {
		return this.powerCutEndtDate;
	}

	public Date getPowerCutStartDate() {
		return this.powerCutStartDate;
	}

	public String getPowerpRange() {
		return this.powerpRange;
	}

	public Date getStartDate() {
		return this.startDate;
	}

	public String getStation() {
		return this.station;
	}

	public Dictionary getTaskType() {
		return this.taskType;
	}

	public String getTaskTypeName() {
		return this.taskTypeName;
	}

	public SysDept getUNIT() {
		return UNIT;
	}

	public SysDept getUnit() {
		return this.unit;
	}

	public Dictionary getVoltage() {
		return this.voltage;
	}

	public String getVoltageName() {
		return this.voltageName;
	}

	public SysUser getWorkManger() {
		return this.workManger;
	}

	public String getWorkMangerName() {
		return this.workMangerName;
	}

	public List<SysUser> getWorkMangers() {
		return this.workMangers;
	}

	public Dictionary getWorkRisk() {
		return this.workRisk;
	}

	public String getWorkRiskName() {
		return this.workRiskName;
	}

	public void setConstructionDept(SysDept constructionDept) {
		this.constructionDept = constructionDept;
	}

	public void setConstructionDeptName(String constructionDeptName) {
		this.constructionDeptName = constructionDeptName;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public void setCreater(SysUser creater) {
		this.creater = creater;
	}

	public void setDelStatus(Integer delStatus) {
		this.delStatus = delStatus;
	}

	public void setDept(SysDept dept) {
		this.dept = dept;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public void setFollower(String follower) {
		this.follower = follower;
	}

	public void setGridRisk(Dictionary gridRisk) {
		this.gridRisk = gridRisk;
	}

	public void setGridRiskName(String gridRiskName) {
		this.gridRiskName = gridRiskName;
	}

	public void setGzxz(String gzxz) {
		this.gzxz = gzxz;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPowerCutEndtDate(Date powerCutEndtDate) {
		this.powerCutEndtDate = powerCutEndtDate;
	}

	public void setPowerCutStartDate(Date powerCutStartDate) {
		this.powerCutStartDate = powerCutStartDate;
	}

	public void setPowerpRange(String powerpRange) {
		this.powerpRange = powerpRange;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public void setStation(String station) {
		this.station = station;
	}

	public void setTaskType(Dictionary taskType) {
		this.taskType = taskType;
	}

	public void setTaskTypeName(String taskTypeName) {
		this.taskTypeName = taskTypeName;
	}

	/**
	 * The parameter is spelled uNIT, so the bare UNIT on the left resolves to the field without
	 * needing a this qualifier.
	 */
	public void setUNIT(SysDept uNIT) {
		UNIT = uNIT;
	}

	public void setUnit(SysDept unit) {
		this.unit = unit;
	}

	public void setVoltage(Dictionary voltage) {
		this.voltage = voltage;
	}

	public void setVoltageName(String voltageName) {
		this.voltageName = voltageName;
	}

	public void setWorkManger(SysUser workManger) {
		this.workManger = workManger;
	}

	public void setWorkMangerName(String workMangerName) {
		this.workMangerName = workMangerName;
	}

	public void setWorkMangers(List<SysUser> workMangers) {
		this.workMangers = workMangers;
	}

	public void setWorkRisk(Dictionary workRisk) {
		this.workRisk = workRisk;
	}

	public void setWorkRiskName(String workRiskName) {
		this.workRiskName = workRiskName;
	}
		
}
