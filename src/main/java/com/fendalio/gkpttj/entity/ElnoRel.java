/*
 * Holds one work plan as a serializable record: its project, the departments and users involved,
 * dates, risk, voltage and dispatch dictionaries, location, counts and status codes, plus the
 * people and teams assigned to it. Each field is public and also reachable through accessors, and
 * both ways reach the same storage. Apart from getWorkMangerNames, every accessor reads or writes
 * one field with no check or conversion. getWorkMangerNames builds a comma-joined name string from
 * the workMangers list and stores it back, so reading it can change the object.
 */
package com.fendalio.gkpttj.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 计划编制
 */
public class ElnoRel implements Serializable {
    /**
     * Set by the id constructor and by setId with no check, so null or blank values are kept as
     * given; PlanTimely.setId, by contrast, turns a blank id into null.
     */
    public String id;
    public Integer planType;// 计划类型
    public Project project;// 项目信息
    public SysDept dept;// 制定单位
    public SysDept department;// 审核单位
    /**
     * setStartDate and setEndDate store each Date on its own, so nothing stops an end date earlier
     * than the start date.
     */
    public Date startDate;// 开始时间
    public Date endDate;// 结束时间
    public SysDept mangerDept;// 工作属地
    public Dictionary workRisk;// 工作风险等级
    public Date createDate;// 计划填报日期
    public SysUser creater;// 编制人
    public SysDept constructionDept;// 施工单位
    public SysDept contractDept;// 对口合同部门
    /**
     * Integer status codes such as this one are null until set, so unboxing an unset value into an
     * int throws NullPointerException.
     */
    public Integer approveStatus;// 审批状态
    public String memo;// 备注
    public Integer checkStatus;// 巡检要求状态
    public SysUser checkPerson;// 巡检人
    public String checkDes;// 巡视描述
    public SysDept unit;// 地市公司名称
    public Integer workerNumber;// 用工人数
    public Dictionary ddgxq;// 调度管辖权
    public Integer isPowOnWorking;// 是否带电作业
    public Dictionary gridRisk; // 网络风险等级
    public SysDept responsibleDept; // 承载单位
    public SysUser keyPerson; // 关键作业节点负责人
    public SysUser permitUser; // 许可人
    public Date permitDate; // 许可时间
    public String permitInfo;
    /**
     * A single string rather than a list; no code here keeps it in step with the workMangers list
     * or with workMangerNames.
     */
    public String workMangerIds; // 工作负责人ID数组
    /**
     * Likewise a plain string, updated separately from the workTeams list.
     */
    public String workTeamIds; // 作业人员ID数组
    public String content; // 作业内容
    public String address; // 体检地址
    public String cityToArrive; // 到达现场所用时间
    /**
     * These counts are held as strings, so their setters accept any text, numeric or not.
     */
    public String wbDwNumber; // 外包队伍数量
    public String yzDwNumber; // 业主项目部队伍数量
    public String zsSgNumber; // 专责监护人
    public Integer processStatus; // 流程状态
    public Integer nature;// 作业性质
    public SysDept proMangerDepartment; // 项目管理单位
    /**
     * Coordinates are kept as strings with no parsing or range check.
     */
    public String longitude; // 经度
    public String latitude; // 纬度
    public SysUser switcher; // 当值调控人员
    public Dictionary voltage; // 电压等级
    public String permitVoice; // 许可录音
    public String workMangerPhone;
    /**
     * Source list for getWorkMangerNames; while it is non-null and non-empty, each read of the
     * names replaces workMangerNames.
     */
    public List<SysUser> workMangers;
    public List<SysDept> workTeams;
    /**
     * Backs two accessor pairs, getLwFbDeptBean/setLwFbDeptBean and getLwFbDept/setLwFbDept, so
     * whatever was written through either pair is what both getters return.
     */
    public List<LwFbDeptBean> lwFbDept; // 分包到班组 或者 站-属地 或者 勤务
    public List<LwFbDeptBean> zyFbDept; // 分包到作业人员
    public List<SysUser> arrivePersons;
    public SysDept superviseDept;
    public List<SysUser> keyPersons;
    /**
     * Cache written by getWorkMangerNames; a value given to setWorkMangerNames or assigned
     * directly survives a read only while workMangers is null or empty.
     */
    public String workMangerNames;//工作负责人名字 de 拼接
    public String station;
    /**
     * The annotation only warns at compile time; getTaskType and setTaskType still read and write
     * this field, which is kept apart from planTaskTypeZl.
     */
    @Deprecated
    public Dictionary taskType;
    public Dictionary planTaskTypeZl;
    public Integer powerCut;
    public String dangerousPoints;
    /**
     * Java serialization of a plan also writes the non-null objects it refers to, such as this
     * one, so each of their classes must implement Serializable or writing fails with
     * NotSerializableException.
     */
    public PowerCutElnoRel powerCutElnoRel;
    public PlanMonth planMonth;

