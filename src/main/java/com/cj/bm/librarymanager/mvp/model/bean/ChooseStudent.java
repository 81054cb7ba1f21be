/*
 * Read-only student pick with an int student_id, name, url and mobile number. Being Serializable
 * lets a chosen student be written as one object.
 */
package com.cj.bm.librarymanager.mvp.model.bean;

import java.io.Serializable;

public class ChooseStudent implements Serializable {
    private int student_id;
    private String name;
    private String url;
    private String mobile_no;

    public int getStudent_id() {
        return student_id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getMobile_no() {
        return mobile_no;
    }
}
