/*
 * Holds a three-level serializable data tree. A WalksPeople carries a success flag and one
 * ResultValueBean, which carries a list of ContentBean person records, and each of those may point
 * to one BzCompanyBean company record. The types hold only state: every method is a plain getter
 * or setter. Every field is also public, so a reader can use either route to the same value.
 * Nothing checks for null along the way, so a caller walking resultValue, then content, then an
 * element, then bzCompany must test each link. Many fields are typed Object, and primitive fields
 * read as zero or false when never set.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in the nested classes, so Java computes one from the
 * class shape. Adding, removing or retyping a field changes that value, and bytes written with the
 * earlier shape then fail to deserialize with an InvalidClassException.
 */
public class WalksPeople implements Serializable{

    /**
     * Stays null until set. getResultValue hands back this same instance, so changes made through
     * it are visible to every holder of this WalksPeople.
     */
    public ResultValueBean resultValue;
    /**
     * A primitive, so an instance that never had it set reports false; false therefore cannot tell
     * an unset flag from an explicit failure.
     */
    public boolean successful;

    public ResultValueBean getResultValue() {
        return resultValue;
    }

    /**
     * Stores the reference as given, with no copy and no null check; passing null clears the
     * result.
     */
    public void setResultValue(ResultValueBean resultValue) {
        this.resultValue = resultValue;
    }

    /**
     * Reads false for a bean whose flag was never set.
     */
    public boolean isSuccessful() {
        return successful;
    }

    public void setSuccessful(boolean successful) {
        this.successful = successful;
    }

    /**
     * Static nested, so it can be created and serialized without an enclosing WalksPeople; its
     * only state is the person list.
     */
    public static class ResultValueBean implements Serializable{

        /**
         * May be null or empty. The list object itself is serialized with the bean, so it must be
         * a Serializable list implementation, or writing the bean throws NotSerializableException.
         */
        public List<ContentBean> content;

        /**
         * Returns the stored list itself, not a copy, so adding or removing elements through the
         * result changes this bean.
         */
        public List<ContentBean> getContent() {
            return content;
        }

        /**
         * Keeps the caller's list reference, so later edits the caller makes to that list show up
         * here too.
         */
        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * One person record. Of its 71 fields, 50 are declared Object and the rest are String,
         * long, int, double or the nested company bean. No constructor is declared, so the
         * implicit no-argument one leaves every reference null and every number zero.
         */
        public static class ContentBean implements Serializable{
            /**
             * Like every Object-typed field here, it keeps whatever object was stored and returns
             * it unchanged, so a reader must test the runtime type with instanceof before casting.
             * A non-serializable value placed here makes serializing the enclosing WalksPeople
             * throw NotSerializableException.
             */
            public Object aqdcr;
            public Object avatar;
            public Object blood;
            /**
             * The only nested bean reference in a person record. It is null when absent, and
             * getBzCompany returns this same instance rather than a copy.
             */
            public BzCompanyBean bzCompany;
            public Object checkBodyHospital;
            public Object checkBodyRes;
            public Object checkBodyTime;
            public Object company;
            /**
             * Among the company and department fields, only companyId and deptId are Strings;
             * company, companyName, dept and deptName are Object, so only the id fields can be
             * read as text without a cast.
             */
            public String companyId;
            public Object companyName;
            /**
             * A long with no unit conversion in this class; 0 means either an explicit zero or a
             * value that was never set.
             */
            public long createDate;
            public String createrId;
            public Object dept;
            public String deptId;
            public Object deptName;
            /**
             * A primitive int, so it reads 0 when never set, while the neighbouring dgdwr is a
             * String that reads null.
             */
            public int dgdw;
            public String dgdwr;
            public Object education;
            public Object educationBackground;
            public Object encryptId;
            public Object examDate;
            public Object gjr;
            public Object gzfzr;
            public Object gzqfr;
            public Object gzxkr;
            public Object hxgzfzr;
            /**
             * The record's id as a String, with no check for blankness or uniqueness. ContentBean
             * defines no equals or hashCode, so two records with the same id are still different
             * objects to collections.
             */
            public String id;
            public Object idCard;
            public Object identification;
            /**
             * isFirst and isOut are Strings rather than booleans, so any test on them compares
             * text and must allow for null; isImportant and isonline are Object.
             */
            public String isFirst;
            public Object isImportant;
            public String isOut;
            public Object isonline;
            public Object jobName;
            /**
             * Same rule as createDate: a long that reads 0 when unset.
             */
            public long lastLoginTime;
            public Object level;
            public String major;
            public Object mobile;
            public Object mxVirtualId;
            public Object mz;
            public String name;
            /**
             * Three independent String fields, each null until set; nothing ties their values to
             * one another or to any other field.
             */
            public String personInChange;
            public String personInSafty;
            public String personInSign;
            public String phone;
            public Object positionDate;
            public Object professional;
            public Object roleName;
            public Object room;
            public Object roomId;
            public Object rylx;
            public Object safeInfo;
            public Object sex;
            public Object sgzyr;
            public Object shipinUserId;
            public Object startWorkTime;
            /**
             * An int that reads 0 when unset, so 0 cannot be told apart from a status explicitly
             * set to 0. BzCompanyBean has its own separate status.
             */
            public int status;
            public Object threePerson;
            public Object title;
            public Object tzzyr;
            public String userAccount;
            public String userName;
            /**
             * A binary double, so decimal scores may not be exact: 0.1 added to 0.2 gives
             * 0.30000000000000004, which matters if scores are compared with ==.
             */
            public double violationScore;
            public Object wbChick;
            public Object wbChickTime;
            public Object wbStatus;
            public Object workDate;
            public Object workTeam;
            public Object workTeamId;
            public Object zyry;
            public Object zyryLx;

