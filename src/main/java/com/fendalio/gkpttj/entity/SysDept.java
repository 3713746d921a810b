/*
 * Holds one organization record: its id and parent id, registration, license and legal-person
 * details, status and display fields, plus in-memory links (child, parentTemp, parentDept, dtype)
 * for building a tree. Equality, hashing and toString all read the same 24 stored columns and
 * ignore the in-memory links and the extra fields declared after dtype. Names have every
 * "00:00:00" removed both when set and when read. All fields are public, so direct writes skip the
 * setters.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * 组织机构
 *
 */
public class SysDept implements Serializable {

    /**
     * Static and not final, so one value is shared by every instance and any write changes it for
     * all of them. getName and setName use their own literal, not this field, so changing it does
     * not change what they strip.
     */
    public static  String time = "00:00:00";
    public static  String timeAfter = "";



    //主键
    public String id;

    //父ID
    public String parentId;

    //名称
    public String name;

    //机构代码
    public String organizationalCode;

    //人数
    public Integer number;

    //地址
    public String address;

    //成立日期
    public Date foundDate;

    //注册资本
    public BigDecimal registeredCapital;

    //营业期限
    public Date businessLimitDate;

    //营业执照
    public String businessLicense;

    //联系电话
    public String telephone;

    //法人姓名
    public String legalRepresentative;

    //身份证
    public String idCard;

    //发证机关
    public String licenseName;

    //许可证编号
    public String licenseCode;

    //许可证有效期
    public Date periodValidity;

    //系统号
    public String mxVirtualId;


    //创建人ID
    public String createrId;

    //创建时间
    public Date createDate;

    //状态
    public Integer status;

    //身份证照片
    public String idCardPic;

    //单位类型
    public Integer type;

    //描述
    public String des;

    //排序
    public Integer order;


    //类型
    public Integer unitType;

    //子节点
    public List<SysDept> child;

    //暂存父类
    public SysDept parentTemp;

    //父类
    public SysDept parentDept;


    //业户类型
    public Dictionary dtype;

    /**
     * violationScore, availableType and gjrNum, like unitType and the link fields above, are left
     * out of equals, hashCode and toString. Two departments that differ only in these fields
     * compare equal.
     */
    public Double violationScore;

    public Integer availableType;

    public Integer gjrNum;

    /**
     * Leaves every instance field null. The static fields are not touched.
     */
    public SysDept() {

    }


    /**
     * Sets only id. Two objects built this way with the same id are equal only while all the other
     * 23 compared fields are still null on both.
     */
    public SysDept(String id) {
        this.id = id;
    }

