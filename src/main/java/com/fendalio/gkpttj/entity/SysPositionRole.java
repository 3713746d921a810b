/*
 * Holds one link row that pairs a position id with a role id, with its own id and an mxVirtualId.
 * equals and hashCode look only at id, positionId and roleId. setId turns a null or all-whitespace
 * id into null, while the other setters store values as given.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;
import java.util.Objects;

/**
 * 中间表
 *
 */
public class SysPositionRole implements Serializable {

    public static final long serialVersionUID = -7768637914227571159L;

    public String id;

    public String positionId;

    public String roleId;

    public String mxVirtualId;

    public SysPositionRole() {
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Together with the exact class check below, only a plain SysPositionRole can match, never
        // a subclass.
        if ((obj == null) || !(obj instanceof SysPositionRole)) {
            return false;
        }

        if (SysPositionRole.class != obj.getClass()) {
            return false;
        }

        final SysPositionRole other = (SysPositionRole) obj;
        // Each of the three fields is compared by hand with the same rule: both null counts as
        // equal, and otherwise String.equals decides.
        if (this.id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!this.id.equals(other.id)) {
            return false;
        }

        if (this.positionId == null) {
            if (other.positionId != null) {
                return false;
            }
        } else if (!this.positionId.equals(other.positionId)) {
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

    public String getMxVirtualId() {
        return mxVirtualId;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getRoleId() {
        return roleId;
    }

    /**
     * Hashes the same three fields equals compares. mxVirtualId is left out, so two rows that
     * differ only there are equal and hash the same.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, positionId, roleId);
    }

    /**
     * Blank ids become null so an empty form value is stored as null. For example, "" and "   "
     * both give null, while " a " is stored untrimmed as " a ".
     */
    public void setId(String id) {
        this.id = (id == null) ? null : (id.trim().length() == 0) ? null : id;
    }

    public void setMxVirtualId(String mxVirtualId) {
        this.mxVirtualId = mxVirtualId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    /**
     * Prints id, positionId and roleId only; mxVirtualId is not shown.
     */
    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder(
                "SysPositionRole [");
        builder.append("id=").append(id);
        builder.append(", positionId=").append(positionId);
        builder.append(", roleId=").append(roleId);
        builder.append("]");
        return builder.toString();
    }
}
