/*
 * Holds one selectable homework entry: grade name, flag, series number, work type and registration
 * time, each stored and returned as is.
 */
package com.cj.bm.librarymanager.mvp.model.bean;

public class ChooseHomework {

    private String gradeName;
    /**
     * isFlag is a String rather than a boolean. An unset flag reads as null, while series_no and
     * base_reg_date_time read as 0.
     */
    private String isFlag;
    private int series_no;
    private String work_type;
    private long base_reg_date_time;

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getIsFlag() {
        return isFlag;
    }

    public void setIsFlag(String isFlag) {
        this.isFlag = isFlag;
    }

    public int getSeries_no() {
        return series_no;
    }

    public void setSeries_no(int series_no) {
        this.series_no = series_no;
    }

    public String getWork_type() {
        return work_type;
    }

    public void setWork_type(String work_type) {
        this.work_type = work_type;
    }

    public long getBase_reg_date_time() {
        return base_reg_date_time;
    }

    public void setBase_reg_date_time(long base_reg_date_time) {
        this.base_reg_date_time = base_reg_date_time;
    }
}
