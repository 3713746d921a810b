/*
 * Holds one work order as a serializable record: project, issuing department, work start and end,
 * risk, voltage and dispatch dictionaries, manager and team ids, permit user, time, text and
 * recording, location, station and status codes. Fields are public and also reachable through
 * accessors that reach the same storage. Every accessor passes values straight through except
 * setId, which turns a blank id into null. It declares an explicit serialVersionUID and overrides
 * hashCode only to return Object's value.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * 临时用工单实体类
 */
public class PlanTimely implements Serializable {

    /**
     * Fixed version id for Java serialization; changing it makes instances written under the old
     * value fail to read back with InvalidClassException.
     */
    public static final long serialVersionUID = -7768637914227571159L;
    public String id;
    public Project project;
    public SysDept dept;// 制定单位
    /**
     * Start and end dates are stored independently with no ordering check, and each setter keeps
     * the caller's Date object rather than a copy.
     */
    public Date startDate;// 临时用工开始时间
    public Date endDate;// 临时用工结束时间
    public Dictionary workRisk;// 工作风险等级
    public Dictionary voltage;// 电压等级
    public Date createDate;// 制定时间
    public SysUser creater;// 填单人
    /**
     * Integer codes such as checkStatus, workerNumber and processStatus are null until set, so
     * unboxing an unset one into an int throws NullPointerException.
     */
    public Integer checkStatus;// 巡检要求状态
    public SysUser checkPerson;// 巡检人
    public Integer workerNumber;// 用工人数
    public Dictionary ddgxq;// 调度管辖权
    public Integer isPowOnWorking;// 是否带电作业
    public Dictionary gridRisk; // 网络风险等级
    /**
     * Manager and team ids are single strings, not lists, and are stored without parsing.
     */
    public String workMangerIds; // 工作负责人ID数组
    public String workMangerPhone; // 工作负责人联系电话
    public String workTeamIds; // 作业人员ID数组
    public String content; // 作业内容
    public SysDept proMangerDepartment; // 项目管理单位
    public SysUser permitUser; // 许可人
    public Date permitDate; // 许可时间
    public String cityToArrive; // 到达现场所用时间
    public Integer processStatus; // 流程状态
    public String memo; // 备注
    /**
     * Longitude and latitude are strings with no parsing or range check.
     */
    public String longitude; // 经度
    public String latitude; // 纬度
    public String address; // 体检地址
    public String mxVirtualId; // 虚拟标示符
    public String station;// 变站线名称
    public Integer videoStatus;// 视频监控状态
    public Dictionary taskType;//任务类型
    public Integer powerCut;
    /**
     * permitInfo and permitVoice are free strings written by plain setters; nothing here ties them
     * to permitUser or permitDate.
     */
    public String permitInfo;
    public String permitVoice;//临时用工单许可时间录音

    public String getAddress() {
        return address;
    }

    public SysUser getCheckPerson() {
        return checkPerson;
    }

    public Integer getCheckStatus() {
        return checkStatus;
    }

