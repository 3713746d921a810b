package com.fendalio.gkpttj.entity;

import java.io.Serializable;

/**
 * 单位资质附件
 */
public class DeptCredentialAttr implements Serializable {

    public String id;
    public String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
