/*
 * Carries one day plan as a serializable bean whose public fields can be read and written directly
 * or through getters and setters, nesting users, departments, dictionary entries and lists of
 * them. Most getters return their field as stored. Six build comma-joined text from nested lists:
 * the work-manager getters read workMangers, the arrive-person getters read arrivePersons, and
 * getWorkTeamNames reads workTeams. Each of the six writes its result back into its string field,
 * so a value given through a setter can be replaced the next time that getter runs. setId stores a
 * blank id as null, and hashCode keeps Object identity.
 */
package com.fendalio.gkpttj.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class PlanDay implements Serializable {

    /**
     * Holds the same literal as getSerialVersionUID and as PlanMonth's constant; Java
     * serialization compares it on read, so changing it stops streams written with the old value
     * from deserializing.
     */
    public static final long serialVersionUID = -7768637914227571159L;

    public String id;
    public SysDept constructionDept;//施工单位
    /**
     * getArrivePersonName resets and rebuilds this on every call, so a value stored here lasts
     * only until that getter next runs.
     */
    public String arrivePersonName;
    /**
     * getArrivePersonPhone resets and rebuilds this on every call, so a value from
     * setArrivePersonPhone lasts only until that getter next runs.
     */
    public String arrivePersonPhone;

    public String content;//内容

    /**
     * Source list for getArrivePersonName and getArrivePersonPhone; list order sets the order of
     * entries in both joined strings.
     */
    public List<SysUser> arrivePersons;
    public List<SysUser> keyPersons;
    /**
     * Source list for getWorkMangerPhone, getWorkMangerNames and getWorkMangerIds; list order sets
     * the order of entries in their results.
     */
    public List<SysUser> workMangers;
    /**
     * Only getWorkTeamNames reads this list; workTeamIds is never derived from it.
     */
    public List<SysDept> workTeams;

    public SysUser keyPerson;
    /**
     * getWorkMangerPhone overwrites this only when workMangers has entries; otherwise it returns
     * whatever is stored here, possibly null.
     */
    public String workMangerPhone;
    public SysUser checkPerson;

    public SysDept dept;//填报单位

    public SysUser creater;//创建人

    public String name;//任务


    public Date startDate;

    public Date endDate;

    public Integer powerCut;

    public Integer nature;

    public String station;//车辆停放点

    public String cityToArrive;

    public ElnoRel elnoRel;

    @Deprecated
    public Dictionary taskType;//任务类型

    public Dictionary planTaskType;//计划任务类型

    public Integer processStatus;//流程中状态
    public Integer checkStatus;
    public Date createDate;
    public Dictionary voltage;

    public Dictionary ddgxq;

    public Dictionary workRisk;//作业风险等级

    public Dictionary gridRisk;//电网风险等级
    public String memo;//备注

    public String address;


    public List<Arrivestation> arrivestationList;

    public Integer videoStatus;//视频会议状态

    public String flowId;//流程id

    public String project;

    public String mxVirtualId;// 映射主键
    public String puid; // 采集数据

    public String planType;
    public String latitude;
    public String longitude;

    public SysDept contractDept;

    public SysDept department;

    public SysDept mangerDept;// 项⽬管理中⼼

    public SysDept superviseDept;// 监理单位

    /**
     * Primitive, so it reads 0 when never set, unlike the nullable Integer status fields.
     */
    public int arriveStatus; // 公司领导到达现场情况

    /**
     * getWorkMangerIds overwrites this on every call, with the joined ids or with '' for a null or
     * empty list.
     */
    public String workMangerIds;//工作负责人
    public List<LwFbDeptBean> lwFbDept;

    public List<LwFbDeptBean> zyFbDept;

    public String zsSgNumber;//直属施工队编号

    public String yzDwNumber;//施工作业单位编号

    public String wbDwNumber;//外包队伍编号


    public String permitVoice;//工作票许可语音

    public String permitInfo;

    public Date permitDate;//工作许可时间

    public Integer isPowOnWorking;//是否带电作业

    public SysUser permitUser;

    /**
     * getWorkMangerNames replaces this only when workMangers has at least one entry.
     */
    public String workMangerNames;


    public SysDept proMangerDepartment;

    /**
     * Plain stored value; unlike workTeamNames it is never recomputed from workTeams.
     */
    public String workTeamIds;
    /**
     * getWorkTeamNames replaces this only when workTeams has at least one entry.
     */
    public String workTeamNames;
    public Integer workerNumber;

    /**
     * Returns the literal rather than reading the constant, so the two must be kept equal by hand.
     */
    public static long getSerialVersionUID() {
        return -7768637914227571159L;
    }

    public String getId() {
        return id;
    }

    public SysDept getConstructionDept() {
        return constructionDept;
    }

    public String getContent() {
        return content;
    }

    public List<SysUser> getArrivePersons() {
        return arrivePersons;
    }

    public List<SysUser> getKeyPersons() {
        return keyPersons;
    }

    public List<SysUser> getWorkMangers() {
        return workMangers;
    }

    public List<SysDept> getWorkTeams() {
        return workTeams;
    }

    public SysUser getKeyPerson() {
        return keyPerson;
    }

    /**
     * Joins each work manager's phone with commas, writing 无 for a blank one, strips the trailing
     * comma and caches the result in workMangerPhone. Phones '111' and '' build '111,无,' and the
     * method stores and returns '111,无'. A null or empty list skips the update, so the earlier
     * stored value, possibly null, is returned.
     */
    public String getWorkMangerPhone() {

        if (workMangers != null) {
            String phones = "";
            for (SysUser i1 : workMangers) {
                if (!TextUtils.isEmpty(i1.getPhone())) {
                    phones += i1.getPhone() + ",";
                } else {
                    phones += "无" + ",";
                }
            }

            // Each element appends at least a comma, so the string is empty only for an empty
            // list; the guard keeps substring from getting an end of -1.
            if (!TextUtils.isEmpty(phones))
                workMangerPhone = phones.substring(0, phones.length() - 1);
        }

        return workMangerPhone;
    }

    public SysUser getCheckPerson() {
        return checkPerson;
    }

    public SysDept getDept() {
        return dept;
    }

    public SysUser getCreater() {
        return creater;
    }

    /**
     * Unlike getWorkMangerPhone, this always starts from '', so a null or empty arrivePersons
     * yields '' rather than an earlier stored value. Blank phones become 无: phones '' and '222'
     * give '无,222'.
     */
    public String getArrivePersonPhone() {

        arrivePersonPhone = "";
        if (arrivePersons != null) {
            for (SysUser i1 : arrivePersons) {
                if (TextUtils.isEmpty(i1.getPhone())) {
                    arrivePersonPhone += "无" + ",";
                } else {
                    arrivePersonPhone += i1.getPhone() + ",";
                }
            }
        }

        // Drops the trailing comma left by the loop; skipped for an empty result so the substring
        // end never goes negative.
        if (!TextUtils.isEmpty(arrivePersonPhone))
            arrivePersonPhone = arrivePersonPhone.substring(0, arrivePersonPhone.length() - 1);

        return arrivePersonPhone;
    }


    /**
     * Rebuilds arrivePersonName from '' on every call by joining each person's getName() with
     * commas. Names are not checked for blanks, and string concatenation turns a null name into
     * the text null. Persons named A and B give 'A,B'; a null or empty list gives ''.
     */
    public String getArrivePersonName() {

        arrivePersonName = "";
        if (arrivePersons != null) {
            for (SysUser i : arrivePersons) {
                arrivePersonName += i.getName() + ",";
            }
        }

        if (!TextUtils.isEmpty(arrivePersonName))
            arrivePersonName = arrivePersonName.substring(0, arrivePersonName.length() - 1);

        return arrivePersonName;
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

    public Integer getPowerCut() {
        return powerCut;
    }

    public Integer getNature() {
        return nature;
    }

    public String getStation() {
        return station;
    }

    public ElnoRel getElnoRel() {
        return elnoRel;
    }


    public Dictionary getPlanTaskType() {
        return planTaskType;
    }

    public Integer getProcessStatus() {
        return processStatus;
    }

    public Integer getCheckStatus() {
        return checkStatus;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public Dictionary getVoltage() {
        return voltage;
    }

    public Dictionary getDdgxq() {
        return ddgxq;
    }

    public Dictionary getWorkRisk() {
        return workRisk;
    }

    public Dictionary getGridRisk() {
        return gridRisk;
    }

    public String getMemo() {
        return memo;
    }

    public String getAddress() {
        return address;
    }

    public List<Arrivestation> getArrivestationList() {
        return arrivestationList;
    }

    public Integer getVideoStatus() {
        return videoStatus;
    }

    public String getFlowId() {
        return flowId;
    }

    public String getProject() {
        return project;
    }

    /**
     * A null id or one of only whitespace becomes null, so a missing id is always null here; any
     * other id is kept untrimmed: '   ' becomes null, ' 7 ' stays ' 7 '.
     */
    public void setId(String id) {

        this.id = id == null ?
                null :
                id.trim().length() == 0 ?
                        null :
                        id;
    }

    public String getMxVirtualId() {
        return mxVirtualId;
    }

    public String getPuid() {
        return puid;
    }

    public String getPlanType() {
        return planType;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public SysDept getContractDept() {
        return contractDept;
    }

    public SysDept getDepartment() {
        return department;
    }

    public SysDept getMangerDept() {
        return mangerDept;
    }

    public SysDept getSuperviseDept() {
        return superviseDept;
    }

    public int getArriveStatus() {
        return arriveStatus;
    }

    /**
     * Joins each work manager's getId() with commas and always overwrites workMangerIds: ids u1
     * and u2 give 'u1,u2', and a null or empty list gives ''.
     */
    public String getWorkMangerIds() {

        String ids = "";
        if (workMangers != null) {
            for (SysUser i : workMangers) {
                ids += i.getId() + ",";
            }
        }

        if (!TextUtils.isEmpty(ids))
            workMangerIds = ids.substring(0, ids.length() - 1);
        else
            workMangerIds = "";

        return workMangerIds;
    }

    public List<LwFbDeptBean> getLwFbDept() {
        return lwFbDept;
    }

    public List<LwFbDeptBean> getZyFbDept() {
        return zyFbDept;
    }

    public String getZsSgNumber() {
        return zsSgNumber;
    }

    public String getYzDwNumber() {
        return yzDwNumber;
    }

    public String getWbDwNumber() {
        return wbDwNumber;
    }

    public String getPermitVoice() {
        return permitVoice;
    }

    public String getPermitInfo() {
        return permitInfo;
    }

    public Date getPermitDate() {
        return permitDate;
    }

    public SysDept getProMangerDepartment() {
        return proMangerDepartment;
    }

    public Integer getIsPowOnWorking() {
        return isPowOnWorking;
    }

    public SysUser getPermitUser() {
        return permitUser;
    }

    /**
     * Same join as getWorkMangerIds but over getName(), except the field is replaced only when the
     * list has entries; a null or empty list returns the value last stored by the setter or an
     * earlier call.
     */
    public String getWorkMangerNames() {

        if (workMangers != null) {
            String names = "";
            for (SysUser i1 : workMangers) {
                names += i1.getName() + ",";
            }

            if (!TextUtils.isEmpty(names))
                workMangerNames = names.substring(0, names.length() - 1);
        }

        return workMangerNames;
    }


    public String getWorkTeamIds() {
        return workTeamIds;
    }

    /**
     * Joins the names of the departments in workTeams; like getWorkMangerNames it leaves
     * workTeamNames untouched for a null or empty list.
     */
    public String getWorkTeamNames() {

        if (workTeams != null) {
            String names = "";
            for (SysDept i1 : workTeams) {
                names += i1.getName() + ",";
            }

            if (!TextUtils.isEmpty(names))
                workTeamNames = names.substring(0, names.length() - 1);
        }

        return workTeamNames;
    }

    public Integer getWorkerNumber() {
        return workerNumber;
    }

    public String getCityToArrive() {
        return cityToArrive;
    }

    public void setArrivePersonName(String arrivePersonName) {
        this.arrivePersonName = arrivePersonName;
    }

    public void setArrivePersonPhone(String arrivePersonPhone) {
        this.arrivePersonPhone = arrivePersonPhone;
    }

    public void setConstructionDept(SysDept constructionDept) {
        this.constructionDept = constructionDept;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setArrivePersons(List<SysUser> arrivePersons) {
        this.arrivePersons = arrivePersons;
    }

    public void setKeyPersons(List<SysUser> keyPersons) {
        this.keyPersons = keyPersons;
    }

    public void setWorkMangers(List<SysUser> workMangers) {
        this.workMangers = workMangers;
    }

    public void setWorkTeams(List<SysDept> workTeams) {
        this.workTeams = workTeams;
    }

    public void setKeyPerson(SysUser keyPerson) {
        this.keyPerson = keyPerson;
    }

    public void setWorkMangerPhone(String workMangerPhone) {
        this.workMangerPhone = workMangerPhone;
    }

    public void setCheckPerson(SysUser checkPerson) {
        this.checkPerson = checkPerson;
    }

    public void setDept(SysDept dept) {
        this.dept = dept;
    }

    public void setCreater(SysUser creater) {
        this.creater = creater;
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

    public void setPowerCut(Integer powerCut) {
        this.powerCut = powerCut;
    }

    public void setNature(Integer nature) {
        this.nature = nature;
    }

    public void setStation(String station) {
        this.station = station;
    }

    public void setElnoRel(ElnoRel elnoRel) {
        this.elnoRel = elnoRel;
    }


    public void setPlanTaskType(Dictionary planTaskType) {
        this.planTaskType = planTaskType;
    }

    public void setProcessStatus(Integer processStatus) {
        this.processStatus = processStatus;
    }

    public void setCheckStatus(Integer checkStatus) {
        this.checkStatus = checkStatus;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setVoltage(Dictionary voltage) {
        this.voltage = voltage;
    }

    public void setDdgxq(Dictionary ddgxq) {
        this.ddgxq = ddgxq;
    }

    public void setWorkRisk(Dictionary workRisk) {
        this.workRisk = workRisk;
    }

    public void setGridRisk(Dictionary gridRisk) {
        this.gridRisk = gridRisk;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArrivestationList(List<Arrivestation> arrivestationList) {
        this.arrivestationList = arrivestationList;
    }

    public void setVideoStatus(Integer videoStatus) {
        this.videoStatus = videoStatus;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setMxVirtualId(String mxVirtualId) {
        this.mxVirtualId = mxVirtualId;
    }

    public void setPuid(String puid) {
        this.puid = puid;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setContractDept(SysDept contractDept) {
        this.contractDept = contractDept;
    }

    public void setDepartment(SysDept department) {
        this.department = department;
    }

    public void setMangerDept(SysDept mangerDept) {
        this.mangerDept = mangerDept;
    }

    public void setSuperviseDept(SysDept superviseDept) {
        this.superviseDept = superviseDept;
    }

    public void setArriveStatus(int arriveStatus) {
        this.arriveStatus = arriveStatus;
    }

    public void setWorkMangerIds(String workMangerIds) {
        this.workMangerIds = workMangerIds;
    }

    public void setLwFbDept(List<LwFbDeptBean> lwFbDept) {
        this.lwFbDept = lwFbDept;
    }

    public void setZyFbDept(List<LwFbDeptBean> zyFbDept) {
        this.zyFbDept = zyFbDept;
    }

    public void setZsSgNumber(String zsSgNumber) {
        this.zsSgNumber = zsSgNumber;
    }

    public void setYzDwNumber(String yzDwNumber) {
        this.yzDwNumber = yzDwNumber;
    }

    public void setWbDwNumber(String wbDwNumber) {
        this.wbDwNumber = wbDwNumber;
    }


    public void setPermitVoice(String permitVoice) {
        this.permitVoice = permitVoice;
    }

    public void setPermitInfo(String permitInfo) {
        this.permitInfo = permitInfo;
    }

    public void setPermitDate(Date permitDate) {
        this.permitDate = permitDate;
    }

    public void setProMangerDepartment(SysDept proMangerDepartment) {
        this.proMangerDepartment = proMangerDepartment;
    }

    public void setIsPowOnWorking(Integer isPowOnWorking) {
        this.isPowOnWorking = isPowOnWorking;
    }

    public void setPermitUser(SysUser permitUser) {
        this.permitUser = permitUser;
    }

    public void setCityToArrive(String cityToArrive) {
        this.cityToArrive = cityToArrive;
    }

    public void setWorkMangerNames(String workMangerNames) {
        this.workMangerNames = workMangerNames;
    }

    public void setWorkTeamIds(String workTeamIds) {
        this.workTeamIds = workTeamIds;
    }

    public void setWorkTeamNames(String workTeamNames) {
        this.workTeamNames = workTeamNames;
    }

    public void setWorkerNumber(Integer workerNumber) {
        this.workerNumber = workerNumber;
    }


    /**
     * Delegates to Object, so the hash belongs to the instance: two PlanDay objects with the same
     * id hash differently and stay distinct keys in hash-based collections, in line with the
     * inherited equals.
     */
    @Override
    public int hashCode() {
        return super.hashCode();
    }

}
