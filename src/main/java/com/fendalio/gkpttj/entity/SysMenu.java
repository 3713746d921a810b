/*
 * One menu permission record, holding only its permission string behind a getter and setter.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;

/**
 * 菜单权限
 */
public class SysMenu implements Serializable {

    /**权限标识**/
    public String perms;

    public String getPerms() {
        return perms;
    }

    public void setPerms(String perms) {
        this.perms = perms;
    }
}
