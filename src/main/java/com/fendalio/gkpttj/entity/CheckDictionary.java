/*
 * Pairs two Dictionary values, one for company and one for dept, with only plain getters and
 * setters and no equality or hashing of its own.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;

public class CheckDictionary implements Serializable {
    public Dictionary company;

    public Dictionary dept;

    public Dictionary getCompany() {
        return company;
    }

    public Dictionary getDept() {
        return dept;
    }

    public void setCompany(Dictionary company) {
        this.company = company;
    }

    public void setDept(Dictionary dept) {
        this.dept = dept;
    }
}
