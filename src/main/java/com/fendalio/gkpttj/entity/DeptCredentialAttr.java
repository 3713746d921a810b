/*
 * One attachment of a unit credential, with an id and a url; only the url has a getter.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;

/**
 * 单位资质附件
 */
public class DeptCredentialAttr implements Serializable {

    public String id;
    public String url;

    public String getUrl() {
        return url;
    }
}
