/*
 * Holds one display item with an id, text, an integer img, a type and badge text, where setBadge
 * shortens any badge longer than two characters to "99+".
 */
package com.fendalio.gkpttj.entity;

import android.text.TextUtils;

public class PlatformData {

    public Integer id;
    public String text;
    public Integer img;
    public Integer type;
    public String badge;

    public String getBadge() {
        return badge;
    }

    public void setBadge(String badge) {
        // Null and empty badges are stored unchanged; "42" is kept, while "100" or "abc" becomes
        // "99+", since only the length is checked, not the content.
        if(!TextUtils.isEmpty(badge) && (TextUtils.isEmpty(badge)
                || badge.length() > 2)){
            if(badge.length() > 2){
                badge = "99+";
            }
        }
        this.badge = badge;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getImg() {
        return img;
    }

    public void setImg(Integer img) {
        this.img = img;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
