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

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isChkDisabled() {
            return chkDisabled;
        }

        public void setChkDisabled(boolean chkDisabled) {
            this.chkDisabled = chkDisabled;
        }
    }
}
