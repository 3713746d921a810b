/*
 * A unit's credential: name, code, expiry date, the owning department and its attachments, exposed
 * through getters only.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 单位资质
 */
public class DeptCredential implements Serializable {

    public String id;
    public String name;
    public String code;
    /**有效期**/
    public Date lifeDate;
    /**
     * The owning department as a whole object rather than an id.
     */
    public SysDept sysDept;
    /**附件**/
    public List<DeptCredentialAttr> deptCredentialAttrs;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    /**
     * Returns the stored Date, not a copy, so changing it changes this record.
     */
    public Date getLifeDate() {
        return lifeDate;
    }

    public SysDept getSysDept() {
        return sysDept;
    }

    public List<DeptCredentialAttr> getDeptCredentialAttrs() {
        return deptCredentialAttrs;
    }
}
