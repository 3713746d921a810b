/*
 * Holds one risk warning record as a serializable bean whose fields are all public and also have a
 * getter and setter each, so callers may use either route. Only setId changes its input, turning
 * blank text into null; every other setter stores the value exactly as given. equals requires the
 * exact class and compares 33 fields from id through createDate. It leaves out warnStateDict,
 * voltageClassDict, gridRisk, noticeType, belongCityIds, the two sets, mxVirtualId and
 * removeRiskPer. hashCode uses only id and warnCode, a subset of what equals checks, and toString
 * prints the same 33 fields that equals compares.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

/**
 * 风险研判——风险预警台账实体类：RiskRunNotice
 *
 */
public class RiskRunNotice implements Serializable {
	/**
	 * Fixed stream identifier, so a serialized copy stays readable while the field layout stays
	 * compatible; changing it makes earlier copies fail to load. Writing an instance also writes
	 * its Dictionary and SysDept values, which succeeds only if those types are serializable too.
	 */
	public static final long serialVersionUID = -7768637914227571159L;
	// 编码
    public String id;
    // 预警编号
    public String warnCode;
    // 预警时间
    public Date warnTime;
    // 停电范围设备
    public String blackoutEquipment;
    // 设备类型
    public Dictionary equipmentType;
    // 预警事项
    public String warnMatter;
    // 预警起始时间
    public Date warnBegin;
    // 预警结束时间
    public Date warnEnd;
    // 风险类别
    public Integer riskType;
    // 风险等级
    public Integer riksLevel;
    // 主要责任部门
    public String deptMain;
    // 配合部门
    public String deptDuty;
    // 风险分析
    public String riskAnalysis;
    // 控制措施
    public String controlMeasures;
    // 预案编号
    public String planCode;
    // 分配人员
    public String staffingStaffId;
    // 分配时间
    public Date staffingTime;
    // 签收人
    public String signer;
    // 主要责任部门(签收)
    public String deptSign;
    // 签收意见
    public String signOpinion;
    // 审核人
    public String auditor;
    // 审核时间
    public String auditTime;
    // 审核意见
    public String auditOpinion;
    // 发布时间
    public Date releaseTime;
    // 发布部门
    public String deptRelease;
    // 预警状态
    public Dictionary warnStateDict;
    // 电压等级
    public Dictionary voltageClassDict;
    // 研判通知书类型
    public String noticeType;
    // 所属城市iD
    public String belongCityIds;
    // 网格风险
    public Dictionary gridRisk;
    // 所属城市
    public Set<Dictionary> belongCitys;
    // 责任部门
    public Set<SysDept> dutys;
    // 任务id
    public String taskId;
    // 流程id
    public String flowId;
    // 创建时间
    public Date createTime;
    /**
     * Compared by equals and printed by toString as plain text.
     */
    public String createPer;
    /**
     * Not part of equals, hashCode or toString, so two notices that differ only here compare equal
     * and print alike.
     */
    public String mxVirtualId;
    // 附件
    public String _file;
    /**
     * Like mxVirtualId, kept out of equals, hashCode and toString.
     */
    public String removeRiskPer;

    // 修改时间(系统)
    public Date changeTime;
    // 记录创建者
    public String createId;
    // 记录创建时间
    public Date createDate;

    /**
     * Returns null for a blank id only when the value came in through setId; a direct write to the
     * public field is returned as written.
     */
    public String getId() {
        return id;
    }

    // 空白字符串按 null 保存
    public void setId(String value) {
        // Blank means empty after trim: "" and "   " both become null, null stays null, and " 7 "
        // is kept with its spaces. Writing the public id field directly skips this step, so equals
        // may then treat "" and null as different ids.
        this.id = value != null && value.trim().length() == 0 ?
                null : value;
    }

    /**
     * 预警编号
     * @return
     */
    public String getWarnCode() {
        return warnCode;
    }
    /**
     * Stored as given, blank included; warnCode is the second of the two values hashCode uses, so
     * changing it while the notice sits in a HashSet or serves as a HashMap key strands that entry
     * under its old hash.
     */
    public void setWarnCode(String warnCode) {
        this.warnCode = warnCode;
    }

    /**
     * 预警时间
     * @return
     */
    public Date getWarnTime() {
        return warnTime;
    }
    /**
     * Keeps the caller's Date object itself, so later changes to that Date also change this notice
     * and what equals reports.
     */
    public void setWarnTime(Date warnTime) {
        this.warnTime = warnTime;
    }

