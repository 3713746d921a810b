/*
 * A confirmation form: the id of the record being decided on, and the decision as a string code.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;

/**
 * 确认表单
 */
public class ConfirmForm implements Serializable {

    public String id;
    /**"1" = agree, "0" = reject**/
    public String condition;

    public void setId(String id) {
        this.id = id;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }
}
