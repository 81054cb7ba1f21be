/*
 * Holds one first-level video choice with a content name, type, series number and registration
 * time, read and written directly through accessors.
 */
package com.cj.bm.librarymanager.mvp.model.bean;

public class ChooseVideoFitsrPage {

    private String contentName;
    /**
     * type is free text. An unset instance has null strings and 0 for seriesNo and
     * baseRegDateTime.
     */
    private String type;
    private long baseRegDateTime;
    private int seriesNo;

    public int getSeriesNo() {
        return seriesNo;
    }

    public void setSeriesNo(int seriesNo) {
        this.seriesNo = seriesNo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getBaseRegDateTime() {
        return baseRegDateTime;
    }

    public void setBaseRegDateTime(long baseRegDateTime) {
        this.baseRegDateTime = baseRegDateTime;
    }

    public String getContentName() {
        return contentName;
    }

    public void setContentName(String contentName) {
        this.contentName = contentName;
    }
}
