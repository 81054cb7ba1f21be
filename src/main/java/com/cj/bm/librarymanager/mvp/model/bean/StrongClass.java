/*
 * Read-only class row: its id, class name, teacher name and the int totle.
 */
package com.cj.bm.librarymanager.mvp.model.bean;

public class StrongClass {
    private int id;
    private String className;
    private String teacherName;
    private int totle;

    public int getId() {
        return id;
    }

    public String getClassName() {
        return className;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public int getTotle() {
        return totle;
    }
}
