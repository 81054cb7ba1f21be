/*
 * Read-only holder for a name, class name, mobile number and url. With no setters, its fields are
 * filled only by reflection, keyed by field names such as mobile_no.
 */
package com.cj.bm.librarymanager.mvp.model.bean;

public class BaseBackUp3 {
    private String name;
    private String classNm;
    private String mobile_no;
    private String url;

    public String getName() {
        return name;
    }

    public String getClassNm() {
        return classNm;
    }

    public String getMobile_no() {
        return mobile_no;
    }

    public String getUrl() {
        return url;
    }
}
