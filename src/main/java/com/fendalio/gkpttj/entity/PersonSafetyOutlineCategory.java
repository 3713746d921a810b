package com.fendalio.gkpttj.entity;

import java.io.Serializable;

/**
 * 安全检查大纲类别: title is shown, name is the catalog code the duty list is queried by.
 */
public class PersonSafetyOutlineCategory implements Serializable {

    public String title;
    public String name;

    public PersonSafetyOutlineCategory(String title, String name) {
        this.title = title;
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }
}
