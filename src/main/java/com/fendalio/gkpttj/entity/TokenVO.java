/*
 * A login result holding the session token, the authorities, a first-login flag and the user's
 * identity, company, department and video platform id, all as strings with getters only.
 */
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

    /**
     * There are no setters, so values are filled by assigning the public fields directly.
     */
    public String getToken() {
        return token;
    }

    /**
     * Splitting on commas gives the list, for example "a,b" yields the two entries a and b.
     */
    public String getAuthority() {
        return authority;
    }

    /**
     * This is a string, not a boolean, so the test is equals("1").
     */
    public String getIsFirst() {
        return isFirst;
    }

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getShipinUserId() {
        return shipinUserId;
    }
}
