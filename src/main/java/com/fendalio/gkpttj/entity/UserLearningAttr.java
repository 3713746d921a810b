package com.fendalio.gkpttj.entity;

import java.io.Serializable;

/**
 * 培训附件
 */
public class UserLearningAttr implements Serializable {

    public String id;
    public String fileName;
    public String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