            /**
             * Every accessor from here to the end of ContentBean reads or writes one field
             * directly, with no validation, conversion, copying or null handling. Since the fields
             * are public too, a direct field write and a setter call have the same effect.
             */
            public Object getAqdcr() {
                return aqdcr;
            }

            public void setAqdcr(Object aqdcr) {
                this.aqdcr = aqdcr;
            }

            public Object getAvatar() {
                return avatar;
            }

            public void setAvatar(Object avatar) {
                this.avatar = avatar;
            }

            public Object getBlood() {
                return blood;
            }

            public void setBlood(Object blood) {
                this.blood = blood;
            }

            /**
             * Returns the live nested bean, so setting its fields changes what this person record
             * holds; null when no company was set.
             */
            public BzCompanyBean getBzCompany() {
                return bzCompany;
            }

            /**
             * Replacing the company swaps the reference only; the previous BzCompanyBean is left
             * as it was.
             */
            public void setBzCompany(BzCompanyBean bzCompany) {
                this.bzCompany = bzCompany;
            }

            public Object getCheckBodyHospital() {
                return checkBodyHospital;
            }

            public void setCheckBodyHospital(Object checkBodyHospital) {
                this.checkBodyHospital = checkBodyHospital;
            }

            public Object getCheckBodyRes() {
                return checkBodyRes;
            }

            public void setCheckBodyRes(Object checkBodyRes) {
                this.checkBodyRes = checkBodyRes;
            }

            public Object getCheckBodyTime() {
                return checkBodyTime;
            }

            public void setCheckBodyTime(Object checkBodyTime) {
                this.checkBodyTime = checkBodyTime;
            }

            public Object getCompany() {
                return company;
            }

            public void setCompany(Object company) {
                this.company = company;
            }

            public String getCompanyId() {
                return companyId;
            }

            public void setCompanyId(String companyId) {
                this.companyId = companyId;
            }

            public Object getCompanyName() {
                return companyName;
            }

            public void setCompanyName(Object companyName) {
                this.companyName = companyName;
            }

