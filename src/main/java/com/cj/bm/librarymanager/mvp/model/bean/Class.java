/*
 * Holds one class record as a mutable bean: private fields with matching getters and setters, only
 * the implicit no-argument constructor, and no checks on any value. Fields are declared among the
 * accessors rather than in one block. Every time-like value is kept as an unparsed String and most
 * identifiers are ints, except teacher_id. Unset numbers read as 0 and unset Strings as null.
 */
package com.cj.bm.librarymanager.mvp.model.bean;

/**
 * Same-package types take precedence over the implicit java.lang import, so code in this package
 * that writes Class gets this bean; java.lang.Class must be spelled out in full there.
 */
public class Class {
    /**
     * The start, end and time values are plain Strings, so ordering or comparing them depends on
     * the format they arrive in; nothing here parses them.
     */
    private String b_starttime;
    private String k_starttime;
    private String k_endtime;
        private String teacher_nm;
    private String time;
    private int subject_id;

    public String getK_starttime() {
        return k_starttime;
    }

    public void setK_starttime(String k_starttime) {
        this.k_starttime = k_starttime;
    }

    public int getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(int subject_id) {
        this.subject_id = subject_id;
    }

    public int getCourse_id() {
        return course_id;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    private int course_id;
    private String b_endtime;
    private String status;
    private String class_name;
    private String addr;
    /**
     * Stored as a double, so arithmetic on amounts can pick up binary rounding, e.g. 0.1 + 0.2
     * gives 0.30000000000000004.
     */
    private double money;
    private String class_status;
    private String co_name;

    public String getTeacher_nm() {
        return teacher_nm;
    }

    public void setTeacher_nm(String teacher_nm) {
        this.teacher_nm = teacher_nm;
    }

    public int getProv_cd() {
        return prov_cd;
    }

    public void setProv_cd(int prov_cd) {
        this.prov_cd = prov_cd;
    }

    private int prov_cd;
    public String getB_starttime() {
        return b_starttime;
    }

    public void setB_starttime(String b_starttime) {
        this.b_starttime = b_starttime;
    }

    public int getTotal_people() {
        return total_people;
    }

    public void setTotal_people(int total_people) {
        this.total_people = total_people;
    }

    private int total_people;
    /**
     * Unlike the int ids in this class, teacher_id is a String.
     */
    private String teacher_id;

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    private int class_id;
    private String su_name; //课程类型
    /**
     * No check ties enrollment to total_people; an enrollment above total_people is stored as
     * given.
     */
    private int enrollment; //报名人数

    public int getClass_id() {
        return class_id;
    }

    public void setClass_id(int class_id) {
        this.class_id = class_id;
    }

    public String getSu_name() {
        return su_name;
    }

    public void setSu_name(String su_name) {
        this.su_name = su_name;
    }

    public int getEnrollment() {
        return enrollment;
    }

    public void setEnrollment(int enrollment) {
        this.enrollment = enrollment;
    }

    public String getB_endtime() {
        return b_endtime;
    }

    public void setB_endtime(String b_endtime) {
        this.b_endtime = b_endtime;
    }


    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    /**
     * school_id and school_nm are set independently; nothing keeps them describing the same
     * school.
     */
    private int school_id;
    public int getSchool_id() {
        return school_id;
    }

    public void setSchool_id(int school_id) {
        this.school_id = school_id;
    }


    public String getK_endtime() {
        return k_endtime;
    }

    public void setK_endtime(String k_endtime) {
        this.k_endtime = k_endtime;
    }


    public String getSchool_nm() {
        return school_nm;
    }

    public void setSchool_nm(String school_nm) {
        this.school_nm = school_nm;
    }

    private String school_nm;//校区


    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }


    public String getClass_status() {
        return class_status;
    }

    public void setClass_status(String class_status) {
        this.class_status = class_status;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCo_name() {
        return co_name;
    }

    public void setCo_name(String co_name) {
        this.co_name = co_name;
    }
}
