/*
 * A name and url pair for one list entry, with a getter and setter for each; both start null.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;

/**
 * 附件 (name and url) shown in a list
 */
public class GoodsBean implements Serializable {

    public String name;
    public String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
