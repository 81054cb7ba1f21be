/*
 * Read-only student row: augId, mobile number, name and url.
 */
package com.cj.bm.librarymanager.mvp.model.bean;

public class StrongClassStudentList {
    private int augId;
    private String mobile;
    private String stuName;
    private String url;

    public int getAugId() {
        return augId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getStuName() {
        return stuName;
    }

    public String getUrl() {
        return url;
    }
}
