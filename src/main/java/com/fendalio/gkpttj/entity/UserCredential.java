/*
 * A person's certificate with its name, number, type as a dictionary item, issuing office,
 * validity date and picture.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * 人员证书
 */
public class UserCredential implements Serializable {

    public String id;
    public String name;
    /**证书编号**/
    public String code;
    /**证书类别**/
    public Dictionary type;
    /**发证机关**/
    public String gainOffice;
    /**有效期**/
    public Date validityDate;
    /**证书图片**/
    public String pic;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    /**
     * Returns a whole Dictionary item, so the type's name is read through its getName.
     */
    public Dictionary getType() {
        return type;
    }

    public String getGainOffice() {
        return gainOffice;
    }

    public Date getValidityDate() {
        return validityDate;
    }

    public String getPic() {
        return pic;
    }

    /**
     * pic is the only field with a setter, so it alone can be replaced through a method.
     */
    public void setPic(String pic) {
        this.pic = pic;
    }
}