    /**
     * 停电范围设备
     * @return
     */
    public String getBlackoutEquipment() {
        return blackoutEquipment;
    }
    public void setBlackoutEquipment(String blackoutEquipment) {
        this.blackoutEquipment = blackoutEquipment;
    }

    /**
     * <p>
     * <b>设备类型</b>
     * </p>
     */
    public Dictionary getEquipmentType() {
        return equipmentType;
    }
    /**
     * equipmentType is the only Dictionary field that equals compares, and the result rests on
     * Dictionary's own equals.
     */
    public void setEquipmentType(Dictionary equipmentType) {
        this.equipmentType = equipmentType;
    }

    /**
     * 预警事项
     * @return
     */
    public String getWarnMatter() {
        return warnMatter;
    }
    public void setWarnMatter(String warnMatter) {
        this.warnMatter = warnMatter;
    }

    /**
     * 预警起始时间
     * @return
     */
    public Date getWarnBegin() {
        return warnBegin;
    }
    /**
     * Nothing here checks that warnBegin comes before warnEnd; either may be null or out of order.
     */
    public void setWarnBegin(Date warnBegin) {
        this.warnBegin = warnBegin;
    }

    /**
     * 预警结束时间
     * @return
     */
    public Date getWarnEnd() {
        return warnEnd;
    }
    public void setWarnEnd(Date warnEnd) {
        this.warnEnd = warnEnd;
    }

    /**
     * 风险类别
     * @return
     */
    public Integer getRiskType() {
        return riskType;
    }
    public void setRiskType(Integer riskType) {
        this.riskType = riskType;
    }

    /**
     * 风险等级
     * @return
     */
    public Integer getRiksLevel() {
        return riksLevel;
    }
    /**
     * Null is accepted; equals compares these boxed values with Integer.equals, so null and 0
     * count as different.
     */
    public void setRiksLevel(Integer riksLevel) {
        this.riksLevel = riksLevel;
    }

    /**
     * 主要责任部门
     * @return
     */
    public String getDeptMain() {
        return deptMain;
    }
    public void setDeptMain(String deptMain) {
        this.deptMain = deptMain;
    }

    /**
     * 配合部门
     * @return
     */
    public String getDeptDuty() {
        return deptDuty;
    }
    public void setDeptDuty(String deptDuty) {
        this.deptDuty = deptDuty;
    }

    /**
     * 风险分析
     * @return
     */
    public String getRiskAnalysis() {
        return riskAnalysis;
    }
    public void setRiskAnalysis(String riskAnalysis) {
        this.riskAnalysis = riskAnalysis;
    }

    /**
     * 控制措施
     * @return
     */
    public String getControlMeasures() {
        return controlMeasures;
    }
    public void setControlMeasures(String controlMeasures) {
        this.controlMeasures = controlMeasures;
    }

    /**
     * 预案编号
     * @return
     */
    public String getPlanCode() {
        return planCode;
    }
    public void setPlanCode(String planCode) {
        this.planCode = planCode;
    }

    /**
     * 分配人员
     * @return
     */
    public String getStaffingStaffId() {
        return staffingStaffId;
    }
    public void setStaffingStaffId(String staffingStaffId) {
        this.staffingStaffId = staffingStaffId;
    }

    /**
     * 分配时间
     * @return
     */
    public Date getStaffingTime() {
        return staffingTime;
    }
    public void setStaffingTime(Date staffingTime) {
        this.staffingTime = staffingTime;
    }

    /**
     * 签收人
     * @return
     */
    public String getSigner() {
        return signer;
    }
    public void setSigner(String signer) {
        this.signer = signer;
    }

    /**
     * 主要责任部门签收
     * @return
     */
    public String getDeptSign() {
        return deptSign;
    }
    public void setDeptSign(String deptSign) {
        this.deptSign = deptSign;
    }

    /**
     * 签收意见
     * @return
     */
    public String getSignOpinion() {
        return signOpinion;
    }
    public void setSignOpinion(String signOpinion) {
        this.signOpinion = signOpinion;
    }

    /**
     * 审核人
     * @return
     */
    public String getAuditor() {
        return auditor;
    }
    public void setAuditor(String auditor) {
        this.auditor = auditor;
    }

