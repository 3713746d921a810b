/*
 * Holds one person's record as a serializable bean: where they sit in the organisation, personal
 * and qualification data, login account details and a set of "1"/"0" role flags. Every field is
 * public and the accessors only read or write them, so callers can use either route. String ids
 * such as companyId are stored apart from the SysDept, SysPosition and Dictionary objects, and
 * nothing here keeps a pair in step. equals and hashCode rest on the same 23 scalar fields,
 * getThreePersonValue turns six role flags into a comma-joined label list, and toString prints the
 * compared fields with the password hidden.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * 人员
 */
public class SysUser implements Serializable {
	/**
	 * A fixed value keeps the serialized form stable when the class is recompiled; changing it
	 * makes deserialization of streams written with the old value fail with InvalidClassException.
	 */
	public static final long serialVersionUID = -7768637914227571159L;
	/**主键id**/
	public String id;
	
	/**公司id**/
	public String companyId;
	
	/**公司**/
	public SysDept company;
	
	/**班组id**/
	public String workTeamId;
	
	/**班组**/
	public SysDept workTeam;

    /**部门id**/
	public String deptId;
	
	/**部门**/
	public SysDept dept;

	/**房间id**/
	public String roomId;

	/**房间**/
	public SysDept room;

	/**所在单位**/
	public SysDept bzCompany;

	/**岗位id**/
	public String positionId;
	
	/**岗位**/
	public SysPosition position;
	/**姓名**/
	public String name;
	/**性别**/
	public String sex;
	/**专业**/
	public String major;

	/**参加工作时间**/
	public Date workDate;

	/**学历**/
	public Dictionary educationBackground;

	/**是否是安全督查人员 1-安全督查人员,0-不是**/
	public String aqdcr;

	/**工作资质-职务**/
	public String title;

	/**生产厂商(驾驶证准驾车型)**/
	public String level;

	/**创建时间**/
	public Date createDate;

	/**职务时间(进入核心工作岗位时间)**/
	public Date positionDate;

	/**电话**/
	public String phone;

	/**手机号**/
	public String mobile;

	/**身份证号**/
	public String idCard;

	/**体检医院**/
	public String checkBodyHospital;

	/**体检时间**/
	public Date checkBodyTime;
	
	/**用户名**/
	public String userName;

	/**用户账号**/
	public String userAccount;
	
	/**密码**/
	public String password;
	
	/**是否在线交易版中并对应上的数据（1为对应上，0或空则数据没上）**/
	public String isonline;

	/**最后登录时间**/
	public Date lastLoginTime;
	
	/**是否有效 (-1：已删除  1：有效  0：无效)**/
	public Integer status;

	/**创建人**/
	public String createrId;

	/**数据库标识**/
	public String identification;

	/**
	 * 虚拟人员id
	 */
	public String mxVirtualId;

	/**是否是重要岗位：1-重要岗位，0-不是**/
	public String isImportant;

	/**出站人员标识：1-出站人员，0-在站人员**/
	public String isOut;

	/**民族**/
	public Dictionary mz;

	/**专业类别**/
	public Dictionary professional;

	/**学历**/
	public String education;

	/**血型**/
	public Dictionary blood;

	/**是否首次接入单位： 1-首次，0-不是**/
	public String isFirst;

	/**违章扣分**/
	public Double violationScore;

	/**公司名称**/
	public String companyName;

	/**部门名称**/
	public String deptName;

	/**岗位名称**/
	public String positionName;

	/**头像**/
	public String avatar;

	/**危白卡**/
	public String wbChick;

	/**危白卡日期**/
	public Date wbChickTime;

	/**危白卡状态 -1-过期  1-有效  0-无效 **/
	public Integer wbStatus;

	/**体检结果- 1、正常，2、异常**/
	public String checkBodyRes;

	/**到岗到位人员标识 1、是 0、否**/
	public Integer dgdw;

	/**作业资质-资质类型(1特殊作业)**/
	public String zyryLx;

	/**作业资质-所持资质(2、3、4、5、6、7、8)**/
	public String zyry;

	/**三种人**/
	public Dictionary threePerson;

	/**是否是工作负责人： 1-工作负责人，0-不是**/
	public String gzfzr;

	/**是否是工作许可人 1-工作许可人，0-不是**/
	public String gzxkr;

	/**是否是工作签发人 1-工作签发人，0-不是**/
	public String gzqfr;

