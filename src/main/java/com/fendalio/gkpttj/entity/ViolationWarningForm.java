/*
 * Carries filter fields (address, audit opinion, audit status, id, checkPer) together with paging
 * values, which default to page 1 and 15 per page. The setters accept any value without checks.
 */
package com.fendalio.gkpttj.entity;

/**
 * @Description 封装防违章提醒表单
 */
public class ViolationWarningForm {
    /**
     * 存留隐患地点
     */
    public String address;
    /**
     * 审核意见
     */
    public String auditOpinion;
    /**
     * 审核状态
     */
    public String auditStatus;
    /**
    *月度巡检计划ID
    */

    public String id;
    /**
     *巡检人员
     */
    public String checkPer;

    /**
     * Defaults to 1 when no page is set. setPage accepts zero or negative numbers as they are.
     */
    public int page=1;

    /**
     * Defaults to 15 per page. With the defaults, the first page covers items 1 to 15.
     */
    public int limit=15;


    public String getAddress() {
        return address;
    }

    public String getAuditOpinion() {
        return auditOpinion;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public String getCheckPer() {
        return checkPer;
    }


    public String getId() {
        return id;
    }

    public int getLimit() {
        return limit;
    }

    public int getPage() {
        return page;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAuditOpinion(String auditOpinion) {
        this.auditOpinion = auditOpinion;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setCheckPer(String checkPer) {
        this.checkPer = checkPer;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Performs no range check, so a limit of 0 or a negative limit is stored unchanged.
     */
    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
