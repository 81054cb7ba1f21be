/*
 * One roll-call row: an id, a type, the student's name, mobile number and url, and the class.
 * Getters only, so reflection fills it.
 */
package com.cj.bm.librarymanager.mvp.model.bean;

public class CallTheRoll {
    private int id;
    private String type;
    private String url;
    private String name;
    private String mobile_no;
    /**
     * student_id is a String while class_id is an int, so code comparing ids must respect the
     * different types.
     */
    private String student_id;
    private int class_id;
    private String class_name;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getMobile_no() {
        return mobile_no;
    }

    public String getStudent_id() {
        return student_id;
    }

    public int getClass_id() {
        return class_id;
    }

    public String getClass_name() {
        return class_name;
    }
}
