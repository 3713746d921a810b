/*
 * The outer class has no members of its own; only the nested ResultValueBean holds data, one
 * person with id, name and a disabled flag.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;

/**
 * 人员列表 (common/treeFz): the response's items are ResultValueBean.
 */
public class PersonalListBean implements Serializable {

    public static class ResultValueBean implements Serializable {

        public String id;
        public String name;
        /**不可选**/
        public boolean chkDisabled;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * A primitive boolean defaults to false, so an entry is selectable unless the flag was
         * set.
         */
        public boolean isChkDisabled() {
            return chkDisabled;
        }
    }
}
