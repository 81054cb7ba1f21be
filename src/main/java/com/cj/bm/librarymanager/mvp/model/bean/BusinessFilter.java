/*
 * Pairs a series number with a name for a filter choice, plus an optional type, registering user
 * and registration time that are set later through setters.
 */
package com.cj.bm.librarymanager.mvp.model.bean;

public class BusinessFilter {

    private int series_no;
    private String type;
    private String base_reg_user;
    private long base_reg_date_time;
    private String Name;

    /**
     * This is the only constructor, so both values are required; type and base_reg_user stay null
     * and base_reg_date_time stays 0 until set. The plain assignment to Name works because the
     * parameter is lowercase and does not shadow the field.
     */
    public BusinessFilter(int series_no, String name) {
        this.series_no = series_no;
        Name = name;
    }

    public int getSeries_no() {
        return series_no;
    }

    public void setSeries_no(int series_no) {
        this.series_no = series_no;
    }

    public String getBase_reg_user() {
        return base_reg_user;
    }

    public void setBase_reg_user(String base_reg_user) {
        this.base_reg_user = base_reg_user;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getBase_reg_date_time() {
        return base_reg_date_time;
    }

    public void setBase_reg_date_time(long base_reg_date_time) {
        this.base_reg_date_time = base_reg_date_time;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }
}
