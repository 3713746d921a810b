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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVersionStr() {
        return versionStr;
    }

    public void setVersionStr(String versionStr) {
        this.versionStr = versionStr;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }
}
