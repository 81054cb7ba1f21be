/*
 * Read-only check-in row: an id, a url, and the student, class and teacher names, plus mobil.
 * Getters only, so reflection fills it.
 */
package com.cj.bm.librarymanager.mvp.model.bean;

public class CheckIn {
    private int id;
    private String url;
    private String stuName;
    private String className;
    private String teacherName;
    private String mobil;

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getStuName() {
        return stuName;
    }

    public String getClassName() {
        return className;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getMobil() {
        return mobil;
    }
}
