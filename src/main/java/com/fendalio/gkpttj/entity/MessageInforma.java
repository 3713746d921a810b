/*
 * Holds one notification message (消息通知): role, type, name, content and link, read status, two
 * remark fields, a content type, a creation time, and the sending and receiving SysUser. Every
 * field is public with plain accessors and no validation. equals is inherited from Object and
 * hashCode defers to Object's, so instances are compared by identity only.
 */
package com.fendalio.gkpttj.entity;

import java.util.Date;

/**
 * 消息通知
 *
 */
public class MessageInforma {

    /**
     * Plain String id with no format check; stays null until set.
     */
    public String id;

    // 角色id
    public String roleId;

    //消息类型
    public String msgType;

    //消息名称
    public String msgName;

    //消息内容
    public String msgContent;

    //消息Url
    public String msgUrl;

    //发送时间
    public String taskStartTime;

    //阅读/未阅读
    public String msgStatus;

    //待审阅Id
    public String remark1;

    //待审批状态
    public String remark2;

    // 内容类型id
    public String contentType;

    //创建时间
    public Date createtime;

    /**
     * Sender and receiver are held as whole SysUser objects rather than ids, so either may be null
     * when unset.
     */
    public SysUser addressUser;    // 发送者信息

    public SysUser user;        // 接收者信息

    public SysUser getAddressUser() {
        return addressUser;
    }

    public String getContentType() {
        return contentType;
    }

    public Date getCreatetime() {
        return createtime;
    }

    public String getId() {
        return id;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public String getMsgName() {
        return msgName;
    }

    public String getMsgStatus() {
        return msgStatus;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getMsgUrl() {
        return msgUrl;
    }

    public String getRemark1() {
        return remark1;
    }

    public String getRemark2() {
        return remark2;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getTaskStartTime() {
        return taskStartTime;
    }

    public SysUser getUser() {
        return user;
    }

    /**
     * Returns Object's identity hash, which matches the inherited identity equals: two instances
     * with identical field values still count as distinct keys in a HashMap or HashSet.
     */
    @Override
    public int hashCode() {
        return super.hashCode();
    }

    public void setAddressUser(SysUser addressUser) {
        this.addressUser = addressUser;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setCreatetime(Date createtime) {
        this.createtime = createtime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public void setMsgName(String msgName) {
        this.msgName = msgName;
    }

    public void setMsgStatus(String msgStatus) {
        this.msgStatus = msgStatus;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setMsgUrl(String msgUrl) {
        this.msgUrl = msgUrl;
    }

    public void setRemark1(String remark1) {
        this.remark1 = remark1;
    }

    public void setRemark2(String remark2) {
        this.remark2 = remark2;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    /**
     * taskStartTime is stored as a String, unlike createtime which is a Date, so no date parsing
     * or check happens here.
     */
    public void setTaskStartTime(String taskStartTime) {
        this.taskStartTime = taskStartTime;
    }

    public void setUser(SysUser user) {
        this.user = user;
    }
}