            /**
             * Returns 0 for a record whose createDate was never set.
             */
            public long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public String getCreaterId() {
                return createrId;
            }

            public void setCreaterId(String createrId) {
                this.createrId = createrId;
            }

            public Object getDept() {
                return dept;
            }

            public void setDept(Object dept) {
                this.dept = dept;
            }

            public String getDeptId() {
                return deptId;
            }

            public void setDeptId(String deptId) {
                this.deptId = deptId;
            }

            public Object getDeptName() {
                return deptName;
            }

            public void setDeptName(Object deptName) {
                this.deptName = deptName;
            }

            /**
             * Returns the primitive int, 0 by default, so callers cannot learn from it whether a
             * value was supplied.
             */
            public int getDgdw() {
                return dgdw;
            }

            public void setDgdw(int dgdw) {
                this.dgdw = dgdw;
            }

            public String getDgdwr() {
                return dgdwr;
            }

            public void setDgdwr(String dgdwr) {
                this.dgdwr = dgdwr;
            }

            public Object getEducation() {
                return education;
            }

            public void setEducation(Object education) {
                this.education = education;
            }

            public Object getEducationBackground() {
                return educationBackground;
            }

            public void setEducationBackground(Object educationBackground) {
                this.educationBackground = educationBackground;
            }

            public Object getEncryptId() {
                return encryptId;
            }

            public void setEncryptId(Object encryptId) {
                this.encryptId = encryptId;
            }

            public Object getExamDate() {
                return examDate;
            }

            public void setExamDate(Object examDate) {
                this.examDate = examDate;
            }

            public Object getGjr() {
                return gjr;
            }

            public void setGjr(Object gjr) {
                this.gjr = gjr;
            }

            public Object getGzfzr() {
                return gzfzr;
            }

            public void setGzfzr(Object gzfzr) {
                this.gzfzr = gzfzr;
            }

            public Object getGzqfr() {
                return gzqfr;
            }

            public void setGzqfr(Object gzqfr) {
                this.gzqfr = gzqfr;
            }

            public Object getGzxkr() {
                return gzxkr;
            }

            public void setGzxkr(Object gzxkr) {
                this.gzxkr = gzxkr;
            }

            public Object getHxgzfzr() {
                return hxgzfzr;
            }

            public void setHxgzfzr(Object hxgzfzr) {
                this.hxgzfzr = hxgzfzr;
            }

            /**
             * Returns the id exactly as stored, including an empty or blank string if one was set.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public Object getIdCard() {
                return idCard;
            }

            public void setIdCard(Object idCard) {
                this.idCard = idCard;
            }

            public Object getIdentification() {
                return identification;
            }

            public void setIdentification(Object identification) {
                this.identification = identification;
            }

            /**
             * Returns the text flag as stored; null, empty and any other text all pass through
             * unchanged.
             */
            public String getIsFirst() {
                return isFirst;
            }

            public void setIsFirst(String isFirst) {
                this.isFirst = isFirst;
            }

            public Object getIsImportant() {
                return isImportant;
            }

            public void setIsImportant(Object isImportant) {
                this.isImportant = isImportant;
            }

            public String getIsOut() {
                return isOut;
            }

            public void setIsOut(String isOut) {
                this.isOut = isOut;
            }

            /**
             * Returns the stored Object as is; test its type before casting.
             */
            public Object getIsonline() {
                return isonline;
            }

            public void setIsonline(Object isonline) {
                this.isonline = isonline;
            }

            public Object getJobName() {
                return jobName;
            }

            public void setJobName(Object jobName) {
                this.jobName = jobName;
            }

            public long getLastLoginTime() {
                return lastLoginTime;
            }

            public void setLastLoginTime(long lastLoginTime) {
                this.lastLoginTime = lastLoginTime;
            }

            public Object getLevel() {
                return level;
            }

            public void setLevel(Object level) {
                this.level = level;
            }

            public String getMajor() {
                return major;
            }

            public void setMajor(String major) {
                this.major = major;
            }

