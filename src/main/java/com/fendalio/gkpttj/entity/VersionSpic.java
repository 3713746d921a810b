/*
 * A version note holding the version as text, its description and its creation date, read through
 * getters; the id has no accessor.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * 版本说明
 */
public class VersionSpic implements Serializable {

    public String id;
    public String versionStr;
    /**说明**/
    public String question;
    public Date createDate;

    public String getVersionStr() {
        return versionStr;
    }

    public String getQuestion() {
        return question;
    }

    public Date getCreateDate() {
        return createDate;
    }
}