    /**
     * 审核时间
     * @return
     */
    public String getAuditTime() {
        return auditTime;
    }
    /**
     * Unlike the other times here, audit time is kept as text, so equals compares it character by
     * character and two spellings of the same moment count as different.
     */
    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    /**
     * 审核意见
     * @return
     */
    public String getAuditOpinion() {
        return auditOpinion;
    }
    public void setAuditOpinion(String auditOpinion) {
        this.auditOpinion = auditOpinion;
    }

    /**
     * 发布时间
     * @return
     */
    public Date getReleaseTime() {
        return releaseTime;
    }
    public void setReleaseTime(Date releaseTime) {
        this.releaseTime = releaseTime;
    }

    /**
     * 发布部门
     * @return
     */
    public String getDeptRelease() {
        return deptRelease;
    }
    public void setDeptRelease(String deptRelease) {
        this.deptRelease = deptRelease;
    }

    /**
     * <p>
     * <b>预警状态</b>
     * </p>
     */
    public Dictionary getWarnStateDict() {
        return warnStateDict;
    }
    /**
     * Warning state is neither compared by equals nor shown by toString, so a change of state
     * alone leaves two notices equal.
     */
    public void setWarnStateDict(Dictionary warnStateDict) {
        this.warnStateDict = warnStateDict;
    }

    /**
     * <p>
     * <b>电压等级</b>
     * </p>
     */
    public Dictionary getVoltageClassDict() {
        return voltageClassDict;
    }
    public void setVoltageClassDict(Dictionary voltageClassDict) {
        this.voltageClassDict = voltageClassDict;
    }

    /**
     * <p>
     * <b>研判通知书类型</b>
     * </p>
     */
    public String getNoticeType() {
        return noticeType;
    }
    public void setNoticeType(String noticeType) {
        this.noticeType = noticeType;
    }

    /**
     * <p>
     * <b>所属城市iD</b>
     * </p>
     */
    public String getBelongCityIds() {
        return belongCityIds;
    }
    /**
     * Holds city ids as one string, apart from belongCitys; nothing in this class keeps the two in
     * step.
     */
    public void setBelongCityIds(String belongCityIds) {
        this.belongCityIds = belongCityIds;
    }

    /**
     * <p>
     * <b>网格风险</b>
     * </p>
     */
    public Dictionary getGridRisk() {
        return gridRisk;
    }
    public void setGridRisk(Dictionary gridRisk) {
        this.gridRisk = gridRisk;
    }

    /**
     * <p>
     * <b>所属城市</b>
     * </p>
     */
    public Set<Dictionary> getBelongCitys() {
        // Returns the set itself, so a caller that adds or removes cities changes this notice
        // directly.
        return belongCitys;
    }
    /**
     * Stores the caller's set reference as is; null is accepted.
     */
    public void setBelongCitys(Set<Dictionary> belongCitys) {
        this.belongCitys = belongCitys;
    }

    /**
     * <p>
     * <b>责任部门</b>
     * </p>
     */
    public Set<SysDept> getDutys() {
        // Returns the live department set, not a copy.
        return dutys;
    }
    public void setDutys(Set<SysDept> dutys) {
        this.dutys = dutys;
    }

    /**
     * 修改时间(系统)
     * @return
     */
    public Date getChangeTime() {
        return changeTime;
    }
    public void setChangeTime(Date changeTime) {
        this.changeTime = changeTime;
    }

    /**
     * 记录创建者
     * @return
     */
    public String getCreateId() {
        return createId;
    }
    public void setCreateId(String createId) {
        this.createId = createId;
    }

    /**
     * 记录创建时间
     * @return
     */
    public Date getCreateDate() {
        return createDate;
    }
    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    /**
     * Computes 31 times the id hash plus the warnCode hash, counting null as 0 and letting int
     * overflow wrap. For id "A" (hash 65) and warnCode "B" (hash 66) the result is 31*65+66 =
     * 2081; with both null it is 0. Equal notices always share id and warnCode, so they share this
     * hash, while notices that differ only in other fields collide.
     */
    @Override
    public int hashCode() {
        return 31 * (id == null ? 0 : id.hashCode())
                + (warnCode == null ? 0 : warnCode.hashCode());
    }

