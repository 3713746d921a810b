/*
 * Holds one risk report record, carrying a noticeId and a warnCode, as a serializable bean whose
 * public fields each have a getter and setter. Only setId changes its input, mapping blank text to
 * null. equals and hashCode both cover the same 16 fields, every field except mxVirtualId, so
 * equal reports always hash alike, and toString prints those same 16 fields.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;

/**
 * 
 * 风险研判台账——风险汇报实体类：RiskRunPresentation
 * 
 */
public class RiskRunPresentation implements Serializable {
	/**
	 * Fixed stream identifier for Java serialization; it has the same value as the one in
	 * RiskRunNotice, which causes no clash because the stream also records the class name.
	 */
	public static final long serialVersionUID = -7768637914227571159L;
	// 编码
    public String id;
    // 预警id
    public String noticeId;
    // 主要责任部门
    public String deptMain;
    // 预警编号
    public String warnCode;
    // 预警情况
    public String warnSituation;
    // 涉及地区
    public String regionsInvolved;
    // 政府建议
    public String governmentSuggest;
    // 汇报部门
    public String deptReport;
    // 联系人
    public String contacts;
    // 联系方式
    public String tel;
    // 汇报时间
    public String warnTime;
    // 控制措施
    public String controlMeasures;
    /**
     * Excluded from equals, hashCode and toString, so reports that differ only here compare equal
     * and print alike.
     */
    public String mxVirtualId;
    // 任务id
    public String taskId;
    // 流程id
    public String flowId;
    // 记录创建者
    public String createId;
    // 记录创建时间
    public Date createDate;

    /**
     * 编码
     * @return
     */
    public String getId() {
		return id;
	}
	// 空白字符串按 null 保存
	public void setId(String value) {
	    // "" or "  " becomes null, null stays null, and " 12 " is kept untrimmed; direct writes to
	    // the public field skip this step.
	    this.id = value != null && value.trim().length() == 0 ?
                null : value;
	}
	
