/*
 * One attachment of a rectified issue: an id and a url, with a getter only for the url.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;

/**
 * 整改问题附件
 */
public class RectifyQuestionAttr implements Serializable {

    public String id;
    public String url;

    public String getUrl() {
        return url;
    }
}