    public String getCityToArrive() {
        return cityToArrive;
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

    public Dictionary getDdgxq() {
        return ddgxq;
    }

    public SysDept getDept() {
        return dept;
    }

    public Date getEndDate() {
        return endDate;
    }

    public Dictionary getGridRisk() {
        return gridRisk;
    }

    public String getId() {
        return id;
    }

    public Integer getIsPowOnWorking() {
        return isPowOnWorking;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMemo() {
        return memo;
    }

    public String getMxVirtualId() {
        return mxVirtualId;
    }

    public Date getPermitDate() {
        return permitDate;
    }

    public SysUser getPermitUser() {
        return permitUser;
    }

    public SysDept getProMangerDepartment() {
        return proMangerDepartment;
    }

    public Integer getProcessStatus() {
        return processStatus;
    }

    /**
     * Returns the shared Project reference, so changes made through it affect this order too.
     */
    public Project getProject() {
        return project;
    }

    public Date getStartDate() {
        return startDate;
    }

    public String getStation() {
        return station;
    }

    public Integer getVideoStatus() {
        return videoStatus;
    }

    public Dictionary getVoltage() {
        return voltage;
    }

    public String getWorkMangerIds() {
        return workMangerIds;
    }

    public String getWorkMangerPhone() {
        return workMangerPhone;
    }

    public Dictionary getWorkRisk() {
        return workRisk;
    }

    public String getWorkTeamIds() {
        return workTeamIds;
    }

    public Integer getWorkerNumber() {
        return workerNumber;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCheckPerson(SysUser checkPerson) {
        this.checkPerson = checkPerson;
    }

    public void setCheckStatus(Integer checkStatus) {
        this.checkStatus = checkStatus;
    }

    public void setCityToArrive(String cityToArrive) {
        this.cityToArrive = cityToArrive;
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

    public void setDdgxq(Dictionary ddgxq) {
        this.ddgxq = ddgxq;
    }

    public void setDept(SysDept dept) {
        this.dept = dept;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setGridRisk(Dictionary gridRisk) {
        this.gridRisk = gridRisk;
    }

    /**
     * trim() makes whitespace-only input count as blank, so "" and "  " both become null; null
     * stays null, and any other id is stored untrimmed, e.g. " 7 " stays " 7 ".
     */
    public void setId(String id) {
        // a blank id is stored as null
        this.id = id != null && id.trim().length() == 0 ? null : id;
    }

    public void setIsPowOnWorking(Integer isPowOnWorking) {
        this.isPowOnWorking = isPowOnWorking;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setMxVirtualId(String mxVirtualId) {
        this.mxVirtualId = mxVirtualId;
    }

    public void setPermitDate(Date permitDate) {
        this.permitDate = permitDate;
    }

    public void setPermitUser(SysUser permitUser) {
        this.permitUser = permitUser;
    }

    public void setProMangerDepartment(SysDept proMangerDepartment) {
        this.proMangerDepartment = proMangerDepartment;
    }

    public void setProcessStatus(Integer processStatus) {
        this.processStatus = processStatus;
    }

    public void setProject(Project project) {
        this.project = project;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setStation(String station) {
        this.station = station;
    }

    public void setVideoStatus(Integer videoStatus) {
        this.videoStatus = videoStatus;
    }

    public void setVoltage(Dictionary voltage) {
        this.voltage = voltage;
    }

    public void setWorkMangerIds(String workMangerIds) {
        this.workMangerIds = workMangerIds;
    }

    /**
     * The phone number is stored as given, with no format check.
     */
    public void setWorkMangerPhone(String workMangerPhone) {
        this.workMangerPhone = workMangerPhone;
    }

    public void setWorkRisk(Dictionary workRisk) {
        this.workRisk = workRisk;
    }

    public void setWorkTeamIds(String workTeamIds) {
        this.workTeamIds = workTeamIds;
    }

    /**
     * Any Integer is accepted here, including null, zero or a negative count.
     */
    public void setWorkerNumber(Integer workerNumber) {
        this.workerNumber = workerNumber;
    }

    public Dictionary getTaskType() {
        return taskType;
    }

    public void setTaskType(Dictionary taskType) {
        this.taskType = taskType;
    }

    public Integer getPowerCut() {
        return powerCut;
    }

    public void setPowerCut(Integer powerCut) {
        this.powerCut = powerCut;
    }

    public String getPermitInfo() {
        return permitInfo;
    }

    public void setPermitInfo(String permitInfo) {
        this.permitInfo = permitInfo;
    }

    public String getPermitVoice() {
        return permitVoice;
    }

    public void setPermitVoice(String permitVoice) {
        this.permitVoice = permitVoice;
    }

    /**
     * Delegates to Object.hashCode, giving an identity-based hash; with equals not overridden
     * either, two PlanTimely objects with the same id are distinct keys in a HashMap or HashSet.
     */
    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