    /**
     * Two notices are equal only if they have the same runtime class and all 33 compared fields
     * match, with two nulls counting as a match.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof RiskRunNotice)) {
            return false;
        }
        // The exact class check rejects subclasses that pass instanceof, so a.equals(b) and
        // b.equals(a) agree when one side is a subclass instance.
        Class<?> clazz2 = obj.getClass();
        if (RiskRunNotice.class != clazz2) {
            return false;
        }
        RiskRunNotice other = (RiskRunNotice) obj;
        // Each field follows one pattern: a null on this side matches only a null on the other,
        // otherwise the field's own equals decides, and the first mismatch returns false without
        // checking the rest.
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
            return false;
        }
        if (warnCode == null) {
            if (other.warnCode != null) {
                return false;
            }
        } else if (!warnCode.equals(other.warnCode)) {
            return false;
        }
        // Dates compare by their millisecond instant through Date.equals, so two Dates one
        // millisecond apart are unequal.
        if (warnTime == null) {
            if (other.warnTime != null) {
                return false;
            }
        } else if (!warnTime.equals(other.warnTime)) {
            return false;
        }
        if (blackoutEquipment == null) {
            if (other.blackoutEquipment != null) {
                return false;
            }
        } else if (!blackoutEquipment.equals(other.blackoutEquipment)) {
            return false;
        }
        if (equipmentType == null) {
            if (other.equipmentType != null) {
                return false;
            }
        } else if (!equipmentType.equals(other.equipmentType)) {
            return false;
        }
        if (warnMatter == null) {
            if (other.warnMatter != null) {
                return false;
            }
        } else if (!warnMatter.equals(other.warnMatter)) {
            return false;
        }
        if (warnBegin == null) {
            if (other.warnBegin != null) {
                return false;
            }
        } else if (!warnBegin.equals(other.warnBegin)) {
            return false;
        }
        if (warnEnd == null) {
            if (other.warnEnd != null) {
                return false;
            }
        } else if (!warnEnd.equals(other.warnEnd)) {
            return false;
        }
        // Integer.equals matches 3 with 3 however each was boxed, but never matches null with 0.
        if (riskType == null) {
            if (other.riskType != null) {
                return false;
            }
        } else if (!riskType.equals(other.riskType)) {
            return false;
        }
        if (riksLevel == null) {
            if (other.riksLevel != null) {
                return false;
            }
        } else if (!riksLevel.equals(other.riksLevel)) {
            return false;
        }
        if (deptMain == null) {
            if (other.deptMain != null) {
                return false;
            }
        } else if (!deptMain.equals(other.deptMain)) {
            return false;
        }
        if (deptDuty == null) {
            if (other.deptDuty != null) {
                return false;
            }
        } else if (!deptDuty.equals(other.deptDuty)) {
            return false;
        }
        if (riskAnalysis == null) {
            if (other.riskAnalysis != null) {
                return false;
            }
        } else if (!riskAnalysis.equals(other.riskAnalysis)) {
            return false;
        }
        if (controlMeasures == null) {
            if (other.controlMeasures != null) {
                return false;
            }
        } else if (!controlMeasures.equals(other.controlMeasures)) {
            return false;
        }
        if (planCode == null) {
            if (other.planCode != null) {
                return false;
            }
        } else if (!planCode.equals(other.planCode)) {
            return false;
        }
        if (staffingStaffId == null) {
            if (other.staffingStaffId != null) {
                return false;
            }
        } else if (!staffingStaffId.equals(other.staffingStaffId)) {
            return false;
        }
        if (staffingTime == null) {
            if (other.staffingTime != null) {
                return false;
            }
        } else if (!staffingTime.equals(other.staffingTime)) {
            return false;
        }
        if (signer == null) {
            if (other.signer != null) {
                return false;
            }
        } else if (!signer.equals(other.signer)) {
            return false;
        }
        if (deptSign == null) {
            if (other.deptSign != null) {
                return false;
            }
        } else if (!deptSign.equals(other.deptSign)) {
            return false;
        }
        if (signOpinion == null) {
            if (other.signOpinion != null) {
                return false;
            }
        } else if (!signOpinion.equals(other.signOpinion)) {
            return false;
        }
        if (auditor == null) {
            if (other.auditor != null) {
                return false;
            }
        } else if (!auditor.equals(other.auditor)) {
            return false;
        }
        if (auditTime == null) {
            if (other.auditTime != null) {
                return false;
            }
        } else if (!auditTime.equals(other.auditTime)) {
            return false;
        }
        if (auditOpinion == null) {
            if (other.auditOpinion != null) {
                return false;
            }
        } else if (!auditOpinion.equals(other.auditOpinion)) {
            return false;
        }
        if (releaseTime == null) {
            if (other.releaseTime != null) {
                return false;
            }
        } else if (!releaseTime.equals(other.releaseTime)) {
            return false;
        }
        if (deptRelease == null) {
            if (other.deptRelease != null) {
                return false;
            }
        } else if (!deptRelease.equals(other.deptRelease)) {
            return false;
        }
        if (taskId == null) {
            if (other.taskId != null) {
                return false;
            }
        } else if (!taskId.equals(other.taskId)) {
            return false;
        }
        if (flowId == null) {
            if (other.flowId != null) {
                return false;
            }
        } else if (!flowId.equals(other.flowId)) {
            return false;
        }
        if (createTime == null) {
            if (other.createTime != null) {
                return false;
            }
        } else if (!createTime.equals(other.createTime)) {
            return false;
        }
        if (createPer == null) {
            if (other.createPer != null) {
                return false;
            }
        } else if (!createPer.equals(other.createPer)) {
            return false;
        }
        // The attachment value is compared as a whole string.
        if (_file == null) {
            if (other._file != null) {
                return false;
            }
        } else if (!_file.equals(other._file)) {
            return false;
        }
        if (changeTime == null) {
            if (other.changeTime != null) {
                return false;
            }
        } else if (!changeTime.equals(other.changeTime)) {
            return false;
        }
        if (createId == null) {
            if (other.createId != null) {
                return false;
            }
        } else if (!createId.equals(other.createId)) {
            return false;
        }
        if (createDate == null) {
            if (other.createDate != null) {
                return false;
            }
        } else if (!createDate.equals(other.createDate)) {
            return false;
        }
        // Reached only after all 33 field checks pass.
        return true;
    }

    public String getMxVirtualId() {
        return mxVirtualId;
    }

    public void setMxVirtualId(String mxVirtualId) {
        this.mxVirtualId = mxVirtualId;
    }

    public String get_file() {
        return _file;
    }

    public void set_file(String _file) {
        this._file = _file;
    }

    /**
     * 任务id
     * @return
     */
    public String getTaskId() {
        return taskId;
    }
    /**
     * taskId and flowId both take part in equals, so a notice moved to another task or flow no
     * longer equals its earlier copy.
     */
    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
    /**
     * 流程id
     * @return
     */
    public String getFlowId() {
        return flowId;
    }
    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    /**
     * 创建时间（系统）
     * @return
     */
    public Date getCreateTime() {
        return createTime;
    }
    /**
     * createTime, changeTime and createDate are all compared by equals, so refreshing any of these
     * timestamps makes the notice unequal to an earlier copy.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getCreatePer() {
        return createPer;
    }
    public void setCreatePer(String createPer) {
        this.createPer = createPer;
    }

    public String getRemoveRiskPer() {
        return removeRiskPer;
    }

    public void setRemoveRiskPer(String removeRiskPer) {
        this.removeRiskPer = removeRiskPer;
    }

    /**
     * Prints the 33 fields that equals compares, in declaration order; Dates print through
     * Date.toString and nulls print as the word null. The two sets are left out, so printing never
     * walks the city or department collections.
     */
    @Override
    public String toString() {
        return "RiskRunNotice [" + "id=" + id + ", warnCode=" + warnCode
                + ", warnTime=" + warnTime + ", blackoutEquipment=" + blackoutEquipment
                + ", equipmentType=" + equipmentType + ", warnMatter=" + warnMatter
                + ", warnBegin=" + warnBegin + ", warnEnd=" + warnEnd
                + ", riskType=" + riskType + ", riksLevel=" + riksLevel
                + ", deptMain=" + deptMain + ", deptDuty=" + deptDuty
                + ", riskAnalysis=" + riskAnalysis + ", controlMeasures=" + controlMeasures
                + ", planCode=" + planCode + ", staffingStaffId=" + staffingStaffId
                + ", staffingTime=" + staffingTime + ", signer=" + signer
                + ", deptSign=" + deptSign + ", signOpinion=" + signOpinion
                + ", auditor=" + auditor + ", auditTime=" + auditTime
                + ", auditOpinion=" + auditOpinion + ", releaseTime=" + releaseTime
                + ", deptRelease=" + deptRelease + ", taskId=" + taskId
                + ", flowId=" + flowId + ", createTime=" + createTime
                + ", createPer=" + createPer + ", _file=" + _file
                + ", changeTime=" + changeTime + ", createId=" + createId
                + ", createDate=" + createDate + "]";
    }
}
