package com.fendalio.gkpttj.entity;

import java.io.Serializable;

/**
 * 最新版本 (getConfigXml)
 */
public class SysVersion implements Serializable {

    /**versionCode**/
    public int version;
    /**apk path, relative to appApiUrl**/
    public String url;

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
