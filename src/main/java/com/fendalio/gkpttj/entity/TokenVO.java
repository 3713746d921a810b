package com.fendalio.gkpttj.entity;

import java.io.Serializable;

/**
 * 登录结果
 */
public class TokenVO implements Serializable {

    public String token;
    /**权限, comma separated**/
    public String authority;
    /**"1" = first login, the password must be changed**/
    public String isFirst;
    public String id;
    public String username;
    public String name;
    public String avatar;
    public String companyId;
    public String companyName;
    public String deptId;
    public String deptName;
    /**视频平台用户id**/
    public String shipinUserId;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAuthority() {
        return authority;
    }

    public void setAuthority(String authority) {
        this.authority = authority;
    }

    public String getIsFirst() {
        return isFirst;
    }

    public void setIsFirst(String isFirst) {
        this.isFirst = isFirst;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getShipinUserId() {
        return shipinUserId;
    }

    public void setShipinUserId(String shipinUserId) {
        this.shipinUserId = shipinUserId;
    }
}
