/*
 * Write-only carrier for one attendance entry. Every field has a setter and none has a getter, so
 * the values can only be read back through reflection-based serialization, which emits the field
 * names as they stand (studentID, stuphone, base_reg_user).
 */
package com.cj.bm.librarymanager.mvp.model.bean;

/**
 * One attendance entry as sent to the server.
 */
public class CallTheRollSubmit {
    private String url;
    private String studentID;
    private String stuphone;
    private String stuname;
    /**
     * classId is held as a String, unlike the int class_id in CallTheRoll. Copying one into the
     * other needs a conversion such as String.valueOf.
     */
    private String classId;
    private String classname;
    /**
     * classtime and startime are free-form strings; their format is whatever the caller sets.
     */
    private String classtime;
    private String teacherphone;
    private String teachername;
    private String type;
    private String base_reg_user;
    private String startime;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setStudentID(String studentID) {
        this.studentID = studentID;
    }

    public void setStuphone(String stuphone) {
        this.stuphone = stuphone;
    }

    public void setStuname(String stuname) {
        this.stuname = stuname;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public void setClasstime(String classtime) {
        this.classtime = classtime;
    }

    public void setTeacherphone(String teacherphone) {
        this.teacherphone = teacherphone;
    }

    public void setTeachername(String teachername) {
        this.teachername = teachername;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setBase_reg_user(String base_reg_user) {
        this.base_reg_user = base_reg_user;
    }

    public void setStartime(String startime) {
        this.startime = startime;
    }
}
