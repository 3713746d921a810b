/*
 * Carries one monthly plan as a serializable bean of public fields with plain getters and setters,
 * nesting dictionary entries for task type, voltage and grid risk, users for creator and reviewer,
 * several departments and a linked Project. Only setId adds behaviour, storing a null or
 * whitespace-only id as null and any other id untrimmed, and hashCode keeps Object identity.
 * Unlike PlanDay it holds a single workTeam department instead of lists, and project is a Project
 * object instead of a string.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;
import java.util.Date;

public class PlanMonth implements Serializable {

    /**
     * Same literal as PlanDay's serialVersionUID and as getSerialVersionUID below; Java
     * serialization checks it on read, so changing it breaks reading streams written with the old
     * value.
     */
    public static final long serialVersionUID = -7768637914227571159L;

    public String id;

    public String name;//任务

    public Dictionary taskType;//任务类型

    public Date startDate;

    public Date endDate;

    public SysDept unit;//填报单位

    public Dictionary voltage;//电压等级

    public Dictionary ddgxq;

    public Dictionary gridRisk;//电网风险等级

    public SysUser checkPerson;//审核人

    public String checkDes;//审核意见

    /**
     * Integer rather than int, so a record whose status was never set reads null here, not 0.
     */
    public Integer checkStatus;//审核状态

    /**
     * Nullable in the same way as checkStatus; callers that unbox it must handle null.
     */
    public Integer processStatus;//流程中状态

    public String station;//车辆停放点

    public String content;//内容

    public Date createDate;

    public SysUser creater;//创建人

    public String memo;//备注

    public String address;

    public Project project;//关联工程项目

    public String mxVirtualId;// 映射主键

    public SysDept workTeam;//工作班组

    public SysDept constructionDept;//施工单位

    public SysDept dept;

    /**
     * Returns the literal instead of reading the constant, so both must be edited together.
     */
    public static long getSerialVersionUID() {
        return -7768637914227571159L;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Dictionary getTaskType() {
        return taskType;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public SysDept getUnit() {
        return unit;
    }

    public Dictionary getVoltage() {
        return voltage;
    }

    public Dictionary getDdgxq() {
        return ddgxq;
    }

    public Dictionary getGridRisk() {
        return gridRisk;
    }

    public SysUser getCheckPerson() {
        return checkPerson;
    }

    public String getCheckDes() {
        return checkDes;
    }

    public Integer getCheckStatus() {
        return checkStatus;
    }

    public Integer getProcessStatus() {
        return processStatus;
    }

    public String getStation() {
        return station;
    }

    public String getContent() {
        return content;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public SysUser getCreater() {
        return creater;
    }

    public String getMemo() {
        return memo;
    }

    public String getAddress() {
        return address;
    }

    public Project getProject() {
        return project;
    }

    public String getMxVirtualId() {
        return mxVirtualId;
    }

    /**
     * Same blank-to-null rule as PlanDay.setId: '' and '  ' become null, while ' 9 ' is kept with
     * its spaces.
     */
    public void setId(String id) {

        this.id = id == null ?
                null :
                id.trim().length() == 0 ?
                        null :
                        id;
    }

    public SysDept getWorkTeam() {
        return workTeam;
    }

    public SysDept getConstructionDept() {
        return constructionDept;
    }

    public SysDept getDept() {
        return dept;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTaskType(Dictionary taskType) {
        this.taskType = taskType;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setUnit(SysDept unit) {
        this.unit = unit;
    }

    public void setVoltage(Dictionary voltage) {
        this.voltage = voltage;
    }

    public void setDdgxq(Dictionary ddgxq) {
        this.ddgxq = ddgxq;
    }

    public void setGridRisk(Dictionary gridRisk) {
        this.gridRisk = gridRisk;
    }

    public void setCheckPerson(SysUser checkPerson) {
        this.checkPerson = checkPerson;
    }

    public void setCheckDes(String checkDes) {
        this.checkDes = checkDes;
    }

    public void setCheckStatus(Integer checkStatus) {
        this.checkStatus = checkStatus;
    }

    public void setProcessStatus(Integer processStatus) {
        this.processStatus = processStatus;
    }

    public void setStation(String station) {
        this.station = station;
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

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setProject(Project project) {
        this.project = project;
    }

    public void setMxVirtualId(String mxVirtualId) {
        this.mxVirtualId = mxVirtualId;
    }

    public void setWorkTeam(SysDept workTeam) {
        this.workTeam = workTeam;
    }

    public void setConstructionDept(SysDept constructionDept) {
        this.constructionDept = constructionDept;
    }

    public void setDept(SysDept dept) {
        this.dept = dept;
    }

    /**
     * Identity hash from Object; two PlanMonth objects carrying the same id are still different
     * keys in a HashMap or HashSet.
     */
    @Override
    public int hashCode() {
        return super.hashCode();
    }

}
