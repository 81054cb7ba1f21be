/*
 * Models a category with a name, status and bookkeeping fields, plus one level of subcategories
 * held as a list of ChildrenBean. ChildrenBean repeats the parent's fields but has no children
 * list of its own, so the tree this bean can hold is at most two levels deep. All access is
 * through getters and setters that store and return fields directly, with no validation or
 * copying.
 */
package com.cj.bm.librarymanager.mvp.model.bean;

import java.util.List;

/**
 * It does not implement Serializable, so it cannot be written with Java serialization as it
 * stands.
 */
public class Category {

    private String baseBackUp1;
    private String baseDeleteFlag;
    private long baseUpDateTime;
    private String baseUpUser;
    /**
     * catName is the only descriptive field; seriesNo is an int that reads as 0 when never set.
     */
    private String catName;
    private int seriesNo;
    private String status;
    /**
     * Null until setChildren is called, so code iterating it must check for null as well as for an
     * empty list.
     */
    private List<ChildrenBean> children;
    private long baseRegDateTime;
    private String baseRegUser;

    public String getBaseUpUser() {
        return baseUpUser;
    }

    public void setBaseUpUser(String baseUpUser) {
        this.baseUpUser = baseUpUser;
    }

    public int getSeriesNo() {
        return seriesNo;
    }

    public void setSeriesNo(int seriesNo) {
        this.seriesNo = seriesNo;
    }

    public String getBaseBackUp1() {
        return baseBackUp1;
    }

    public void setBaseBackUp1(String baseBackUp1) {
        this.baseBackUp1 = baseBackUp1;
    }

    public String getBaseDeleteFlag() {
        return baseDeleteFlag;
    }

    public void setBaseDeleteFlag(String baseDeleteFlag) {
        this.baseDeleteFlag = baseDeleteFlag;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public long getBaseUpDateTime() {
        return baseUpDateTime;
    }

    public void setBaseUpDateTime(long baseUpDateTime) {
        this.baseUpDateTime = baseUpDateTime;
    }

    public long getBaseRegDateTime() {
        return baseRegDateTime;
    }

    public void setBaseRegDateTime(long baseRegDateTime) {
        this.baseRegDateTime = baseRegDateTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBaseRegUser() {
        return baseRegUser;
    }

    public void setBaseRegUser(String baseRegUser) {
        this.baseRegUser = baseRegUser;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through the result changes
     * this category's children.
     */
    public List<ChildrenBean> getChildren() {
        return children;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show up here.
     */
    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
    }

    /**
     * Static nested, so instances can be created without a Category. It holds no reference back to
     * its parent, so the caller must keep that link to find a child's parent.
     */
    public static class ChildrenBean {

        private String baseBackUp1;
        /**
         * baseBackUp2 to baseBackUp5 are typed Object, so any value can be stored. A reader must
         * check the runtime type before casting, or a ClassCastException results.
         */
        private Object baseBackUp2;
        private Object baseBackUp3;
        private Object baseBackUp4;
        private Object baseBackUp5;
        private String baseDeleteFlag;
        private long baseRegDateTime;
        private String baseRegUser;
        private long baseUpDateTime;
        private String baseUpUser;
        private String catName;
        private int seriesNo;
        /**
         * Status, like the parent's, is a String with no allowed set of values enforced here.
         */
        private String status;

        public String getBaseBackUp1() {
            return baseBackUp1;
        }

        public void setBaseBackUp1(String baseBackUp1) {
            this.baseBackUp1 = baseBackUp1;
        }

        public Object getBaseBackUp2() {
            return baseBackUp2;
        }

        public void setBaseBackUp2(Object baseBackUp2) {
            this.baseBackUp2 = baseBackUp2;
        }

        public Object getBaseBackUp3() {
            return baseBackUp3;
        }

        public void setBaseBackUp3(Object baseBackUp3) {
            this.baseBackUp3 = baseBackUp3;
        }

        public Object getBaseBackUp4() {
            return baseBackUp4;
        }

        public void setBaseBackUp4(Object baseBackUp4) {
            this.baseBackUp4 = baseBackUp4;
        }

        public Object getBaseBackUp5() {
            return baseBackUp5;
        }

        public void setBaseBackUp5(Object baseBackUp5) {
            this.baseBackUp5 = baseBackUp5;
        }

        public String getBaseRegUser() {
            return baseRegUser;
        }

        public void setBaseRegUser(String baseRegUser) {
            this.baseRegUser = baseRegUser;
        }

        public long getBaseRegDateTime() {
            return baseRegDateTime;
        }

        public void setBaseRegDateTime(long baseRegDateTime) {
            this.baseRegDateTime = baseRegDateTime;
        }

        public String getBaseUpUser() {
            return baseUpUser;
        }

        public void setBaseUpUser(String baseUpUser) {
            this.baseUpUser = baseUpUser;
        }

        public long getBaseUpDateTime() {
            return baseUpDateTime;
        }

        public void setBaseUpDateTime(long baseUpDateTime) {
            this.baseUpDateTime = baseUpDateTime;
        }

        public String getBaseDeleteFlag() {
            return baseDeleteFlag;
        }

        public void setBaseDeleteFlag(String baseDeleteFlag) {
            this.baseDeleteFlag = baseDeleteFlag;
        }

        public int getSeriesNo() {
            return seriesNo;
        }

        public void setSeriesNo(int seriesNo) {
            this.seriesNo = seriesNo;
        }

        public String getCatName() {
            return catName;
        }

        public void setCatName(String catName) {
            this.catName = catName;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
