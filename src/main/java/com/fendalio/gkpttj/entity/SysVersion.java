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

    public String getUrl() {
        return url;
    }
}
