/*
 * A school's int id and name. Only the name has a setter.
 */
package com.cj.bm.librarymanager.mvp.model.bean;

public class SchoolList {
    private int school_id;
    private String school_nm;

    public int getSchool_id() {
        return school_id;
    }

    public String getSchool_nm() {
        return school_nm;
    }

    public void setSchool_nm(String school_nm) {
        this.school_nm = school_nm;
    }
}