    /**
     * Compares the 24 stored columns with Objects.equals, so a pair of nulls counts as equal.
     * BigDecimal.equals is scale-sensitive, so a registeredCapital of 1.0 differs from 1.00.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // An exact class check rather than instanceof, so an instance of a subclass is never equal
        // to a plain SysDept.
        if (o == null || SysDept.class != o.getClass()) {
            return false;
        }
        SysDept sysDept = (SysDept) o;
        return Objects.equals(id, sysDept.id) &&
                Objects.equals(parentId, sysDept.parentId) &&
                Objects.equals(name, sysDept.name) &&
                Objects.equals(organizationalCode, sysDept.organizationalCode) &&
                Objects.equals(number, sysDept.number) &&
                Objects.equals(address, sysDept.address) &&
                Objects.equals(foundDate, sysDept.foundDate) &&
                Objects.equals(registeredCapital, sysDept.registeredCapital) &&
                Objects.equals(businessLimitDate, sysDept.businessLimitDate) &&
                Objects.equals(businessLicense, sysDept.businessLicense) &&
                Objects.equals(telephone, sysDept.telephone) &&
                Objects.equals(legalRepresentative, sysDept.legalRepresentative) &&
                Objects.equals(idCard, sysDept.idCard) &&
                Objects.equals(licenseName, sysDept.licenseName) &&
                Objects.equals(licenseCode, sysDept.licenseCode) &&
                Objects.equals(periodValidity, sysDept.periodValidity) &&
                Objects.equals(createrId, sysDept.createrId) &&
                Objects.equals(createDate, sysDept.createDate) &&
                Objects.equals(status, sysDept.status) &&
                Objects.equals(idCardPic, sysDept.idCardPic) &&
                Objects.equals(type, sysDept.type) &&
                Objects.equals(des, sysDept.des) &&
                Objects.equals(order, sysDept.order) &&
                Objects.equals(mxVirtualId, sysDept.mxVirtualId);
    }

    public String getAddress() {
        return address;
    }

    public Integer getAvailableType() {
        return availableType;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public Date getBusinessLimitDate() {
        return businessLimitDate;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this node's
     * children.
     */
    public List<SysDept> getChild() {
        return child;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public String getCreaterId() {
        return createrId;
    }

    public String getDes() {
        return des;
    }

    public Dictionary getDtype() {
        return dtype;
    }

    public Date getFoundDate() {
        return foundDate;
    }

    public Integer getGjrNum() {
        return gjrNum;
    }

    public String getId() {
        return id;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getIdCardPic() {
        return idCardPic;
    }

    public String getLegalRepresentative() {
        return legalRepresentative;
    }

    public String getLicenseCode() {
        return licenseCode;
    }

    public String getLicenseName() {
        return licenseName;
    }

    public String getMxVirtualId() {
        return mxVirtualId;
    }

    /**
     * Strips on read as well because the public field can be written without setName. For example,
     * a name set directly to "Dept 00:00:00" reads back as "Dept " with the trailing space kept.
     * equals, hashCode and toString still use the raw field.
     */
    public String getName() {
        return name == null ? null : name.replace("00:00:00","");
    }

    public Integer getNumber() {
        return number;
    }

    public Integer getOrder() {
        return order;
    }

    public String getOrganizationalCode() {
        return organizationalCode;
    }

    public SysDept getParentDept() {
        return parentDept;
    }

    public String getParentId() {
        return parentId;
    }

    public SysDept getParentTemp() {
        return parentTemp;
    }

    public Date getPeriodValidity() {
        return periodValidity;
    }

    public BigDecimal getRegisteredCapital() {
        return registeredCapital;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTelephone() {
        return telephone;
    }

    public Integer getType() {
        return type;
    }

    public Integer getUnitType() {
        return unitType;
    }

    public Double getViolationScore() {
        return violationScore;
    }

    /**
     * Hashes the same 24 fields that equals compares, keeping the two consistent. Changing any of
     * them after the object is put in a HashSet or used as a HashMap key leaves it under its old
     * hash, so it can no longer be found there.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, parentId, name, organizationalCode, number, address, foundDate, registeredCapital, businessLimitDate, businessLicense, telephone, legalRepresentative, idCard, licenseName, licenseCode, periodValidity, createrId, createDate, status, idCardPic, type, des, order, mxVirtualId);
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAvailableType(Integer availableType) {
        this.availableType = availableType;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public void setBusinessLimitDate(Date businessLimitDate) {
        this.businessLimitDate = businessLimitDate;
    }

    /**
     * Stores the caller's list as given, with no copy and no null check.
     */
    public void setChild(List<SysDept> child) {
        this.child = child;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setCreaterId(String createrId) {
        this.createrId = createrId;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setDtype(Dictionary dtype) {
        this.dtype = dtype;
    }

    public void setFoundDate(Date foundDate) {
        this.foundDate = foundDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIdCardPic(String idCardPic) {
        this.idCardPic = idCardPic;
    }

    public void setLegalRepresentative(String legalRepresentative) {
        this.legalRepresentative = legalRepresentative;
    }

    public void setLicenseCode(String licenseCode) {
        this.licenseCode = licenseCode;
    }

    public void setLicenseName(String licenseName) {
        this.licenseName = licenseName;
    }

    public void setMxVirtualId(String mxVirtualId) {
        this.mxVirtualId = mxVirtualId;
    }

    /**
     * Removes every "00:00:00" before storing and keeps null as null. For example, "A 00:00:00 B"
     * is stored as "A  B" with both spaces kept.
     */
    public void setName(String name) {
        this.name = name == null ? null : name.replace("00:00:00","");
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public void setOrganizationalCode(String organizationalCode) {
        this.organizationalCode = organizationalCode;
    }

    public void setParentDept(SysDept parentDept) {
        this.parentDept = parentDept;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setParentTemp(SysDept parentTemp) {
        this.parentTemp = parentTemp;
    }

    public void setPeriodValidity(Date periodValidity) {
        this.periodValidity = periodValidity;
    }

    public void setRegisteredCapital(BigDecimal registeredCapital) {
        this.registeredCapital = registeredCapital;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUnitType(Integer unitType) {
        this.unitType = unitType;
    }

    public void setViolationScore(Double violationScore) {
        this.violationScore = violationScore;
    }

    /**
     * Prints the raw fields, so a name written directly can still show "00:00:00". child,
     * parentTemp and parentDept are not printed, so a node whose parent lists it as a child does
     * not recurse.
     */
    @Override
    public String toString() {
        return "SysDept{" +
                "id='" + id + '\'' +
                ", parentId='" + parentId + '\'' +
                ", name='" + name + '\'' +
                ", organizationalCode='" + organizationalCode + '\'' +
                ", number=" + number +
                ", address='" + address + '\'' +
                ", foundDate=" + foundDate +
                ", registeredCapital=" + registeredCapital +
                ", businessLimitDate=" + businessLimitDate +
                ", businessLicense='" + businessLicense + '\'' +
                ", telephone='" + telephone + '\'' +
                ", legalRepresentative='" + legalRepresentative + '\'' +
                ", idCard='" + idCard + '\'' +
                ", licenseName='" + licenseName + '\'' +
                ", licenseCode='" + licenseCode + '\'' +
                ", periodValidity=" + periodValidity +
                ", createrId='" + createrId + '\'' +
                ", createDate=" + createDate +
                ", status=" + status +
                ", idCardPic='" + idCardPic + '\'' +
                ", type=" + type +
                ", des='" + des + '\'' +
                ", order=" + order +
                ", mxVirtualId='" + mxVirtualId + '\'' +
                '}';
    }
}