	/**
     * 预警id
     * @return
     */
    public String getNoticeId() {
		return noticeId;
	}
	/**
	 * Stored as given; nothing here checks that a warning with this id exists.
	 */
	public void setNoticeId(String noticeId) {
		this.noticeId = noticeId;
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
     * 预警编号
     * @return
     */
    public String getWarnCode() {
		return warnCode;
	}
	public void setWarnCode(String warnCode) {
		this.warnCode = warnCode;
	}
	
	/**
     * 预警情况
     * @return
     */
    public String getWarnSituation() {
		return warnSituation;
	}
	public void setWarnSituation(String warnSituation) {
		this.warnSituation = warnSituation;
	}
	
	/**
     * 涉及地区
     * @return
     */
    public String getRegionsInvolved() {
		return regionsInvolved;
	}
	public void setRegionsInvolved(String regionsInvolved) {
		this.regionsInvolved = regionsInvolved;
	}
	
	/**
     * 政府建议
     * @return
     */
    public String getGovernmentSuggest() {
		return governmentSuggest;
	}
	public void setGovernmentSuggest(String governmentSuggest) {
		this.governmentSuggest = governmentSuggest;
	}
	
	/**
     * 汇报部门
     * @return
     */
    public String getDeptReport() {
		return deptReport;
	}
	public void setDeptReport(String deptReport) {
		this.deptReport = deptReport;
	}
	
	/**
     * 联系人
     * @return
     */
    public String getContacts() {
		return contacts;
	}
	public void setContacts(String contacts) {
		this.contacts = contacts;
	}
	
	/**
     * 联系方式
     * @return
     */
    public String getTel() {
		return tel;
	}
	public void setTel(String tel) {
		this.tel = tel;
	}
	
	/**
     * 汇报时间
     * @return
     */
    public String getWarnTime() {
		return warnTime;
	}
	/**
	 * The report time is text, not a Date, so equals compares it as written and two spellings of
	 * the same time count as different.
	 */
	public void setWarnTime(String warnTime) {
		this.warnTime = warnTime;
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
	 * @return 任务id
	 */
	public String getTaskId() {
		return taskId;
	}
	
	/**
	 * @param taskId 任务id
	 */
	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}
	
	/**
	 * @return 流程id
	 */
	public String getFlowId() {
		return flowId;
	}
	/**
	 * @param flowId 流程id
	 */
	public void setFlowId(String flowId) {
		this.flowId = flowId;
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
	 * Arrays.hashCode starts at 1 and, for each of the 16 values, computes 31 times the running
	 * result plus that value's hash, using 0 for null and letting int overflow wrap. Order
	 * matters, so swapping the values of deptMain and deptReport can change the hash. The array
	 * holds exactly the fields that equals checks, so equal reports hash alike; changing any of
	 * them while the report sits in a HashSet strands that entry.
	 */
	@Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] { id, noticeId, deptMain, warnCode,
                warnSituation, regionsInvolved, governmentSuggest, deptReport, contacts,
                tel, warnTime, controlMeasures, taskId, flowId, createId, createDate });
    }

	/**
	 * Requires the exact runtime class and then checks the 16 fields in declaration order,
	 * stopping at the first mismatch; a null field matches only null.
	 */
	@Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof RiskRunPresentation)) {
            return false;
        }
        // Rejects subclasses that passed instanceof, so the answer is the same in both directions.
        Class<?> clazz2 = obj.getClass();
        if (RiskRunPresentation.class != clazz2) {
            return false;
        }
        RiskRunPresentation other = (RiskRunPresentation) obj;
        if (id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!id.equals(other.id)) {
			return false;
		}
		if (noticeId == null) {
			if (other.noticeId != null) {
				return false;
			}
		} else if (!noticeId.equals(other.noticeId)) {
			return false;
		}
		if (deptMain == null) {
			if (other.deptMain != null) {
				return false;
			}
		} else if (!deptMain.equals(other.deptMain)) {
			return false;
		}
		if (warnCode == null) {
			if (other.warnCode != null) {
				return false;
			}
		} else if (!warnCode.equals(other.warnCode)) {
			return false;
		}
		if (warnSituation == null) {
			if (other.warnSituation != null) {
				return false;
			}
		} else if (!warnSituation.equals(other.warnSituation)) {
			return false;
		}
		if (regionsInvolved == null) {
			if (other.regionsInvolved != null) {
				return false;
			}
		} else if (!regionsInvolved.equals(other.regionsInvolved)) {
			return false;
		}
		if (governmentSuggest == null) {
			if (other.governmentSuggest != null) {
				return false;
			}
		} else if (!governmentSuggest.equals(other.governmentSuggest)) {
			return false;
		}
		if (deptReport == null) {
			if (other.deptReport != null) {
				return false;
			}
		} else if (!deptReport.equals(other.deptReport)) {
			return false;
		}
		if (contacts == null) {
			if (other.contacts != null) {
				return false;
			}
		} else if (!contacts.equals(other.contacts)) {
			return false;
		}
		if (tel == null) {
			if (other.tel != null) {
				return false;
			}
		} else if (!tel.equals(other.tel)) {
			return false;
		}
		if (warnTime == null) {
			if (other.warnTime != null) {
				return false;
			}
		} else if (!warnTime.equals(other.warnTime)) {
			return false;
		}
		if (controlMeasures == null) {
			if (other.controlMeasures != null) {
				return false;
			}
		} else if (!controlMeasures.equals(other.controlMeasures)) {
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
		if (createId == null) {
			if (other.createId != null) {
				return false;
			}
		} else if (!createId.equals(other.createId)) {
			return false;
		}
		// Date.equals compares millisecond instants, so createDate must match to the millisecond.
		if (createDate == null) {
			if (other.createDate != null) {
				return false;
			}
		} else if (!createDate.equals(other.createDate)) {
			return false;
		}
        return true;
    }

    public String getMxVirtualId() {
        return mxVirtualId;
    }

    public void setMxVirtualId(String mxVirtualId) {
        this.mxVirtualId = mxVirtualId;
    }

    /**
     * Prints the 16 compared fields in declaration order, with nulls shown as null; mxVirtualId is
     * omitted.
     */
    @Override
    public String toString() {
        return "RiskRunPresentation [" + "id=" + id + ", noticeId="
                + noticeId + ", deptMain=" + deptMain + ", warnCode="
                + warnCode + ", warnSituation=" + warnSituation
                + ", regionsInvolved=" + regionsInvolved + ", governmentSuggest="
                + governmentSuggest + ", deptReport=" + deptReport + ", contacts="
                + contacts + ", tel=" + tel + ", warnTime=" + warnTime
                + ", controlMeasures=" + controlMeasures + ", taskId=" + taskId
                + ", flowId=" + flowId + ", createId=" + createId
                + ", createDate=" + createDate + "]";
    }
}
