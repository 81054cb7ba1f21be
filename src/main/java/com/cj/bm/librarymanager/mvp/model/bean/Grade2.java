/*
 * Holds per-class summary values for one teacher and class through plain accessors; the three
 * counts are Strings and class_id is an int.
 */
package com.cj.bm.librarymanager.mvp.model.bean;

/**
 * Not Serializable, unlike several beans beside it, so it cannot be carried inside Java-serialized
 * objects.
 */
public class Grade2 {

    private String teacherName;
    private int class_id;
    /**
     * signCount, gradeCount and achieveCount are Strings, so arithmetic on them needs
     * Integer.parseInt first, which throws NumberFormatException for null or non-numeric text.
     */
    private String signCount;
    private String class_name;
    private String teacherUrl;
    /**
     * teacher_id is a String while class_id is an int.
     */
    private String teacher_id;
    private String gradeCount;

    public String getAchieveCount() {
        return achieveCount;
    }

    public void setAchieveCount(String achieveCount) {
        this.achieveCount = achieveCount;
    }

    private String achieveCount;

    public String getTeacherUrl() {
        return teacherUrl;
    }

    public void setTeacherUrl(String teacherUrl) {
        this.teacherUrl = teacherUrl;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getSignCount() {
        return signCount;
    }

    public void setSignCount(String signCount) {
        this.signCount = signCount;
    }

    public int getClass_id() {
        return class_id;
    }

    public void setClass_id(int class_id) {
        this.class_id = class_id;
    }

    public String getGradeCount() {
        return gradeCount;
    }

    public void setGradeCount(String gradeCount) {
        this.gradeCount = gradeCount;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }
}