	/**是否是核心工作负责人 1-核心工作负责人，0-不是**/
	public String hxgzfzr;

	/**是否是监护人 1-监护人，0-不是**/
	public String gjr;

	/**是否是到岗到位人员 1-到岗到位人员，0-不是**/
	public String dgdwr;

	/**是否是不具备独立操作资格人员 1-不具备独立操作资格人员，0-不是**/
	public String sgzyr;

	/**是否是特种作业人员 1-特种作业人员,0-不是**/
	public String tzzyr;

	/**安全承诺书信息**/
	public String safeInfo;

	/**
	 * Both dates are stored as given and take no part in equals or hashCode.
	 */
	public Date startWorkTime; //合作开始时间
	public Date examDate; //考试日期
	/**
	 * 合作状态
	 */
	public String rylx;

	/**
	 * 视频用户id
	 */
	public String shipinUserId;


	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public SysDept getCompany() {
		return company;
	}

	/**
	 * Neither this setter nor setCompanyId updates the other field, so a caller that changes one
	 * must change both; the same holds for workTeam, dept and room with their ids.
	 */
	public void setCompany(SysDept company) {
		this.company = company;
	}

	public String getWorkTeamId() {
		return workTeamId;
	}

	public void setWorkTeamId(String workTeamId) {
		this.workTeamId = workTeamId;
	}

	public SysDept getWorkTeam() {
		return workTeam;
	}

	public void setWorkTeam(SysDept workTeam) {
		this.workTeam = workTeam;
	}

	public String getDeptId() {
		return deptId;
	}

	public void setDeptId(String deptId) {
		this.deptId = deptId;
	}

	public SysDept getDept() {
		return dept;
	}

	public void setDept(SysDept dept) {
		this.dept = dept;
	}

	public String getPositionId() {
		return positionId;
	}


	public void setPositionId(String positionId) {
		this.positionId = positionId;
	}

	public SysPosition getPosition() {
		return position;
	}

