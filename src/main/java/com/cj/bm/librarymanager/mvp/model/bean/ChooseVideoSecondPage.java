/*
 * Holds one second-level video choice: its content text, series number, registering user and
 * registration time, each stored and returned without checks.
 */
package com.cj.bm.librarymanager.mvp.model.bean;

/**
 * Neither video choice bean links to the other, so pairing a second-level item with its
 * first-level one is up to the calling code.
 */
public class ChooseVideoSecondPage {

    private String seccontent;
    private long baseRegDateTime;
    private String baseRegUser;
    private int seriesNo;

    public String getSeccontent() {
        return seccontent;
    }

    public void setSeccontent(String seccontent) {
        this.seccontent = seccontent;
    }

    public int getSeriesNo() {
        return seriesNo;
    }

    public void setSeriesNo(int seriesNo) {
        this.seriesNo = seriesNo;
    }

    public long getBaseRegDateTime() {
        return baseRegDateTime;
    }

    public void setBaseRegDateTime(long baseRegDateTime) {
        this.baseRegDateTime = baseRegDateTime;
    }

    public String getBaseRegUser() {
        return baseRegUser;
    }

    public void setBaseRegUser(String baseRegUser) {
        this.baseRegUser = baseRegUser;
    }

}
