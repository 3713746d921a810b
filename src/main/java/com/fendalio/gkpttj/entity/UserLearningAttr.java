/*
 * One training attachment: an id, a file name and a url, with getters only for the name and url.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;

/**
 * 培训附件
 */
public class UserLearningAttr implements Serializable {

    public String id;
    public String fileName;
    public String url;

    public String getFileName() {
        return fileName;
    }

    public String getUrl() {
        return url;
    }
}
