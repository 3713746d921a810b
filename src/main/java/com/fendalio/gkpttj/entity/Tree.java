/*
 * A tree node linked to its parent by pid and to its children by child, with parentTemp as an
 * object link upward.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 树节点 (common/tree, treeDept): a tree through pid.
 */
public class Tree implements Serializable {

    public String id;
    /**上级id**/
    public String pid;
    public String name;
    /**
     * null until assigned; setChild replaces the list reference rather than copying it.
     */
    public List<Tree> child;
    /**上级 (client side, not sent)**/
    public transient Tree parentTemp;

    public String getId() {
        return id;
    }

    public String getPid() {
        return pid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Tree> getChild() {
        return child;
    }

    public void setChild(List<Tree> child) {
        this.child = child;
    }

    /**
     * parentTemp is transient, so it is null after Java deserialization and must be set again
     * before walking up.
     */
    public Tree getParentTemp() {
        return parentTemp;
    }

    public void setParentTemp(Tree parentTemp) {
        this.parentTemp = parentTemp;
    }
}
