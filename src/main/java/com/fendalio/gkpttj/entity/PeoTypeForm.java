/*
 * A mutable query form that carries a name, a department id, a set of person-name strings and the
 * paging values page and limit. Every field is public, and most also have a getter and setter, so
 * a caller can fill it either by direct field access or through the accessors. The string fields
 * stay null until they are assigned, so a reader has to treat null as "not supplied". Nothing in
 * the class validates or combines its values; it only holds them for whatever code reads the form.
 */
package com.fendalio.gkpttj.entity;

import app.core.AppConfig;

public class PeoTypeForm {
    public String name;
    public String deptId;
    public String gzqfr;
    public String gzfzr;
    /**
     * Starts at 0 when the form is built, and setPage replaces it without a range check, so
     * negative values are stored as given.
     */
    public int page=0;
    /**
     * Copied from AppConfig.pageSize when each form is constructed, so later changes to that
     * setting do not affect existing forms. There is no getter or setter, so only direct field
     * access changes it.
     */
    public int limit= AppConfig.pageSize;

    /**
     * From here on, the string fields behave like the ones above: each is null by default, and all
     * except limit have a plain getter and setter.
     */
    public String sgzyr;
    public String zyry;
    public String hxgzfzr;
    public String tzzyr;

    public String dgdwr;
    public String gzxkr;

    public String aqdcr;
    public String gjr;

    public String getAqdcr() {
        return aqdcr;
    }

    public void setAqdcr(String aqdcr) {
        this.aqdcr = aqdcr;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getDgdwr() {
        return dgdwr;
    }

    public void setDgdwr(String dgdwr) {
        this.dgdwr = dgdwr;
    }

    public String getGjr() {
        return gjr;
    }

    public void setGjr(String gjr) {
        this.gjr = gjr;
    }

    public String getSgzyr() {
        return sgzyr;
    }

    public void setSgzyr(String sgzyr) {
        this.sgzyr = sgzyr;
    }

    public String getZyry() {
        return zyry;
    }

    public void setZyry(String zyry) {
        this.zyry = zyry;
    }

    public String getHxgzfzr() {
        return hxgzfzr;
    }

    public void setHxgzfzr(String hxgzfzr) {
        this.hxgzfzr = hxgzfzr;
    }

    public String getTzzyr() {
        return tzzyr;
    }

    public void setTzzyr(String tzzyr) {
        this.tzzyr = tzzyr;
    }

    public String getGzfzr() {
        return gzfzr;
    }

    public void setGzfzr(String gzfzr) {
        this.gzfzr = gzfzr;
    }

    public String getGzxkr() {
        return gzxkr;
    }

    public void setGzxkr(String gzxkr) {
        this.gzxkr = gzxkr;
    }

    public String getGzqfr() {
        return gzqfr;
    }

    public void setGzqfr(String gzqfr) {
        this.gzqfr = gzqfr;
    }

    public int getPage() {
        return page;
    }

    /**
     * Stores the value unchanged, so any bounds or offset arithmetic is left to the code that
     * reads page together with limit.
     */
    public void setPage(int page) {
        this.page = page;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
