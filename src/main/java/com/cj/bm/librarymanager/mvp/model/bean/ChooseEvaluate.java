/*
 * Holds one selectable evaluation entry: two name strings, a flag, a series number and a
 * registration time, read and written directly through accessors.
 */
package com.cj.bm.librarymanager.mvp.model.bean;

public class ChooseEvaluate {

    /**
     * achieveName and achievement_name are separate fields with no link between them, so setting
     * one leaves the other unchanged.
     */
    private String achieveName;
    private String achievement_name;
    /**
     * isFlag is a String, not a boolean, so callers compare text values.
     */
    private String isFlag;
    private int series_no;
    private long base_reg_date_time;

    public String getAchieveName() {
        return achieveName;
    }

    public void setAchieveName(String achieveName) {
        this.achieveName = achieveName;
    }

    public String getAchievement_name() {
        return achievement_name;
    }

    public void setAchievement_name(String achievement_name) {
        this.achievement_name = achievement_name;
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

    public long getBase_reg_date_time() {
        return base_reg_date_time;
    }

    public void setBase_reg_date_time(long base_reg_date_time) {
        this.base_reg_date_time = base_reg_date_time;
    }
}
