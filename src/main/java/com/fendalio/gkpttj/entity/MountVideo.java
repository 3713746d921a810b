/*
 * A node in a tree of video devices that can be mounted, holding id, name, online flag and
 * children, plus a parent link.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 可挂接的视频设备树
 */
public class MountVideo implements Serializable {

    public String id;
    public String name;
    /**在线状态, "1" = online**/
    public String online;
    /**
     * Children nest to any depth, and the list is null until assigned.
     */
    public List<MountVideo> children;
    /**上级 (client side, not sent)**/
    public transient MountVideo tempParent;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOnline() {
        return online;
    }

    public List<MountVideo> getChildren() {
        return children;
    }

    /**
     * Transient, so it is null after Java deserialization until setTempParent is called again.
     */
    public MountVideo getTempParent() {
        return tempParent;
    }

    public void setTempParent(MountVideo tempParent) {
        this.tempParent = tempParent;
    }
}