	public void setPosition(SysPosition position) {
		this.position = position;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getMajor() {
		return major;
	}

	public void setMajor(String major) {
		this.major = major;
	}

	/**
	 * This string is the one equals compares; the Dictionary-typed educationBackground is a
	 * separate field and does not count.
	 */
	public String getEducation() {
		return education;
	}

	public void setEducation(String education) {
		this.education = education;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public Date getPositionDate() {
		return positionDate;
	}

	public void setPositionDate(Date positionDate) {
		this.positionDate = positionDate;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	/**
	 * mobile is separate from phone; only phone is compared by equals and printed by toString.
	 */
	public String getMobile() {
		return mobile;
	}

	public String getIdCard() {
		return idCard;
	}

	public void setIdCard(String idCard) {
		this.idCard = idCard;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * userAccount is neither compared nor printed; userName is the account field that equals uses.
	 */
	public String getUserAccount() {
		return userAccount;
	}

	public String getPassword() {
		return password;
	}

	/**
	 * The stored value takes part in equals and hashCode, so two records that differ only in
	 * password are unequal.
	 */
	public void setPassword(String password) {
		this.password = password;
	}

	public String getIsonline() {
		return isonline;
	}

	/**
	 * isonline is compared by equals as a plain string, so null and "0" count as different values.
	 */
	public void setIsonline(String isonline) {
		this.isonline = isonline;
	}

	public Date getLastLoginTime() {
		return lastLoginTime;
	}

	public void setLastLoginTime(Date lastLoginTime) {
		// lastLoginTime also counts in equals, so updating it on login makes the record unequal to
		// a copy taken before.
		this.lastLoginTime = lastLoginTime;
	}

	/**
	 * Boxed Integer, so a record without a status returns null here, and unboxing that into an int
	 * throws NullPointerException.
	 */
	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Date getWorkDate() {
		return workDate;
	}

	public void setWorkDate(Date workDate) {
		this.workDate = workDate;
	}

	public String getCreaterId() {
		return createrId;
	}

	public void setCreaterId(String createrId) {
		this.createrId = createrId;
	}

	public String getIdentification() {
		return identification;
	}

	public void setIdentification(String identification) {
		this.identification = identification;
	}

	/**
	 * Returns the stored list itself, not a copy, so edits made through the result change this
	 * object.
	 */
	public List<Dictionary> getDictionarySet() {
		return dictionarySet;
	}

	public void setDictionarySet(List<Dictionary> dictionarySet) {
		this.dictionarySet = dictionarySet;
	}

	/**
	 * Declared after its accessors, which Java allows; the list is left out of equals, hashCode
	 * and toString.
	 */
	public List<Dictionary> dictionarySet;

	public String getMxVirtualId() {
		return mxVirtualId;
	}

	public void setMxVirtualId(String mxVirtualId) {
		this.mxVirtualId = mxVirtualId;
	}

	public String getIsImportant() {
		return isImportant;
	}

	public String getIsOut() {
		return isOut;
	}

	public Dictionary getMz() {
		return mz;
	}

	public Dictionary getProfessional() {
		return professional;
	}

	public void setProfessional(Dictionary professional) {
		this.professional = professional;
	}

	public Dictionary getBlood() {
		return blood;
	}

	public String getIsFirst() {
		return isFirst;
	}

	/**
	 * A Double that may be null; the same unboxing caution as for status applies.
	 */
	public Double getViolationScore() {
		return violationScore;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getDeptName() {
		return deptName;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	public String getPositionName() {
		return positionName;
	}

	public void setPositionName(String positionName) {
		this.positionName = positionName;
	}

	public String getWbChick() {
		return wbChick;
	}

	public Date getWbChickTime() {
		return wbChickTime;
	}

	public Integer getWbStatus() {
		return wbStatus;
	}

	public String getCheckBodyRes() {
		return checkBodyRes;
	}

	public Integer getDgdw() {
		return dgdw;
	}

	public String getZyryLx() {
		return zyryLx;
	}

	public String getZyry() {
		return zyry;
	}

	public Dictionary getThreePerson() {
		return threePerson;
	}

	/**
	 * This Dictionary is independent of the flag strings; getThreePersonValue never reads it.
	 */
	public void setThreePerson(Dictionary threePerson) {
		this.threePerson = threePerson;
	}

	public String getGzfzr() {
		return gzfzr;
	}

	public String getGzxkr() {
		return gzxkr;
	}

	public String getGzqfr() {
		return gzqfr;
	}

	public String getHxgzfzr() {
		return hxgzfzr;
	}

	public String getGjr() {
		return gjr;
	}

	public String getDgdwr() {
		return dgdwr;
	}

	public String getSgzyr() {
		return sgzyr;
	}

	public String getTzzyr() {
		return tzzyr;
	}

	public String getSafeInfo() {
		return safeInfo;
	}

	public SysDept getBzCompany() {
		return bzCompany;
	}
	public Date getStartWorkTime() {
		return startWorkTime;
	}

	public Date getExamDate() {
		return examDate;
	}

	public String getRylx() {
		return rylx;
	}

	public String getShipinUserId() {
		return shipinUserId;
	}

	public void setShipinUserId(String shipinUserId) {
		this.shipinUserId = shipinUserId;
	}
	public String getAqdcr() {
		return aqdcr;
	}

	public String getCheckBodyHospital() {
		return checkBodyHospital;
	}

	public Date getCheckBodyTime() {
		return checkBodyTime;
	}

	public String getRoomId() {
		return roomId;
	}

	public void setRoomId(String roomId) {
		this.roomId = roomId;
	}

	public SysDept getRoom() {
		return room;
	}

	public void setRoom(SysDept room) {
		this.room = room;
	}

	public Dictionary getEducationBackground() {
		return educationBackground;
	}

	public void setEducationBackground(Dictionary educationBackground) {
		this.educationBackground = educationBackground;
	}

	/**
	 * 获取三种人的值
	 */
	public String getThreePersonValue(){
		// Each matching flag appends a comma before its label, so any non-empty result starts with
		// one stray comma that is removed at the end.
		StringBuffer str = new StringBuffer();
		// A flag counts only when it is exactly "1"; null, "0" or any other text adds nothing, and
		// the null test keeps equals from being called on null.
		if(this.gzfzr != null && this.gzfzr.equals("1")){
			str.append(",");
			str.append("工作负责人");
		}
		if(this.gzxkr != null && this.gzxkr.equals("1")){
			str.append(",");
			str.append("工作许可人");
		}
		if(this.gzqfr != null && this.gzqfr.equals("1")){
			str.append(",");
			str.append("工作签发人");
		}
		if(this.hxgzfzr != null && this.hxgzfzr.equals("1")){
			str.append(",");
			str.append("核心工作负责人");
		}
		// Labels follow the order of these checks, not field order; gjr, sgzyr and tzzyr are not
		// read, so setting them to "1" changes nothing in the result.
		if(this.dgdwr != null && this.dgdwr.equals("1")){
			str.append(",");
			str.append("到岗到位人员");
		}
		if(this.aqdcr != null && this.aqdcr.equals("1")){
			str.append(",");
			str.append("安全督查人员");
		}
		String reStr = str.toString();
		// Example: gzfzr and gzqfr set to "1" build ",工作负责人,工作签发人", and replaceFirst, whose regex
		// "," matches literally, drops the first comma to give "工作负责人,工作签发人"; with no flag set the
		// buffer is empty, startsWith is false and an empty string is returned.
		if(reStr != null && reStr.startsWith(",")){
			reStr = reStr.replaceFirst(",","");
		}
		return reStr;
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o) {
            return true;
        }
		// Comparing classes with getClass rather than instanceof means an instance of any subclass
		// never equals a SysUser, which keeps the relation symmetric.
		if (o == null || SysUser.class != o.getClass()) {
            return false;
        }
		SysUser other = (SysUser) o;
		// The || chain stops at the first of the 23 fields that differs, and the outer ! turns
		// that into false. Objects.equals counts two nulls as equal and compares Dates by
		// millisecond value; nested SysDept, SysPosition and Dictionary objects, the role flags,
		// mobile and userAccount are ignored.
		return !(!Objects.equals(id, other.id) ||
				!Objects.equals(companyId, other.companyId) ||
				!Objects.equals(workTeamId, other.workTeamId) ||
				!Objects.equals(deptId, other.deptId) ||
				!Objects.equals(positionId, other.positionId) ||
				!Objects.equals(name, other.name) ||
				!Objects.equals(sex, other.sex) ||
				!Objects.equals(major, other.major) ||
				!Objects.equals(education, other.education) ||
				!Objects.equals(title, other.title) ||
				!Objects.equals(level, other.level) ||
				!Objects.equals(createDate, other.createDate) ||
				!Objects.equals(positionDate, other.positionDate) ||
				!Objects.equals(phone, other.phone) ||
				!Objects.equals(idCard, other.idCard) ||
				!Objects.equals(workDate, other.workDate) ||
				!Objects.equals(userName, other.userName) ||
				!Objects.equals(password, other.password) ||
				!Objects.equals(isonline, other.isonline) ||
				!Objects.equals(lastLoginTime, other.lastLoginTime) ||
				!Objects.equals(status, other.status) ||
				!Objects.equals(createrId, other.createrId) ||
				!Objects.equals(identification, other.identification));
	}

	@Override
	public int hashCode() {
		// Hashes exactly the fields equals compares, so equal records always share a hash. As
		// these fields are public and mutable, changing one while the record is a HashMap key or
		// HashSet element strands it under its old hash, where lookups miss it.
		return Objects.hash(id, companyId, workTeamId, deptId, positionId, name, sex, major,
				education, title, level, createDate, positionDate, phone, idCard, workDate,
				userName, password, isonline, lastLoginTime, status, createrId, identification);
	}

	/**
	 * Prints the fields equals compares (password masked) plus mxVirtualId, and leaves out nested objects and flags.
	 * A null string field prints inside quotes, for example name='null'.
	 */
	@Override
	public String toString() {
		// A non-null password, even an empty one, prints as ******, so the text shows only whether
		// one is set; Date fields print through Date.toString in the default time zone.
		return "SysUser{" +
				"id='" + id + '\'' +
				", companyId='" + companyId + '\'' +
				", workTeamId='" + workTeamId + '\'' +
				", deptId='" + deptId + '\'' +
				", positionId='" + positionId + '\'' +
				", name='" + name + '\'' +
				", sex='" + sex + '\'' +
				", major='" + major + '\'' +
				", education='" + education + '\'' +
				", title='" + title + '\'' +
				", level='" + level + '\'' +
				", createDate=" + createDate +
				", positionDate=" + positionDate +
				", phone='" + phone + '\'' +
				", idCard='" + idCard + '\'' +
				", workDate=" + workDate +
				", userName='" + userName + '\'' +
				", password='" + (password == null ? null : "******") + '\'' +
				", isonline='" + isonline + '\'' +
				", lastLoginTime=" + lastLoginTime +
				", status=" + status +
				", createrId='" + createrId + '\'' +
				", identification='" + identification + '\'' +
				", mxVirtualId='" + mxVirtualId + '\'' +
				'}';
	}
}
