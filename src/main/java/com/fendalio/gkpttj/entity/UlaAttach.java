/*
 * One exam attachment: an id, the file name to show and the url, with getters only for the last
 * two.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;

/**
 * 考试附件
 */
public class UlaAttach implements Serializable {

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
