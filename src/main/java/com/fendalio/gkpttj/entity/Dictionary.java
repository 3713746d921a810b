/*
 * A dictionary item that links into a tree both upward by parentId and downward by its child list,
 * while tempParent gives an object link for walking up.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 字典项. Items of one type form a tree through parentId.
 */
public class Dictionary implements Serializable {

    /**主键id**/
    public String id;
    /**名称**/
    public String name;
    /**编码**/
    public String code;
    /**上级id**/
    public String parentId;
    /**下级**/
    public List<Dictionary> child;
    /**上级 (client side, not sent)**/
    public transient Dictionary tempParent;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * code has a setter but no getter, so it is read through the public field.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getParentId() {
        return parentId;
    }

    /**
     * Returns the list itself, so changes made through it change this node's children.
     */
    public List<Dictionary> getChild() {
        return child;
    }

    public void setChild(List<Dictionary> child) {
        this.child = child;
    }

    /**
     * Because the field is transient, Java serialization skips it, and it is null on a
     * deserialized copy until set again.
     */
    public Dictionary getTempParent() {
        return tempParent;
    }

    public void setTempParent(Dictionary tempParent) {
        this.tempParent = tempParent;
    }
}
