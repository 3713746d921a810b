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
    public SysDept sysDept;
    /**附件**/
    public List<DeptCredentialAttr> deptCredentialAttrs;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Date getLifeDate() {
        return lifeDate;
    }

    public void setLifeDate(Date lifeDate) {
        this.lifeDate = lifeDate;
    }

    public SysDept getSysDept() {
        return sysDept;
    }

    public void setSysDept(SysDept sysDept) {
        this.sysDept = sysDept;
    }

    public List<DeptCredentialAttr> getDeptCredentialAttrs() {
        return deptCredentialAttrs;
    }

    public void setDeptCredentialAttrs(List<DeptCredentialAttr> deptCredentialAttrs) {
        this.deptCredentialAttrs = deptCredentialAttrs;
    }
}