            public Object getMobile() {
                return mobile;
            }

            public void setMobile(Object mobile) {
                this.mobile = mobile;
            }

            public Object getMxVirtualId() {
                return mxVirtualId;
            }

            public void setMxVirtualId(Object mxVirtualId) {
                this.mxVirtualId = mxVirtualId;
            }

            public Object getMz() {
                return mz;
            }

            public void setMz(Object mz) {
                this.mz = mz;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPersonInChange() {
                return personInChange;
            }

            public void setPersonInChange(String personInChange) {
                this.personInChange = personInChange;
            }

            public String getPersonInSafty() {
                return personInSafty;
            }

            public void setPersonInSafty(String personInSafty) {
                this.personInSafty = personInSafty;
            }

            public String getPersonInSign() {
                return personInSign;
            }

            public void setPersonInSign(String personInSign) {
                this.personInSign = personInSign;
            }

            /**
             * phone is a String while mobile is Object, so getPhone returns text directly and
             * getMobile needs a type check.
             */
            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public Object getPositionDate() {
                return positionDate;
            }

            public void setPositionDate(Object positionDate) {
                this.positionDate = positionDate;
            }

            public Object getProfessional() {
                return professional;
            }

            public void setProfessional(Object professional) {
                this.professional = professional;
            }

            public Object getRoleName() {
                return roleName;
            }

            public void setRoleName(Object roleName) {
                this.roleName = roleName;
            }

            public Object getRoom() {
                return room;
            }

            public void setRoom(Object room) {
                this.room = room;
            }

            public Object getRoomId() {
                return roomId;
            }

            public void setRoomId(Object roomId) {
                this.roomId = roomId;
            }

            public Object getRylx() {
                return rylx;
            }

            public void setRylx(Object rylx) {
                this.rylx = rylx;
            }

            public Object getSafeInfo() {
                return safeInfo;
            }

            public void setSafeInfo(Object safeInfo) {
                this.safeInfo = safeInfo;
            }

            public Object getSex() {
                return sex;
            }

            public void setSex(Object sex) {
                this.sex = sex;
            }

            public Object getSgzyr() {
                return sgzyr;
            }

            public void setSgzyr(Object sgzyr) {
                this.sgzyr = sgzyr;
            }

            public Object getShipinUserId() {
                return shipinUserId;
            }

            public void setShipinUserId(Object shipinUserId) {
                this.shipinUserId = shipinUserId;
            }

            public Object getStartWorkTime() {
                return startWorkTime;
            }

            public void setStartWorkTime(Object startWorkTime) {
                this.startWorkTime = startWorkTime;
            }

            /**
             * Returns this person's own status, which is independent of the status held in
             * bzCompany.
             */
            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public Object getThreePerson() {
                return threePerson;
            }

            public void setThreePerson(Object threePerson) {
                this.threePerson = threePerson;
            }

            public Object getTitle() {
                return title;
            }

            public void setTitle(Object title) {
                this.title = title;
            }

            public Object getTzzyr() {
                return tzzyr;
            }

            public void setTzzyr(Object tzzyr) {
                this.tzzyr = tzzyr;
            }

            public String getUserAccount() {
                return userAccount;
            }

            public void setUserAccount(String userAccount) {
                this.userAccount = userAccount;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            /**
             * Returns the person's own score; the company score is read separately through
             * getBzCompany().getViolationScore().
             */
            public double getViolationScore() {
                return violationScore;
            }

            public void setViolationScore(double violationScore) {
                this.violationScore = violationScore;
            }

            public Object getWbChick() {
                return wbChick;
            }

            public void setWbChick(Object wbChick) {
                this.wbChick = wbChick;
            }

            public Object getWbChickTime() {
                return wbChickTime;
            }

            public void setWbChickTime(Object wbChickTime) {
                this.wbChickTime = wbChickTime;
            }

            public Object getWbStatus() {
                return wbStatus;
            }

            public void setWbStatus(Object wbStatus) {
                this.wbStatus = wbStatus;
            }

            public Object getWorkDate() {
                return workDate;
            }

            public void setWorkDate(Object workDate) {
                this.workDate = workDate;
            }

            public Object getWorkTeam() {
                return workTeam;
            }

            public void setWorkTeam(Object workTeam) {
                this.workTeam = workTeam;
            }

            public Object getWorkTeamId() {
                return workTeamId;
            }

            public void setWorkTeamId(Object workTeamId) {
                this.workTeamId = workTeamId;
            }

            public Object getZyry() {
                return zyry;
            }

            public void setZyry(Object zyry) {
                this.zyry = zyry;
            }

            public Object getZyryLx() {
                return zyryLx;
            }

            public void setZyryLx(Object zyryLx) {
                this.zyryLx = zyryLx;
            }

            /**
             * Static nested company record attached to a person through bzCompany. It repeats
             * several ContentBean names (id, name, createDate, createrId, status, idCard,
             * mxVirtualId, violationScore), but each is its own field, and setting one on the
             * company never changes the person's copy.
             */
            public static class BzCompanyBean implements Serializable{

                public Object address;
                /**
                 * availableType, isDel, number, order, status, type and unitType are primitive
                 * ints, so each reads 0 when never set, and 0 cannot be told apart from an
                 * explicit zero.
                 */
                public int availableType;
                public Object bbCode;
                public Object bsCom;
                public Object bsDept;
                public Object businessLicense;
                public Object businessLimitDate;
                /**
                 * Typed Object, so whatever object was stored comes back unchanged and must be
                 * type-checked before use.
                 */
                public Object children;
                public long createDate;
                public String createrId;
                public Object des;
                public Object dtype;
                public Object foundDate;
                public Object gjrNum;
                public String id;
                public Object idCard;
                public Object idCardPic;
                /**
                 * A numeric int, whereas the person-level flags isFirst and isOut are Strings, so
                 * code that handles both must compare them differently.
                 */
                public int isDel;
                public Object legalRepresentative;
                public Object licenseCode;
                public Object licenseName;
                public Object mxVirtualId;
                public String name;
                public int number;
                public int order;
                public Object organizationalCode;
                public Object parentDept;
                /**
                 * parentId is a String while parentDept is Object, so only the id can be read as
                 * text without a cast.
                 */
                public String parentId;
                public Object periodValidity;
                public Object registeredCapital;
                public int status;
                public Object telephone;
                public int type;
                public int unitType;
                /**
                 * Separate from ContentBean.violationScore, with the same double rounding
                 * behaviour.
                 */
                public double violationScore;

                /**
                 * As in ContentBean, each accessor in this class reads or writes its field
                 * directly, without checks or copies.
                 */
                public Object getAddress() {
                    return address;
                }

                public void setAddress(Object address) {
                    this.address = address;
                }

                public int getAvailableType() {
                    return availableType;
                }

                public void setAvailableType(int availableType) {
                    this.availableType = availableType;
                }

                public Object getBbCode() {
                    return bbCode;
                }

                public void setBbCode(Object bbCode) {
                    this.bbCode = bbCode;
                }

                public Object getBsCom() {
                    return bsCom;
                }

                public void setBsCom(Object bsCom) {
                    this.bsCom = bsCom;
                }

                public Object getBsDept() {
                    return bsDept;
                }

                public void setBsDept(Object bsDept) {
                    this.bsDept = bsDept;
                }

                public Object getBusinessLicense() {
                    return businessLicense;
                }

                public void setBusinessLicense(Object businessLicense) {
                    this.businessLicense = businessLicense;
                }

                public Object getBusinessLimitDate() {
                    return businessLimitDate;
                }

                public void setBusinessLimitDate(Object businessLimitDate) {
                    this.businessLimitDate = businessLimitDate;
                }

                /**
                 * Returns the stored object as is; no element type is known here.
                 */
                public Object getChildren() {
                    return children;
                }

                public void setChildren(Object children) {
                    this.children = children;
                }

                /**
                 * Returns the company's own createDate, which is unrelated to the person's
                 * createDate.
                 */
                public long getCreateDate() {
                    return createDate;
                }

                public void setCreateDate(long createDate) {
                    this.createDate = createDate;
                }

                public String getCreaterId() {
                    return createrId;
                }

                public void setCreaterId(String createrId) {
                    this.createrId = createrId;
                }

                public Object getDes() {
                    return des;
                }

                public void setDes(Object des) {
                    this.des = des;
                }

                public Object getDtype() {
                    return dtype;
                }

                public void setDtype(Object dtype) {
                    this.dtype = dtype;
                }

                public Object getFoundDate() {
                    return foundDate;
                }

                public void setFoundDate(Object foundDate) {
                    this.foundDate = foundDate;
                }

                public Object getGjrNum() {
                    return gjrNum;
                }

                public void setGjrNum(Object gjrNum) {
                    this.gjrNum = gjrNum;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public Object getIdCard() {
                    return idCard;
                }

                public void setIdCard(Object idCard) {
                    this.idCard = idCard;
                }

                public Object getIdCardPic() {
                    return idCardPic;
                }

                public void setIdCardPic(Object idCardPic) {
                    this.idCardPic = idCardPic;
                }

                /**
                 * Returns 0 when isDel was never set.
                 */
                public int getIsDel() {
                    return isDel;
                }

                public void setIsDel(int isDel) {
                    this.isDel = isDel;
                }

                public Object getLegalRepresentative() {
                    return legalRepresentative;
                }

                public void setLegalRepresentative(Object legalRepresentative) {
                    this.legalRepresentative = legalRepresentative;
                }

                public Object getLicenseCode() {
                    return licenseCode;
                }

                public void setLicenseCode(Object licenseCode) {
                    this.licenseCode = licenseCode;
                }

                public Object getLicenseName() {
                    return licenseName;
                }

                public void setLicenseName(Object licenseName) {
                    this.licenseName = licenseName;
                }

                public Object getMxVirtualId() {
                    return mxVirtualId;
                }

                public void setMxVirtualId(Object mxVirtualId) {
                    this.mxVirtualId = mxVirtualId;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getNumber() {
                    return number;
                }

                public void setNumber(int number) {
                    this.number = number;
                }

                public int getOrder() {
                    return order;
                }

                public void setOrder(int order) {
                    this.order = order;
                }

                public Object getOrganizationalCode() {
                    return organizationalCode;
                }

                public void setOrganizationalCode(Object organizationalCode) {
                    this.organizationalCode = organizationalCode;
                }

                public Object getParentDept() {
                    return parentDept;
                }

                public void setParentDept(Object parentDept) {
                    this.parentDept = parentDept;
                }

                public String getParentId() {
                    return parentId;
                }

                public void setParentId(String parentId) {
                    this.parentId = parentId;
                }

                public Object getPeriodValidity() {
                    return periodValidity;
                }

                public void setPeriodValidity(Object periodValidity) {
                    this.periodValidity = periodValidity;
                }

                public Object getRegisteredCapital() {
                    return registeredCapital;
                }

                public void setRegisteredCapital(Object registeredCapital) {
                    this.registeredCapital = registeredCapital;
                }

                /**
                 * Returns the company's status, 0 by default, never the person's status.
                 */
                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public Object getTelephone() {
                    return telephone;
                }

                public void setTelephone(Object telephone) {
                    this.telephone = telephone;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public int getUnitType() {
                    return unitType;
                }

                public void setUnitType(int unitType) {
                    this.unitType = unitType;
                }

                /**
                 * Reads the company's own score; changing it leaves every person record's score as
                 * it was.
                 */
                public double getViolationScore() {
                    return violationScore;
                }

                public void setViolationScore(double violationScore) {
                    this.violationScore = violationScore;
                }
            }
        }
    }
}
