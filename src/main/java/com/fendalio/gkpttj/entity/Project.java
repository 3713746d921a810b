/*
 * Describes one construction project as a mutable, serializable bean with public fields: mostly
 * free-text strings, plus links to departments, users and a dictionary entry. Callers fill it
 * through setters or by writing fields directly. setId is the only setter that alters its input,
 * turning a blank id into null. Equality stays object identity, and hashCode matches that.
 * startDate, endDate, gcdCode, sgsCode, bdrl, sgdw, sgjd, jldw, sgzynr, jsgldw, jsdwlx and
 * jsdwlxdh, among others, have getters but no setters, so outside code can set them only by
 * writing the public field.
 */
package com.fendalio.gkpttj.entity;

import java.util.Date;

public class Project implements java.io.Serializable {

	/**
	 * Serialization identity combines the class name with this number. Sharing the value with the
	 * other entity classes here therefore causes no clash, and keeping it fixed lets stored
	 * instances be read after compatible field changes.
	 */
	public static final long serialVersionUID = -7768637914227571159L;
	public String id;
	public String mxVirtualId;
	public String content;
	public String name;
	public String gcdCode;
	public Date startDate;
	public Date endDate;
	/**
	 * pubType and pubTypeName are stored separately, as are manageDept with manageDeptName and
	 * superviseDept with superviseDeptName below. No setter derives a name from its object.
	 */
	public Dictionary pubType;
	public String pubTypeName;
	public String sgdw;
	public String sgjd;
	public String jldw;
	public String sgzynr;
	public String ztzy;
	public String sfzy;
	public String sgdlwz;
	public String zyrs;
	public String sfddxm;
	public String xmCode;
	public String xmdd;
	public String contactCode;//联络单编号
	public String sgsCode;//施工申请表编号
	
	public String dydj;
	public String xlcd;
	public String gclx;//工程类型
	public String address;//具体地址
	public String xzsxfx;//杆上修造（新装）
	public String xzsfx;//杆上修造（新更）
	public String sfzdgc;//否属重大工程
	public String sfqsqs;//否需签证（青苗，新建工作、需要临时占地）
	public String tjsl;//签证条件（包括提交时间）数量
	public String fbry;//发包人（业主）安全责任人
	public String sfjtqy;//是否集体签字
	public String agreemen;//业主（项目单位）关于工程施工安全职责协议
	public String remark;
	public String bdrl;
	public String jsgldw;//建设管理单位（盖公章）
	public String jsdwlx;//建设管理（接单对外）
	public String jsdwlxdh;//建设单位联系电话
	public SysDept manageDept;
	public String manageDeptName;
	public String contractDept;//业主（校准）
	public String contractDeptManager;//业主(校准)联系人及电话
	public SysDept superviseDept;//监理（盖公章）
	public String superviseDeptName;//监理（盖公章）
	public String pubDept;//施工单位（盖公章）
	public String pubDeptManager;//施工单位安全责任人
	/**
	 * status has no default, so it is null on a new instance until setStatus runs. Nothing in this
	 * class gives its values a meaning.
	 */
	public Integer status;
	/**
	 * projectParticipants holds one user, not a list. It has no getter or setter, so it is reached
	 * only through the public field.
	 */
	public SysUser projectParticipants;//项目参与人
	public SysUser creater;
	public Date createDate;
	
	
	
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getAgreemen() {
		return agreemen;
	}
	public void setAgreemen(String agreemen) {
		this.agreemen = agreemen;
	}
	public String getBdrl() {
		return bdrl;
	}
	public String getContactCode() {
		return contactCode;
	}
	public void setContactCode(String contactCode) {
		this.contactCode = contactCode;
	}
	public String getSgsCode() {
		return sgsCode;
	}
	public String getDydj() {
		return dydj;
	}
	public String getXlcd() {
		return xlcd;
	}
	public String getGclx() {
		return gclx;
	}
	public String getXzsxfx() {
		return xzsxfx;
	}
	public String getXzsfx() {
		return xzsfx;
	}
	public String getSfzdgc() {
		return sfzdgc;
	}
	public String getSfqsqs() {
		return sfqsqs;
	}
	public String getTjsl() {
		return tjsl;
	}

