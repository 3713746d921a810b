/*
 * Carries the values a client sends to create, edit or page through check items. Plan day and
 * outline content arrive as string ids, violating users as one comma-separated string, and
 * attachment paths in two forms. page and limit start at 1 and 20 when a caller does not set them.
 * The class does no validation and has no equals or hashCode of its own, so instances compare by
 * reference.
 */
package com.fendalio.gkpttj.entity;

import java.util.Date;
import java.util.List;

public class CheckListForm {
    // ID | 修改时必填
    public String id;

    // planDayId | 检查日id
    public String planDayId;

    // 检查结果
    public String des;

    // 安全检查info
    public String personSafetyOutlineContentId;

    // 违规人员ids ,如：a,b,c
    public String illegalUserIds;

    /**
     * Integer, so it stays null when not supplied, unlike the int fields page and limit.
     */
    public Integer status;

    //1:人工检查;2:远程录入
    public Integer typeZg;

    // 登记人
    public SysUser createUser;

    // 修改人
    public SysUser updateUser;

    // 创建时间
    public Date createDate;

    // 更新时间
    public Date updateDate;

    // 检查附件前端使用
    public List<String> checkAttachmentPath;

    // 检查附件前端使用
    public String checkAttachmentPaths;

    // 起始页
    public int page = 1;

    // 每页条数
    public int limit = 20;

    /**
     * checkAttachmentPath and checkAttachmentPaths are independent fields; setting one leaves the
     * other unchanged.
     */
    public List<String> getCheckAttachmentPath() {
        return checkAttachmentPath;
    }

    public String getCheckAttachmentPaths() {
        return checkAttachmentPaths;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public SysUser getCreateUser() {
        return createUser;
    }

    public String getDes() {
        return des;
    }

    public String getId() {
        return id;
    }

    public String getIllegalUserIds() {
        return illegalUserIds;
    }

    public int getLimit() {
        return limit;
    }

    public int getPage() {
        return page;
    }

    public String getPersonSafetyOutlineContentId() {
        return personSafetyOutlineContentId;
    }

    public String getPlanDayId() {
        return planDayId;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getTypeZg() {
        return typeZg;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public SysUser getUpdateUser() {
        return updateUser;
    }

    public void setCheckAttachmentPath(List<String> checkAttachmentPath) {
        this.checkAttachmentPath = checkAttachmentPath;
    }

    public void setCheckAttachmentPaths(String checkAttachmentPaths) {
        this.checkAttachmentPaths = checkAttachmentPaths;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setCreateUser(SysUser createUser) {
        this.createUser = createUser;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIllegalUserIds(String illegalUserIds) {
        this.illegalUserIds = illegalUserIds;
    }

    /**
     * Accepts any int, including zero or negatives. The default of 20 applies only until this is
     * called.
     */
    public void setLimit(int limit) {
        this.limit = limit;
    }

    /**
     * Like setLimit, there is no lower bound: a page of 0 is stored as given.
     */
    public void setPage(int page) {
        this.page = page;
    }

    public void setPersonSafetyOutlineContentId(String personSafetyOutlineContentId) {
        this.personSafetyOutlineContentId = personSafetyOutlineContentId;
    }

    public void setPlanDayId(String planDayId) {
        this.planDayId = planDayId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTypeZg(Integer typeZg) {
        this.typeZg = typeZg;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    public void setUpdateUser(SysUser updateUser) {
        this.updateUser = updateUser;
    }
}