    public String name;
    public String flowId;
    /**
     * Must stay: declaring ElnoRel(String) removes the implicit no-arg constructor, and
     * ElnoRelWithSurvery's implicit constructor calls this one.
     */
    public ElnoRel() {
    }

    /**
     * Sets only id; every other field keeps its default, which is null for all the object and
     * Integer fields.
     */
    public ElnoRel(String id) {
        this.id = id;
    }



    public SysDept getConstructionDept() {
        return constructionDept;
    }

    public SysUser getCreater() {
        return creater;
    }

    public SysDept getDept() {
        return dept;
    }

    public String getId() {
        return id;
    }

    public Project getProject() {
        return project;
    }

    public Dictionary getWorkRisk() {
        return workRisk;
    }

    public List<SysUser> getArrivePersons() {
        return arrivePersons;
    }

    public String getCheckDes() {
        return checkDes;
    }

    public SysUser getCheckPerson() {
        return checkPerson;
    }

    public Integer getCheckStatus() {
        return checkStatus;
    }

    public SysUser getPermitUser() {
        return permitUser;
    }

    public String getPermitVoice() {
        return permitVoice;
    }

    public SysDept getSuperviseDept() {
        return superviseDept;
    }

    /**
     * Returns the stored list itself, so callers that add or remove users change what
     * getWorkMangerNames joins next.
     */
    public List<SysUser> getWorkMangers() {
        return workMangers;
    }

    public void setArrivePersons(List<SysUser> arrivePersons) {
        this.arrivePersons = arrivePersons;
    }

    public void setCheckDes(String checkDes) {
        this.checkDes = checkDes;
    }

    public void setCheckPerson(SysUser checkPerson) {
        this.checkPerson = checkPerson;
    }

    public void setCheckStatus(Integer checkStatus) {
        this.checkStatus = checkStatus;
    }

    public void setPermitUser(SysUser permitUser) {
        this.permitUser = permitUser;
    }

    public void setPermitVoice(String permitVoice) {
        this.permitVoice = permitVoice;
    }

    public void setSuperviseDept(SysDept superviseDept) {
        this.superviseDept = superviseDept;
    }

    /**
     * Replacing the list changes the input to the next getWorkMangerNames call; passing null makes
     * that getter return the stored string unchanged.
     */
    public void setWorkMangers(List<SysUser> workMangers) {
        this.workMangers = workMangers;
    }

    public SysDept getContractDept() {
        return contractDept;
    }

    public Integer getApproveStatus() {
        return approveStatus;
    }

    public String getMemo() {
        return memo;
    }

    public SysDept getUnit() {
        return unit;
    }

    public void setUnit(SysDept unit) {
        this.unit = unit;
    }

    public Integer getWorkerNumber() {
        return workerNumber;
    }

    public Dictionary getDdgxq() {
        return ddgxq;
    }

    public Integer getIsPowOnWorking() {
        return isPowOnWorking;
    }

