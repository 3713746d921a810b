/*
 * Risk counts of day plans: ResultValueBean holds the high and low totals and three lists of
 * per-department counts. DeptMapBean entries carry a level string and have setters, while
 * HighdeptMpBean and LowdeptMpBean share the same id, name and value shape, without a level and
 * with getters only.
 */
package com.fendalio.gkpttj.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 日计划风险统计 (the response value is ResultValueBean).
 */
public class PlanCountBean implements Serializable {

    /**
     * The totals are Integer, so a missing value stays null, and unboxing a null into int throws
     * NullPointerException.
     */
    public static class ResultValueBean implements Serializable {

        /**高风险数**/
        public Integer high;
        /**低风险数**/
        public Integer low;
        /**
         * One list that mixes both levels; each entry's level field tells them apart.
         */
        public List<DeptMapBean> deptMap;
        /**
         * Separate lists for the two levels, and their entries carry no level field of their own.
         */
        public List<HighdeptMpBean> highdeptMp;
        public List<LowdeptMpBean> lowdeptMp;

        public Integer getHigh() {
            return high;
        }

        public Integer getLow() {
            return low;
        }

        public List<DeptMapBean> getDeptMap() {
            return deptMap;
        }

        public List<HighdeptMpBean> getHighdeptMp() {
            return highdeptMp;
        }

        public List<LowdeptMpBean> getLowdeptMp() {
            return lowdeptMp;
        }

        /**
         * The only one of the three entry types with setters, so it alone can be filled or edited
         * through methods.
         */
        public static class DeptMapBean implements Serializable {

            public String id;
            public String name;
            public Integer val;
            /**"high" or "low"**/
            public String level;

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
             * val may be null, so code that sums the values must check each one before unboxing.
             */
            public Integer getVal() {
                return val;
            }

            public void setVal(Integer val) {
                this.val = val;
            }

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }
        }

        /**
         * Has the same id, name and val as DeptMapBean but no level and no setters; its fields are
         * still writable because they are public.
         */
        public static class HighdeptMpBean implements Serializable {

            public String id;
            public String name;
            public Integer val;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public Integer getVal() {
                return val;
            }
        }

        public static class LowdeptMpBean implements Serializable {

            public String id;
            public String name;
            public Integer val;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public Integer getVal() {
                return val;
            }
        }
    }
}
