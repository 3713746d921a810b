/*
 * One attachment of a checked issue: an id and the url that the getter and setter expose.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;

/**
 * 检查问题附件
 */
public class CheckRecordQuestionAttr implements Serializable {

    public String id;
    public String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