    public SysDept getMangerDept() {
        return mangerDept;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public Dictionary getVoltage() {
        return voltage;
    }

    public SysUser getSwitcher() {
        return switcher;
    }

    public void setSwitcher(SysUser switcher) {
        this.switcher = switcher;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getAddress() {
        return address;
    }

    public String getCityToArrive() {
        return cityToArrive;
    }

    public String getWorkMangerIds() {
        return workMangerIds;
    }

    public String getWorkTeamIds() {
        return workTeamIds;
    }

    public Date getStartDate() {
        return startDate;
    }

    /**
     * Keeps the caller's Date object rather than a copy, so later changes to that Date show up in
     * this plan.
     */
    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public String getContent() {
        return content;
    }

    public Integer getProcessStatus() {
        return processStatus;
    }

    public Date getPermitDate() {
        return permitDate;
    }

    public String getPermitInfo() {
        return permitInfo;
    }

    public void setPermitInfo(String permitInfo) {
        this.permitInfo = permitInfo;
    }

    public String getWbDwNumber() {
        return wbDwNumber;
    }

    public String getYzDwNumber() {
        return yzDwNumber;
    }

    public String getZsSgNumber() {
        return zsSgNumber;
    }

    public Integer getNature() {
        return nature;
    }

    public String getName() {
        return name;
    }

    public SysDept getDepartment() {
        return department;
    }

    public SysDept getProMangerDepartment() {
        return proMangerDepartment;
    }

    public Dictionary getGridRisk() {
        return gridRisk;
    }

    public SysDept getResponsibleDept() {
        return responsibleDept;
    }

    public String getStation() {
        return station;
    }

    public Dictionary getTaskType() {
        return taskType;
    }

    public PlanMonth getPlanMonth() {
        return planMonth;
    }

    public Dictionary getPlanTaskTypeZl() {
        return planTaskTypeZl;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setApproveStatus(Integer approveStatus) {
        this.approveStatus = approveStatus;
    }

    public void setCityToArrive(String cityToArrive) {
        this.cityToArrive = cityToArrive;
    }

    public void setConstructionDept(SysDept constructionDept) {
        this.constructionDept = constructionDept;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContractDept(SysDept contractDept) {
        this.contractDept = contractDept;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setCreater(SysUser creater) {
        this.creater = creater;
    }

    public void setDept(SysDept dept) {
        this.dept = dept;
    }

    public void setDdgxq(Dictionary ddgxq) {
        this.ddgxq = ddgxq;
    }

    public void setId(String id) {
        this.id = id;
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

    public void setMangerDept(SysDept mangerDept) {
        this.mangerDept = mangerDept;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setPermitDate(Date permitDate) {
        this.permitDate = permitDate;
    }

    public void setProcessStatus(Integer processStatus) {
        this.processStatus = processStatus;
    }

    public void setProject(Project project) {
        this.project = project;
    }

    public void setVoltage(Dictionary voltage) {
        this.voltage = voltage;
    }

    public void setWbDwNumber(String wbDwNumber) {
        this.wbDwNumber = wbDwNumber;
    }

    public void setWorkMangerIds(String workMangerIds) {
        this.workMangerIds = workMangerIds;
    }

    public void setWorkRisk(Dictionary workRisk) {
        this.workRisk = workRisk;
    }

    public void setWorkTeamIds(String workTeamIds) {
        this.workTeamIds = workTeamIds;
    }

    public void setWorkerNumber(Integer workerNumber) {
        this.workerNumber = workerNumber;
    }

    public void setYzDwNumber(String yzDwNumber) {
        this.yzDwNumber = yzDwNumber;
    }

    public void setZsSgNumber(String zsSgNumber) {
        this.zsSgNumber = zsSgNumber;
    }

    public void setNature(Integer nature) {
        this.nature = nature;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getPlanType() {
        return planType;
    }

    public void setDepartment(SysDept department) {
        this.department = department;
    }

    public void setProMangerDepartment(SysDept proMangerDepartment) {
        this.proMangerDepartment = proMangerDepartment;
    }

    public void setGridRisk(Dictionary gridRisk) {
        this.gridRisk = gridRisk;
    }

    public void setResponsibleDept(SysDept responsibleDept) {
        this.responsibleDept = responsibleDept;
    }

    /**
     * Reads the same field as getLwFbDept; the two getters always return the same reference.
     */
    public List<LwFbDeptBean> getLwFbDeptBean() {
        return lwFbDept;
    }

    /**
     * Writes lwFbDept exactly as setLwFbDept does; whichever call comes last wins.
     */
    public void setLwFbDeptBean(List<LwFbDeptBean> lwFbDeptBean) {
        this.lwFbDept = lwFbDeptBean;
    }

    public List<LwFbDeptBean> getZyFbDept() {
        return zyFbDept;
    }

    public void setZyFbDept(List<LwFbDeptBean> zyFbDept) {
        this.zyFbDept = zyFbDept;
    }

    public List<SysDept> getWorkTeams() {
        return workTeams;
    }

    public void setWorkTeams(List<SysDept> workTeams) {
        this.workTeams = workTeams;
    }

    public String getWorkMangerPhone() {
        return workMangerPhone;
    }

    public void setWorkMangerPhone(String workMangerPhone) {
        this.workMangerPhone = workMangerPhone;
    }

    public SysUser getKeyPerson() {
        return keyPerson;
    }

    public void setKeyPerson(SysUser keyPerson) {
        this.keyPerson = keyPerson;
    }

    public List<LwFbDeptBean> getLwFbDept() {
        return lwFbDept;
    }

    public void setLwFbDept(List<LwFbDeptBean> lwFbDept) {
        this.lwFbDept = lwFbDept;
    }

    public List<SysUser> getKeyPersons() {
        return keyPersons;
    }

    public void setKeyPersons(List<SysUser> keyPersons) {
        this.keyPersons = keyPersons;
    }

    public Integer getPowerCut() {
        return powerCut;
    }

    public void setPowerCut(Integer powerCut) {
        this.powerCut = powerCut;
    }

    /**
     * Each call with a non-null workMangers rebuilds the string: it appends every user's getName()
     * followed by a comma, then cuts the last character, so users named A and B give "A,B," and
     * then "A,B". The result is stored in workMangerNames before it is returned.
     */
    public String getWorkMangerNames() {
        // With a null list the stored workMangerNames is returned unchanged, which is null unless
        // it was set.
        if(workMangers != null){
            String mangerName = "";
            for(SysUser user : workMangers){
                mangerName += user.getName() + ",";
            }
            // An empty list leaves mangerName as "", so the stored value is kept; the check also
            // avoids substring(0, -1), which would throw StringIndexOutOfBoundsException.
            if(!TextUtils.isEmpty(mangerName)){
                // Dropping one character removes exactly the comma the loop added after the last
                // name; a last name that itself ends in a comma keeps its own.
                workMangerNames = mangerName.substring(0,mangerName.length() - 1);
            }
        }
        return workMangerNames;
    }

    /**
     * A value set here is overwritten by the next getWorkMangerNames call whenever workMangers is
     * non-empty.
     */
    public void setWorkMangerNames(String workMangerNames) {
        this.workMangerNames = workMangerNames;
    }

    public String getFlowId() {
        return flowId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }


    public void setStation(String station) {
        this.station = station;
    }

    /**
     * Writes the deprecated taskType field only; planTaskTypeZl is untouched.
     */
    public void setTaskType(Dictionary taskType) {
        this.taskType = taskType;
    }

    public void setPlanType(Integer planType){
        this.planType = planType;
    }


    /**
     * Despite the parameter name taskType, this sets planTaskTypeZl and leaves the deprecated
     * taskType field unchanged.
     */
    public void setPlanTaskTypeZl(Dictionary taskType) {
        this.planTaskTypeZl = taskType;
    }

    public String getDangerousPoints() {
        return dangerousPoints;
    }

    public void setDangerousPoints(String dangerousPoints) {
        this.dangerousPoints = dangerousPoints;
    }

    public PowerCutElnoRel getPowerCutElnoRel() {
        return powerCutElnoRel;
    }

    public void setPowerCutElnoRel(PowerCutElnoRel powerCutElnoRel) {
        this.powerCutElnoRel = powerCutElnoRel;
    }

    /**
     * Stores the given PlanMonth reference as is; null clears the link, and getPlanMonth returns
     * whatever was last stored.
     */
    public void setPlanMonth(PlanMonth planMonth){
        this.planMonth = planMonth;
    }
}
