/*
 * Holds one link row that pairs a role id with a menu id, with its own id and an mxVirtualId.
 * equals and hashCode use only id, menuId and roleId. setId normalizes null or all-whitespace ids
 * to null. It mirrors SysPositionRole, with menuId in place of positionId.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;
import java.util.Objects;

/**
 * 中间表
 *
 */
public class SysRoleMenu implements Serializable {


    public static final long serialVersionUID = -7768637914227571159L;

    public String id;

    public String roleId;

    public String menuId;

    public String mxVirtualId;

    public SysRoleMenu() {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // With the exact class check below, instances of subclasses never compare equal.
        if ((obj == null) || !(obj instanceof SysRoleMenu)) {
            return false;
        }

        if (SysRoleMenu.class != obj.getClass()) {
            return false;
        }

        final SysRoleMenu other = (SysRoleMenu) obj;
        // For each field, both null counts as equal; otherwise String.equals decides, and the
        // first mismatch returns false.
        if (this.id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!this.id.equals(other.id)) {
            return false;
        }

        if (this.menuId == null) {
            if (other.menuId != null) {
                return false;
            }
        } else if (!this.menuId.equals(other.menuId)) {
            return false;
        }

        if (this.roleId == null) {
            if (other.roleId != null) {
                return false;
            }
        } else if (!this.roleId.equals(other.roleId)) {
            return false;
        }

        return true;
    }


    public String getId() {
        return id;
    }

    public String getMenuId() {
        return menuId;
    }

    public String getMxVirtualId() {
        return mxVirtualId;
    }

    public String getRoleId() {
        return roleId;
    }

    /**
     * Hashes the same three fields equals checks. mxVirtualId does not affect either, so rows
     * differing only there are equal.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, menuId, roleId);
    }

    /**
     * Stores null for null or all-whitespace input. For example, "  " becomes null, while "m1 " is
     * kept as is with no trimming.
     */
    public void setId(String id) {
        this.id = (id == null) ? null : (id.trim().length() == 0) ? null : id;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public void setMxVirtualId(String mxVirtualId) {
        this.mxVirtualId = mxVirtualId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    /**
     * Prints id, menuId and roleId in that order; mxVirtualId is omitted.
     */
    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder(
                "SysRoleMenu [");
        builder.append("id=").append(id);
        builder.append(", menuId=").append(menuId);
        builder.append(", roleId=").append(roleId);
        builder.append("]");
        return builder.toString();
    }
}