	public String getFbry() {
		return fbry;
	}
	public String getSfjtqy() {
		return sfjtqy;
	}

	public String getContractDept() {
		return contractDept;
	}
	public void setContractDept(String contractDept) {
		this.contractDept = contractDept;
	}
	public String getContractDeptManager() {
		return contractDeptManager;
	}
	public void setContractDeptManager(String contractDeptManager) {
		this.contractDeptManager = contractDeptManager;
	}
	public String getPubDept() {
		return pubDept;
	}
	public void setPubDept(String pubDept) {
		this.pubDept = pubDept;
	}
	public String getPubDeptManager() {
		return pubDeptManager;
	}
	public void setPubDeptManager(String pubDeptManager) {
		this.pubDeptManager = pubDeptManager;
	}
	public String getRemark() {
		return remark;
	}
	public String getJsgldw() {
		return jsgldw;
	}
	public String getJsdwlx() {
		return jsdwlx;
	}
	public String getJsdwlxdh() {
		return jsdwlxdh;
	}
	

	public String getXmCode() {
		return xmCode;
	}
	public String getXmdd() {
		return xmdd;
	}
	public SysDept getSuperviseDept() {
		return superviseDept;
	}
	public void setSuperviseDept(SysDept superviseDept) {
		this.superviseDept = superviseDept;
	}
	public String getSuperviseDeptName() {
		return superviseDeptName;
	}
	public void setSuperviseDeptName(String superviseDeptName) {
		this.superviseDeptName = superviseDeptName;
	}
	public SysDept getManageDept() {
		return manageDept;
	}
	public void setManageDept(SysDept manageDept) {
		this.manageDept = manageDept;
	}
	public String getManageDeptName() {
		return manageDeptName;
	}
	public void setManageDeptName(String manageDeptName) {
		this.manageDeptName = manageDeptName;
	}
	/**
	 * Returns Object's identity hash. Since equals is not overridden either, two Projects with the
	 * same id are still distinct keys in a HashMap or HashSet. The hash stays stable however the
	 * fields change.
	 */
	@Override
	public int hashCode() {
		return super.hashCode();
	}
	
	public String getId() {
		return id;
	}
	/**
	 * null, an empty string or whitespace such as three spaces all store null. A non-blank value
	 * like " 12 " is kept exactly as given, spaces included, because the trim is used only for the
	 * test.
	 */
	public void setId(String id) {
		this.id = (id == null || id.trim().length() == 0) ? null : id;
	}
	public SysUser getCreater() {
		return creater;
	}
	public void setCreater(SysUser creater) {
		this.creater = creater;
	}
	public Date getCreateDate() {
		return createDate;
	}
	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
	public String getSfddxm() {
		return sfddxm;
	}
	public String getZtzy() {
		return ztzy;
	}
	public String getSfzy() {
		return sfzy;
	}
	public String getSgdlwz() {
		return sgdlwz;
	}
	public String getZyrs() {
		return zyrs;
	}
	public Dictionary getPubType() {
		return pubType;
	}
	public void setPubType(Dictionary pubType) {
		this.pubType = pubType;
	}
	public String getPubTypeName() {
		return pubTypeName;
	}
	public void setPubTypeName(String pubTypeName) {
		this.pubTypeName = pubTypeName;
	}
	public Integer getStatus() {
		return status;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	public String getMxVirtualId() {
		return mxVirtualId;
	}
	public void setMxVirtualId(String mxVirtualId) {
		this.mxVirtualId = mxVirtualId;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getGcdCode() {
		return gcdCode;
	}
	public Date getStartDate() {
		return startDate;
	}
	public Date getEndDate() {
		return endDate;
	}
	public String getSgdw() {
		return sgdw;
	}
	public String getSgjd() {
		return sgjd;
	}
	public String getJldw() {
		return jldw;
	}
	public String getSgzynr() {
		return sgzynr;
	}

}
